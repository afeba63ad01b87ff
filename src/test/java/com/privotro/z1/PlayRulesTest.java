/*
 * Checks level rules on a running play screen. It covers each level's coins, slot count, boss
 * type, zombie type and spawn gap. It also covers the pay-out for a dead zombie and a full slot
 * that the coins cannot cover.
 */
package com.privotro.z1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrezo.pvz2.angryfruit.GameTest;
import com.privotro.z.Item;
import com.privotro.z.Zombie;
import com.privotro.z2.Assets;
import com.privotro.zombiewarfare.Constant;
import com.privotro.zombiewarfare.Zdzw;

import org.junit.Test;

public class PlayRulesTest extends GameTest {
	@Test
	public void eachLevelSetsItsCoinsSlotsZombieTypeSpawnGapAndBoss() {
		// Each row is the level, coins, slot count, zombie type and spawn gap, and the boss type
		// is the level minus one. For example, level 6 starts with 100 coins, five slots, type 0
		// zombies, a 3000 gap and a type 5 boss.
		int[][] levels = {{1, 100, 1, 0, 14000}, {2, 150, 2, 1, 13000}, {3, 200, 3, 2, 12000},
				{4, 250, 4, 3, 11000}, {5, 300, 5, 4, 10000}, {6, 100, 5, 0, 3000}};
		for (int[] level : levels) {
			Zdzw.LEVEL_MAP3 = level[0];
			Zdzw.manager.createScreen(ManagerScreen.PlayScreen);
			ScreensTest.assertLevel(level[0], level[1], level[2], level[0] - 1);
			assertEquals(level[3], ScreensTest.playScreen().count_zombie);
			assertEquals(level[4], Constant.timegenrationZoombie);
		}
	}

	@Test
	public void aDeadZombieParkedOffScreenPaysTenCoinsPerTypeAndGoes() {
		// Taps Play on the menu, which opens level 1.
		device.tap(400, 240);
		PlayScreen play = ScreensTest.playScreen();
		for (int type = 0; type < 5; type++) {
			// Parked off-screen, a dead zombie keeps the column it died in: here the hero's.
			Zombie zombie = new Zombie(Assets.tr_sun, type, play.hero.col, 0, 30, 30, -1000, -1000, false);
			zombie.state = zombie.die;
			play.arrayZoombies.add(zombie);
			int coins = Constant.COINS;
			device.frames(1);
			// A dead zombie of type t pays 10 × (t + 1) coins, for example 30 for type 2, and
			// leaves the list in the same frame.
			assertEquals(coins + 10 * (type + 1), Constant.COINS);
			assertTrue(play.arrayZoombies.isEmpty());
		}
	}

	@Test
	public void aFullSlotStaysDarkAndSellsNothingUntilTheCoinsCoverItsPrice() {
		Zdzw.LEVEL_MAP3 = 2;
		device.tap(400, 240);
		PlayScreen play = ScreensTest.playScreen();
		Item slot = play.arrayItem[1];
		// Slot 1's timer is full at 90, but the coins are one short of its price. The slot stays
		// dark, and tapping it at (55, 150) places no samurai and takes no coins.
		Constant.COINS = slot.coin_to_buy - 1;
		play.arrayTimeItem[1] = 90;
		device.frames(1);
		assertEquals(slot.DARK, slot.state);
		device.tap(55, 150);
		assertTrue(play.arrayPlants.isEmpty());
		assertEquals(slot.coin_to_buy - 1, Constant.COINS);
	}
}
