/*
 * Gives every game test a fresh start. Before each test it restores Constant's public fields to
 * the values first captured, then resets Zdzw's next level and its lose and pass flags. It then
 * launches a new Device and draws one frame.
 */
package com.elrezo.pvz2.angryfruit;

import com.privotro.zombiewarfare.Constant;
import com.privotro.zombiewarfare.Zdzw;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Launches the game afresh for each test, with Constant and Zdzw's state as at the first start. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	private static final Map<Field, Object> CONSTANTS = new HashMap<>();
	protected Device device;

	@Before
	public void launch() throws IllegalAccessException {
		// The values are captured only while the map is empty, so every later test gets back the
		// values seen before any test changed them.
		if (CONSTANTS.isEmpty())
			for (Field field : Constant.class.getFields())
				CONSTANTS.put(field, field.get(null));
		for (Map.Entry<Field, Object> constant : CONSTANTS.entrySet())
			constant.getKey().set(null, constant.getValue());
		// LEVEL_MAP3 picks the level that the next play screen starts, so each test begins from
		// level 1.
		Zdzw.LEVEL_MAP3 = 1;
		Zdzw.checkLose = false;
		Zdzw.checkPass = false;
		device = new Device();
		device.frames(1);
	}

	protected boolean interstitialLoaded() {
		return device.launcher.interstitialAd.isLoaded();
	}
}
