/*
 * Keeps one current Screen and swaps it on request, disposing the old screen before the new one is
 * built and shown.
 */
package com.privotro.z1;

import com.badlogic.gdx.Screen;
import com.privotro.zombiewarfare.Zdzw;

public class ManagerScreen {
	private Screen nowScreen;
	public static int MenuScreen=0,PlayScreen=1,WinScreen=2,LoseScreen=3;
	public Screen getScreen() {
		// The first call lazily builds and shows a MenuScreen.
		if(nowScreen==null)
		{
			nowScreen=new MenuScreen();
			nowScreen.show();
		}
		return nowScreen;
	}
	public Screen createScreen(int select)
	{
		// Only codes 0 to 3, matching the static constants, change the screen; any other value
		// returns the current screen unchanged.
		switch(select)
		{
		case 0:
			clearNowScreen();
			nowScreen=new MenuScreen();
			nowScreen.show();
			return nowScreen;
		case 1:
			clearNowScreen();
			nowScreen=new PlayScreen();
			nowScreen.show();
			return nowScreen;
		case 2:
			clearNowScreen();
			Zdzw.request.showPopup();
			nowScreen=new WinScreen();
			nowScreen.show();
			return nowScreen;
		case 3:
			clearNowScreen();
			nowScreen=new LoseScreen();
			nowScreen.show();
			return nowScreen;
		}
		
		return nowScreen;
		
	}
	private void clearNowScreen() {
		if(nowScreen!=null)
		{
			nowScreen.dispose();
		}
	}
	
}
