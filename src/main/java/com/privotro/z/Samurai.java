/*
 * A unit placed on a column grid that acts as a small state machine (NORMAL, WALK, SHOOT, DIE),
 * with stats fixed by its type. A caller first runs checkOverlapZoombies or checkOverlapBoss,
 * which switch the unit to SHOOT and stamp time when a living target shares its col. Each frame,
 * update then measures elapsed milliseconds against per-type thresholds, first starting the attack
 * animation and later calling checkBulletExplo to damage everything in that col. draw reads the
 * flags that update sets (checkshoot, checkBeginAnimationBan, checkFinishAnimationBan) and the
 * shared timeAnimation to choose each frame and its offset.
 */
package com.privotro.z;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.privotro.z2.Assets;
import com.privotro.zombiewarfare.Constant;

import java.util.ArrayList;

public class Samurai extends Sprite {

	/**
	 * Compared only against the NORMAL, WALK, DIE and SHOOT instance fields (0, 2, 3, 5).
	 */
	public int state = 0;
	int type = 0;
	/**
	 * Incremented by each overlap check whose target is in another col; this class never resets or
	 * reads it.
	 */
	public int checkWalk = 0;
	public int NORMAL = 0;
	public int WALK = 2;
	public int DIE = 3;
	public int SHOOT = 5;
	/**
	 * Millisecond stamp of when SHOOT began or when damage was last applied; the SHOOT thresholds
	 * in update are measured from it.
	 */
	long time = 0;
	public int coin_to_buy;
	float blood = 100;
	TextureRegion texture;
	/**
	 * True from the start of the attack animation until damage lands; while it is set in SHOOT,
	 * draw plays the attack frames and hides the blood label.
	 */
	boolean checkshoot = false;
	public int row,col;
	/** vz: walking speed */
	float vz = 0.1f;
	/**
	 * Stays 0 while alive; the nonzero check in update tells a dead unit from a living one.
	 */
	long timesamuraidie = 0;
	/**
	 * Asks the next draw to reset timeAnimation so the attack animation starts from its first
	 * frame.
	 */
	boolean checkBeginAnimationBan = false;
	/**
	 * Cleared once the attack frame index reaches its per-type limit; after that, a unit still in
	 * SHOOT shows its idle animation.
	 */
	boolean checkFinishAnimationBan = true;

	/**
	 * Seconds accumulated from frame delta time and shared by all of this unit's animations; only
	 * the start of an attack resets it.
	 */
	float timeAnimation = 0.0f;
	
	boolean check = false;
	/**
	 * For types 0 to 4, coin_to_buy and blood are both 50 * (type + 1); type 2 gives 150. Any
	 * other type keeps coin_to_buy 0 and blood 100.
	 */
	public Samurai(TextureRegion texture, int type, float width, float height,
			float startx, float y,int startrow,int startcol) {
		super(texture);
		this.texture = texture;
		setPosition(startx, y);
		setBounds(startx, y, width, height);
		this.type = type;
		this.col = startcol;
		this.row = startrow;
		switch (type) {
		case 0:
			coin_to_buy = 50;
			blood = 50;
			break;
		case 1:
			coin_to_buy = 100;
			blood = 100;
			break;
		case 2:
			coin_to_buy = 150;
			blood = 150;
			break;
		case 3:
			coin_to_buy = 200;
			blood = 200;
			break;
		case 4:
			coin_to_buy = 250;
			blood = 250;
			break;

		}
		// Replaces the field's initial 0.1f for every type.
		vz = Constant.vz001;
	}

	public void update(boolean check, ArrayList<Zombie> zombies, Boss boss) {

		timeAnimation = timeAnimation + Gdx.graphics.getDeltaTime();

		// Once Constant.timeZoombie_Exits ms have passed since death, the unit is parked at
		// (-1000, -1000). This repeats every frame afterwards.
		if (TimeUtils.millis() - timesamuraidie >= Constant.timeZoombie_Exits
				&& timesamuraidie > 0) {
			this.setPosition(-1000, -1000);
		}

		if (state == NORMAL) {
			translateX(0);
			this.setPosition(getX(), getY());
		} else if (state == WALK) {
			// Only WALK moves the unit, by vz per update call, so distance depends on the frame
			// count rather than on elapsed seconds.
			this.translateX(vz);
		} else if (state == DIE) {
			translateX(0);
			this.setPosition(getX(), getY());
		} else if (state == SHOOT) {
			translateX(0);
			this.setPosition(getX(), getY());
		}

		// The state != DIE test makes the death sound and timestamp happen once.
		if (blood <= 0 && state != DIE) {
			Assets.sound_die.play();
			state = DIE;
			timesamuraidie = TimeUtils.millis();
		}

		// With elapsed = now - time: past time_bulletNdraw, the attack animation is armed once;
		// past time_bulletN, damage is applied. The second branch is reached only while the first
		// condition is still false.
		if (state == SHOOT) {
			switch (type) {
			case 0:
				if (TimeUtils.millis() - time > Constant.time_bullet1) {
					checkBulletExplo(zombies, boss);
				} else if (TimeUtils.millis() - time > Constant.time_bullet1draw
						&& !checkshoot) {
					checkshoot = true;
					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}

				break;

			case 1:
				if (TimeUtils.millis() - time > Constant.time_bullet2) {
					checkBulletExplo(zombies, boss);
				} else if (TimeUtils.millis() - time > Constant.time_bullet2draw
						&& !checkshoot) {

					checkshoot = true;
					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}

				break;
			case 2:
				if (TimeUtils.millis() - time > Constant.time_bullet3) {
					checkBulletExplo(zombies, boss);
				} else if (TimeUtils.millis() - time > Constant.time_bullet3draw
						&& !checkshoot) {
					checkshoot = true;

					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}

				break;
			case 3:
				if (TimeUtils.millis() - time > Constant.time_bullet4) {
					checkBulletExplo(zombies, boss);
				} else if (TimeUtils.millis() - time > Constant.time_bullet4draw
						&& !checkshoot) {
					checkshoot = true;
					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}

				break;
			case 4:
				if (TimeUtils.millis() - time > Constant.time_bullet5) {
					checkBulletExplo(zombies, boss);
				} else if (TimeUtils.millis() - time > Constant.time_bullet5draw
						&& !checkshoot) {
					checkshoot = true;
					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}

				break;

			}
		}
	}

	/**
	 * Each type has its own move, attack, die and idle animations, and some use x/y offsets so
	 * larger attack or idle frames line up with the sprite position.
	 */
	public void draw(SpriteBatch spritebatch) {

		switch (type) {
		case 0:
			if (state == WALK) {
				texture = Assets.animation_samurai1_move.getKeyFrame(
						timeAnimation, 0);
			} else if (state == SHOOT && checkshoot && checkFinishAnimationBan) {
				if (checkBeginAnimationBan) {
					timeAnimation = 0f;
					checkBeginAnimationBan = false;
				}
				// Frames are treated as 0.1 s each, so type 0 ends its attack after frame index 7,
				// at about 0.7 s. Types 1 to 4 use 5, 11, 8 and 14.
				if ((int) (timeAnimation / 0.1f) >= 7) {
					checkFinishAnimationBan = false;
				}
				texture = Assets.animation_samurai1_ban.getKeyFrame(
						timeAnimation, 0);
			} else if (state == DIE) {
				texture = Assets.animation_samurai1_die.getKeyFrame(
						timeAnimation, 0);
			} else {
				texture = Assets.animation_samurai1_dungim.getKeyFrame(
						timeAnimation, 0);
			}
			spritebatch.draw(texture, this.getX(), this.getY(),
					texture.getRegionWidth(), texture.getRegionHeight());

			break;
		case 1:
			if (state == WALK) {
				texture = Assets.animation_samurai2_move.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == SHOOT && checkshoot && checkFinishAnimationBan) {
				if (checkBeginAnimationBan) {
					timeAnimation = 0f;
					checkBeginAnimationBan = false;
				}
				if ((int) (timeAnimation / 0.1f) >= 5) {
					checkFinishAnimationBan = false;
				}
				texture = Assets.animation_samurai2_ban.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX() - 10, this.getY() - 13,
						texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == DIE) {
				texture = Assets.animation_samurai2_die.getKeyFrame(
						timeAnimation, 0);
				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			} else {
				texture = Assets.animation_samurai2_dungim.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			}

			break;
		case 2:
			if (state == WALK) {
				texture = Assets.animation_samurai3_move.getKeyFrame(
						timeAnimation, 0);
				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == SHOOT && checkshoot && checkFinishAnimationBan) {
				if (checkBeginAnimationBan) {
					timeAnimation = 0f;
					checkBeginAnimationBan = false;
				}
				if ((int) (timeAnimation / 0.1f) >= 11) {
					checkFinishAnimationBan = false;
				}

				texture = Assets.animation_samurai3_ban.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX() - 76, this.getY() - 15,

						texture.getRegionWidth(), texture.getRegionHeight());

			} else if (state == DIE) {
				texture = Assets.animation_samurai3_die.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			} else {
				texture = Assets.animation_samurai3_dungim.getKeyFrame(
						timeAnimation, 0);
				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			}

			break;
		case 3:
			if (state == WALK) {
				texture = Assets.animation_samurai4_move.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX(), this.getY() - 8,
						texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == SHOOT && checkshoot && checkFinishAnimationBan) {
				if (checkBeginAnimationBan) {
					timeAnimation = 0f;
					checkBeginAnimationBan = false;
				}
				if ((int) (timeAnimation / 0.1f) >= 8) {
					checkFinishAnimationBan = false;
				}

				texture = Assets.animation_samurai4_ban.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX() - 65, this.getY() - 25,
						texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == DIE) {
				texture = Assets.animation_samurai4_die.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			} else {
				texture = Assets.animation_samurai4_dungim.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			}

			break;
		case 4:
			if (state == WALK) {

				texture = Assets.animation_samurai5_move.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == SHOOT && checkshoot && checkFinishAnimationBan) {
				if (checkBeginAnimationBan) {
					timeAnimation = 0f;
					checkBeginAnimationBan = false;
				}
				if ((int) (timeAnimation / 0.1f) >= 14) {
					checkFinishAnimationBan = false;
				}

				texture = Assets.animation_samurai5_ban.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX() - 40, this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());

			} else if (state == DIE) {

				texture = Assets.animation_samurai5_die.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX(), this.getY(),
						texture.getRegionWidth(), texture.getRegionHeight());
			} else {
				texture = Assets.animation_samurai5_dungim.getKeyFrame(
						timeAnimation, 0);

				spritebatch.draw(texture, this.getX(), this.getY() - 10,
						texture.getRegionWidth(), texture.getRegionHeight());
			}

			break;

		// Types outside 0 to 4 reuse type 2's art with no offsets, no frame reset and no
		// end-of-attack check.
		default:
			if (state == WALK) {
				texture = Assets.animation_samurai3_move.getKeyFrame(
						timeAnimation, 0);
			} else if (state == SHOOT && checkshoot) {
				texture = Assets.animation_samurai3_ban.getKeyFrame(
						timeAnimation, 0);
			} else {
				texture = Assets.animation_samurai3_dungim.getKeyFrame(
						timeAnimation, 0);
			}

			spritebatch.draw(texture, this.getX(), this.getY(),
					texture.getRegionWidth(), texture.getRegionHeight());

			break;
		}

		// The health number is drawn from the frame's horizontal middle, at its top edge. The
		// texture used is the one picked just above.
		if (!(state == SHOOT && checkshoot)) {
			Assets.zf2BitmapFont.draw(spritebatch, (int) blood + "",
					this.getX() + texture.getRegionWidth() / 2, this.getY()
							+ texture.getRegionHeight());
		}

	}

	/**
	 * A col match starts SHOOT only if the zombie is not dead and this unit is neither shooting
	 * nor dead. This keeps time from being re-stamped during an attack.
	 */
	public void checkOverlapZoombies(Zombie zoombie) {
		if (col == zoombie.col) {
			if (zoombie.state != zoombie.die && state != SHOOT && state != DIE) {
				state = SHOOT;
				time = TimeUtils.millis();
			}

		} else {
			checkWalk++;
		}
	}

	public void checkOverlapBoss(Boss boss) {
		if (col == boss.col) {
			if (boss.state != boss.die && state != SHOOT && state != DIE) {
				state = SHOOT;
				time = TimeUtils.millis();
			}

		} else {
			checkWalk++;
		}
	}

	/**
	 * Damage is 5 * (type + 1), so type 3 deals 20; the final else also covers any type above 4.
	 * It hits the boss if in the same col and every zombie in that col.
	 */
	public void checkBulletExplo(ArrayList<Zombie> zombies, Boss boss) {

		if (boss.col == col) {
			if (type == 0) {
				boss.bloodZoombie -= 5;
			} else if (type == 1) {
				boss.bloodZoombie -= 10;
			} else if (type == 2) {
				boss.bloodZoombie -= 15;
			} else if (type == 3) {
				boss.bloodZoombie -= 20;
			} else {
				boss.bloodZoombie -= 25;

			}
		}

		for (Zombie zoombie : zombies) {
			if (zoombie.col == col) {
				if (type == 0) {
					zoombie.bloodZoombie -= 5;
				} else if (type == 1) {
					zoombie.bloodZoombie -= 10;
				} else if (type == 2) {
					zoombie.bloodZoombie -= 15;
				} else if (type == 3) {
					zoombie.bloodZoombie -= 20;
				} else {
					zoombie.bloodZoombie -= 25;

				}
			}
		}

		// Re-stamping time makes the next hit wait a full per-type delay. The state returns to
		// NORMAL only if the attack animation had been armed.
		time = TimeUtils.millis();
		if (checkshoot) {
			checkshoot = false;
			Assets.sound_plant1shot.stop();
			state = NORMAL;
		}
	}

}
