/*
 * Checks unit rules directly on new units, with no running play screen. It covers the damage that
 * samurai, zombies, bosses and the hero deal and to which columns. It also checks that a hero
 * moved by tap neither shoots nor is bitten, and which face an item slot draws for its state and
 * the coins.
 */
package com.privotro.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.elrezo.pvz2.angryfruit.GameTest;
import com.privotro.z2.Assets;
import com.privotro.zombiewarfare.Constant;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class UnitRulesTest extends GameTest {
	private static Samurai samurai(int type, int col) {
		return new Samurai(Assets.tr_next, type, 40, 40, 0, 0, 1, col);
	}

	private static Zombie zombie(int type, int col) {
		return new Zombie(Assets.tr_sun, type, col, 0, 30, 30, 0, 0, false);
	}

	@Test
	public void damageFollowsTheAttackersTypeAndReach() {
		// A samurai in column 3 takes 5 × (type + 1) off the zombie in column 3 and nothing off
		// the one in column 4. A zombie starts with blood_z0 + 50 × type, so for type 2 the near
		// zombie ends at blood_z0 + 100 − 15.
		for (int type = 0; type < 5; type++) {
			Boss boss = new Boss(Assets.tr_next, type, 3, 1, 50, 50, 0, 0);
			Zombie near = zombie(type, 3), far = zombie(type, 4);
			samurai(type, 3).checkBulletExplo(new ArrayList<>(Arrays.asList(near, far)), boss);
			assertEquals(Constant.blood_z0 + 50 * type - 5 * (type + 1), near.bloodZoombie);
			assertEquals(Constant.blood_z0 + 50 * type, far.bloodZoombie);

			Hero hero = new Hero(Assets.tr_next, 40, 40, 0, 0, 1, 2);
			Samurai bitten = samurai(0, 2), safe = samurai(0, 1);
			// A zombie in column 2 bites the hero and the samurai in column 2 for 5 × (type + 1),
			// but it leaves the samurai in column 1 alone.
			zombie(type, 2).checkBulletExplo(new ArrayList<>(Arrays.asList(bitten, safe)), hero);
			assertEquals(1000 - 5 * (type + 1), hero.blood, 0);
			assertEquals(50 - 5 * (type + 1), bitten.blood, 0);
			assertEquals(50, safe.blood, 0);

			// A boss of the same type hits the hero for 10 × (type + 1), twice a zombie's bite: 10
			// for type 0, on top of the earlier 5. It still spares column 1.
			boss.checkBulletExplo(new ArrayList<>(Arrays.asList(bitten, safe)), hero);
			assertEquals(1000 - 5 * (type + 1) - 10 * (type + 1), hero.blood, 0);
			assertEquals(50, safe.blood, 0);
		}
		Hero hero = new Hero(Assets.tr_next, 40, 40, 0, 0, 1, 2);
		Boss boss = new Boss(Assets.tr_next, 0, 3, 1, 50, 50, 0, 0);
		Zombie own = zombie(0, 2), right = zombie(0, 3), left = zombie(0, 1);
		// The hero in column 2 takes 30 off the boss, off the zombie in its own column and off the
		// one in column 3. The one in column 1 keeps its full blood.
		hero.checkBulletExplo(new ArrayList<>(Arrays.asList(own, right, left)), boss);
		assertEquals(Constant.blood_b0 - 30, boss.bloodZoombie);
		assertEquals(Constant.blood_z0 - 30, own.bloodZoombie);
		assertEquals(Constant.blood_z0 - 30, right.bloodZoombie);
		assertEquals(Constant.blood_z0, left.bloodZoombie);
	}

	@Test
	public void aHeroWalkingByTapNeitherShootsNorIsBitten() {
		Hero hero = new Hero(Assets.tr_next, 40, 40, 0, 0, 1, 2);
		Zombie zombie = zombie(0, 2);
		// While tapMove is set, the overlap checks leave the hero NORMAL and the zombie walking.
		// Once it is cleared, the same overlap makes the hero shoot and the zombie eat.
		hero.tapMove = true;
		hero.checkOverlapZoombies(zombie);
		zombie.checkOverlapHero(hero);
		assertEquals(hero.NORMAL, hero.state);
		assertEquals(zombie.normal, zombie.state);
		assertEquals(1, zombie.checkWalk);
		hero.tapMove = false;
		hero.checkOverlapZoombies(zombie);
		zombie.checkOverlapHero(hero);
		assertEquals(hero.SHOOT, hero.state);
		assertEquals(zombie.eat, zombie.state);
	}

	@Test
	public void aSlotShowsItsReadyDarkOrUnaffordableFace() {
		// Loads the item textures that the slot's draw chooses between.
		Assets.item();
		Item slot = new Item(Assets.tr_item_hoadon, 2, 90, 90, 10, 10);
		SpriteBatch batch = new SpriteBatch();
		batch.begin();
		// With coins exactly at the price, a slot in its starting state draws khoaito2. Lit, it
		// draws khoaito. One coin short, it draws khoaito3 even while lit.
		Constant.COINS = slot.coin_to_buy;
		slot.draw(batch, 0);
		assertSame(Assets.tr_item_khoaito2, slot.texture2);
		slot.state = slot.LIGHT;
		slot.draw(batch, 90);
		assertSame(Assets.tr_item_khoaito, slot.texture2);
		Constant.COINS = slot.coin_to_buy - 1;
		slot.draw(batch, 90);
		assertSame(Assets.tr_item_khoaito3, slot.texture2);
		batch.end();
	}
}
