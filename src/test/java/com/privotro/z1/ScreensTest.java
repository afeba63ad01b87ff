/*
 * Checks the path between screens. Play on the menu opens level 1. A zombie reaching the left edge
 * leads to the lose screen, whose retry replays the level. A killed boss leads, after the win
 * delay, to the win screen, whose Next opens level 2. playScreen and assertLevel serve the other
 * play tests too.
 */
package com.privotro.z1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrezo.pvz2.angryfruit.GameTest;
import com.privotro.z2.Assets;
import com.privotro.zombiewarfare.Constant;
import com.privotro.zombiewarfare.Zdzw;

import org.junit.Test;

public class ScreensTest extends GameTest {
	static PlayScreen playScreen() {
		return (PlayScreen) Zdzw.manager.getScreen();
	}

	/**
	 * Checks the level number, starting coins, slot count and boss type of the play screen now
	 * shown.
	 */
	static void assertLevel(int level, int coins, int slots, int bossType) {
		PlayScreen play = playScreen();
		assertEquals(level, Zdzw.LEVEL_MAP);
		assertEquals(coins, Constant.COINS);
		assertEquals(slots, play.arrayItem.length);
		assertEquals(bossType, play.boss.type);
	}

	@Test
	public void menuPlayOpensLevelOne() {
		device.tap(400, 240);
		assertLevel(1, 100, 1, 0);
	}

	@Test
	public void aLostLevelShowsTheLoseScreenAndRetryPlaysItAgain() {
		device.tap(400, 240);
		PlayScreen play = playScreen();
		// A zombie spawned and moved to x 40 loses the level within two frames. The lose screen
		// then clears checkLose and plays its sound.
		play.time = 30;
		device.frames(1);
		play.arrayZoombies.get(0).setX(40);
		device.frames(2);
		assertTrue(Zdzw.manager.getScreen() instanceof LoseScreen);
		assertFalse(Zdzw.checkLose);
		assertTrue(Assets.sound_lose.isPlaying());
		// Retry at (400, 230) replays level 1, with its 100 coins and one slot.
		device.tap(400, 230);
		assertLevel(1, 100, 1, 0);
	}

	@Test
	public void aWonLevelShowsTheWinScreenAndNextPlaysLevelTwo() {
		device.tap(400, 240);
		PlayScreen play = playScreen();
		// The boss falls in the hero's reach.
		play.boss.setX(play.hero.getX());
		// A boss with no blood in the hero's reach sets checkPass. Taking 5000 off timepass lets
		// the next frame open the win screen.
		play.boss.bloodZoombie = 0;
		device.frames(2);
		assertTrue(Zdzw.checkPass);
		play.timepass -= 5000;
		device.frames(1);
		assertTrue(Zdzw.manager.getScreen() instanceof WinScreen);
		assertFalse(Zdzw.checkPass);
		assertTrue(Assets.sound_pass.isPlaying());
		// Next opens level 2, with 150 coins, two slots and a type 1 boss.
		device.tap(400, 240);
		assertLevel(2, 150, 2, 1);
	}
}
