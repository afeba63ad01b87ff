package com.privotro.z1;

import com.privotro.z2.Assets;
import com.privotro.zombiewarfare.Zdzw;

public class WinScreen extends BaseScreen {
	@Override
	public void show() {
		super.show();
		// PlayScreen stops every unit while checkPass is set.
		Zdzw.checkPass = false;
		// The level is won: Next opens the play screen on the level after it.
		Zdzw.LEVEL_MAP3 = Zdzw.LEVEL_MAP + 1;
		Assets.sound_pass.play();
		addButton(Assets.tr_next, ManagerScreen.PlayScreen);
	}
}
