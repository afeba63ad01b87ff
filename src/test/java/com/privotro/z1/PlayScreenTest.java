/*
 * Plays a running level frame by frame through taps and touches. It buys a samurai from a lit
 * slot, walks the hero within its bounds and spawns zombies. It also runs samurai–zombie and
 * hero–boss fights, pays out for a zombie the hero kills, and tries pause with resume, cancel and
 * retry. Attack timers in Constant are set to −1 so that the next frame deals damage.
 */
package com.privotro.z1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.elrezo.pvz2.angryfruit.GameTest;
import com.privotro.z.Hero;
import com.privotro.z.Item;
import com.privotro.z.Samurai;
import com.privotro.z.Zombie;
import com.privotro.z2.Assets;
import com.privotro.zombiewarfare.Constant;
import com.privotro.zombiewarfare.Zdzw;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PlayScreenTest extends GameTest {
	private PlayScreen play;

	/**
	 * Sets the next level, taps Play on the menu and keeps the play screen that opens.
	 */
	private void startLevel(int level) {
		Zdzw.LEVEL_MAP3 = level;
		device.tap(400, 240);
		play = ScreensTest.playScreen();
	}

	/**
	 * A time of 30 makes the next frame spawn a zombie, and the new zombie is the last one in
	 * arrayZoombies.
	 */
	private Zombie spawnZombie() {
		play.time = 30;
		device.frames(1);
		return play.arrayZoombies.get(play.arrayZoombies.size() - 1);
	}

	@Test
	public void aLitSlotSellsASamuraiOfItsType() {
		startLevel(1);
		List<String> text = new ArrayList<>();
		// Records each string drawn with the game font instead of drawing it, so the test can
		// check the slot's countdown and the coins.
		Assets.zf1BitmapFont = new BitmapFont() {
			@Override
			public GlyphLayout draw(Batch batch, CharSequence str, float x, float y) {
				text.add(str.toString());
				return null;
			}
		};
		Item slot = play.arrayItem[0];
		device.frames(1);
		assertEquals(slot.DARK, slot.state);
		assertTrue("countdown and coins drawn: " + text, text.contains("8") && text.contains("100"));
		// A timer of 90 lights the slot on the next frame. Tapping it at (55, 55) places a samurai
		// of the slot's price in column 0 at y 0, leaving 100 − 50 = 50 coins. It also darkens the
		// slot and restarts its timer below 1.
		play.arrayTimeItem[0] = 90;
		device.frames(1);
		assertEquals(slot.LIGHT, slot.state);
		device.tap(55, 55);
		assertEquals(1, play.arrayPlants.size());
		Samurai samurai = play.arrayPlants.get(0);
		assertEquals(slot.coin_to_buy, samurai.coin_to_buy);
		assertEquals(0, samurai.col);
		assertEquals(0, samurai.getY(), 0);
		assertEquals(50, Constant.COINS);
		assertEquals(slot.DARK, slot.state);
		assertTrue(play.arrayTimeItem[0] < 1);
	}

	@Test
	public void tapsWalkTheHeroWithinItsBounds() {
		startLevel(1);
		Hero hero = play.hero;
		// Holding a touch at x 500 walks the hero right, and letting go stops it where it is.
		// Holding at x 50 then walks it back left.
		device.touch(MotionEvent.ACTION_DOWN, 500, 300);
		device.frames(20);
		float right = hero.getX();
		assertTrue(right > 100);
		device.touch(MotionEvent.ACTION_UP, 500, 300);
		device.frames(5);
		assertEquals(hero.NORMAL, hero.state);
		assertEquals(right, hero.getX(), 0);
		device.touch(MotionEvent.ACTION_DOWN, 50, 300);
		device.frames(5);
		assertTrue(hero.getX() < right);
		device.touch(MotionEvent.ACTION_UP, 50, 300);
		// From 599.5, a hold at x 700 stops the hero at exactly 600.
		hero.setX(599.5f);
		device.touch(MotionEvent.ACTION_DOWN, 700, 300);
		device.frames(5);
		assertEquals(600, hero.getX(), 0);
		device.touch(MotionEvent.ACTION_UP, 700, 300);
		device.frames(1);
		// From 600, a hold at x 10 leaves the hero at 600.
		device.touch(MotionEvent.ACTION_DOWN, 10, 300);
		device.frames(5);
		assertEquals(600, hero.getX(), 0);
		device.touch(MotionEvent.ACTION_UP, 10, 300);
		// While the game is paused, a hold leaves the hero NORMAL and unmoved.
		play.checkpause = true;
		device.touch(MotionEvent.ACTION_DOWN, 300, 300);
		device.frames(5);
		assertEquals(hero.NORMAL, hero.state);
		assertEquals(600, hero.getX(), 0);
	}

	@Test
	public void zombiesOfTheLevelsTypeComeAfterThirtySecondsThenAtTheLevelsGap() {
		// On level 3 nothing spawns in the first frames. The first zombie is of type 2, starts
		// right of x 800 and plays the coming sound.
		startLevel(3);
		device.frames(5);
		assertTrue(play.arrayZoombies.isEmpty());
		Zombie first = spawnZombie();
		assertEquals(2, first.type);
		assertTrue(first.getX() > 800);
		assertTrue(Assets.sound_zombie_coming.isPlaying());
		// No second zombie comes within five frames. With a spawn gap of 0, the next frame adds
		// one without playing the sound.
		device.frames(5);
		assertEquals(1, play.arrayZoombies.size());
		Assets.sound_zombie_coming.stop();
		Constant.timegenrationZoombie = 0;
		device.frames(1);
		assertEquals(2, play.arrayZoombies.size());
		assertFalse(Assets.sound_zombie_coming.isPlaying());
	}

	@Test
	public void samuraiAndZombieFightUntilTheZombieDiesAndIsPaidOut() {
		// Level 2 has two slots. Both are lit, and slot 1 at (55, 150) is tapped first, so its
		// samurai is first in arrayPlants.
		startLevel(2);
		play.arrayTimeItem[0] = play.arrayTimeItem[1] = 90;
		device.frames(1);
		device.tap(55, 150);
		device.tap(55, 55);
		Samurai strong = play.arrayPlants.get(0), weak = play.arrayPlants.get(1);
		Zombie zombie = spawnZombie();
		// Samurai at x 190 and 180 and a zombie at 200 overlap, so two frames later the front
		// samurai shoots and the zombie eats.
		strong.setX(190);
		weak.setX(180);
		zombie.setX(200);
		device.frames(2);
		assertEquals(strong.SHOOT, strong.state);
		assertEquals(zombie.eat, zombie.state);
		// With these timers at −1, the next frame's hits land. The type 1 zombie loses 5 and 10,
		// one hit from each samurai.
		Constant.time_bullet1 = Constant.time_bullet2 = Constant.time_eat2 = Constant.timeZoombie_Exits = -1;
		device.frames(1);
		assertEquals(Constant.blood_z1 - 5 - 10, zombie.bloodZoombie);
		int coins = Constant.COINS;
		// Within 10 frames the weak samurai and the zombie die while the strong one lives. Two
		// frames later the zombie is gone and has paid 20 coins, 10 × (1 + 1).
		device.frames(10);
		assertEquals(weak.DIE, weak.state);
		assertEquals(zombie.die, zombie.state);
		assertNotEquals(strong.DIE, strong.state);
		device.frames(2);
		assertTrue(play.arrayZoombies.isEmpty());
		assertEquals(coins + 20, Constant.COINS);
	}

	@Test
	public void heroAndBossFightUntilTheBossDies() {
		startLevel(1);
		// Moved onto the hero's x, the boss meets it, so the hero shoots and the boss eats.
		play.boss.setX(play.hero.getX());
		device.frames(2);
		assertEquals(play.hero.SHOOT, play.hero.state);
		assertEquals(play.boss.eat, play.boss.state);
		// With both timers at −1, the hero takes 30 off the level 1 boss on the next frame. Thirty
		// more frames kill the boss and set checkPass.
		Constant.time_bulletHero = Constant.time_b1 = -1;
		device.frames(1);
		assertEquals(Constant.blood_b0 - 30, play.boss.bloodZoombie);
		device.frames(30);
		assertEquals(play.boss.die, play.boss.state);
		assertTrue(Zdzw.checkPass);
		float x = play.boss.getX();
		device.touch(MotionEvent.ACTION_DOWN, 500, 300);
		device.frames(2);
		assertEquals("a dead boss stays put", x, play.boss.getX(), 0);
	}

	@Test
	public void aZombieTheHeroShootsDeadInTheNextColumnIsPaidOut() {
		startLevel(1);
		Zombie zombie = spawnZombie();
		// Placed at x 100, the zombie is in the column next to the hero's. With the hero's bullet
		// timer at −1, it dies within 8 frames, leaves the list and pays 10 coins for type 0.
		zombie.setX(100);
		Constant.time_bulletHero = Constant.timeZoombie_Exits = -1;
		int coins = Constant.COINS;
		device.frames(8);
		assertEquals(zombie.die, zombie.state);
		assertTrue(play.arrayZoombies.isEmpty());
		assertEquals(coins + 10, Constant.COINS);
	}

	@Test
	public void pauseStopsPlayUntilResumeOrCancelAndRetryStartsAfresh() {
		startLevel(1);
		// A tap at (750, 410) pauses the game. After that the interstitial is no longer loaded,
		// and time stays frozen over three frames. A second tap there clears the pause.
		device.tap(750, 410);
		assertTrue(play.checkpause);
		assertFalse(interstitialLoaded());
		float time = play.time;
		device.frames(3);
		assertEquals(time, play.time, 0);
		device.tap(750, 410);
		assertFalse(play.checkpause);
		// Paused again, a tap at (460, 230) clears the pause. Paused once more, a tap at (330,
		// 230) opens a new play screen and resets the coins from 7 to the level's 100.
		device.tap(750, 410);
		device.tap(460, 230);
		assertFalse(play.checkpause);
		device.tap(750, 410);
		Constant.COINS = 7;
		device.tap(330, 230);
		assertNotSame(play, ScreensTest.playScreen());
		assertEquals(100, Constant.COINS);
	}
}
