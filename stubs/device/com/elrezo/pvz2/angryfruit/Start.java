// The start: runs the game under Robolectric on the Device stand-in, taps Play on the menu and
// prints the screen shown and the coins.
package com.elrezo.pvz2.angryfruit;

import com.privotro.zombiewarfare.Constant;
import com.privotro.zombiewarfare.Zdzw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Device device = new Device();
		device.frames(2);
		show();
		device.tap(400, 240);
		device.frames(2);
		show();
	}

	private static void show() {
		System.out.println("Screen: " + Zdzw.manager.getScreen().getClass().getSimpleName() + ", level "
				+ Zdzw.LEVEL_MAP + ", coins " + Constant.COINS);
	}
}
