/*
 * Models one zombie on a column-based board. checkOverlapPlant or checkOverlapHero switches it
 * into eating. update, run each frame, moves it, detects death and times the bite damage, and draw
 * picks the animation for its type and state. update sets state, timeEat, checkzoombieeat and the
 * two animation flags, and draw reads them to start and stop the eat animation. Health is read
 * from the public bloodZoombie field; at zero the zombie dies and is later parked off screen.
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

public class Zombie extends Sprite{
	public TextureRegion texture;
	/**
	 * Selects starting health in the constructor, the animation set and draw offsets in draw, and
	 * bite damage in checkBulletExplo; values outside 0 to 4 fall to the defaults of each.
	 */
	public int type = 0; // zoombie0, zoombie1, zoombie2, zoombie3, zoombie4
	public int col, row;
	public int state = 1;// 1 normal, 2 eat, 3 walk 2left, 4 die
	/**
	 * Code compares state against these fields rather than literals, so they must keep the same
	 * codes as the comment above.
	 */
	public int normal = 1, die = 4, eat = 2, walk = 3;
	public int bloodZoombie = 10;
	/**
	 * True from the bite-animation moment until the next damage tick; while true the health label
	 * is hidden and checkBulletExplo ends the eat state.
	 */
	boolean checkzoombieeat = false;
	/**
	 * Counted each time an overlap check finds a different column; nothing in this class reads it.
	 */
	public int checkWalk = 0;
	/**
	 * Zero means not dead; otherwise the millis at death.
	 */
	long timezoombiedie = 0;
	/**
	 * Applied once per update call with no frame-time scaling, so speed depends on frame rate; the
	 * constructor replaces this value with Constant.vz0.
	 */
	float vz = -0.1f;
	/**
	 * One-shot request for draw to restart timeAnimation at the start of a bite animation.
	 */
	boolean checkBeginAnimationBan = false;
	/**
	 * Stays true until the bite animation passes its last frame; draw then falls back to the stand
	 * animation.
	 */
	boolean checkFinishAnimationBan = true;
	/**
	 * Seconds of accumulated frame time, reset only when a bite animation starts; every keyframe
	 * lookup uses it.
	 */
	float timeAnimation = 0;
	/**
	 * Millis when eating began or when the last damage tick landed.
	 */
	long timeEat = 0;
	
	public float xbullet;
	
	public Zombie(TextureRegion texture, int type, int col, int row, float width, float height, float x, float y, boolean test) {
		super(texture);
		this.texture = texture;
		setPosition(x, y);
		// setBounds repeats the position and also fixes the size.
		setBounds(x, y, width, height);
		this.type = type;
		this.col = col;
		this.row = row;
		vz = Constant.vz0; 
		// Types outside 0 to 4 keep the default health of 10.
		switch (type) {
		case 0: bloodZoombie = Constant.blood_z0; break;
		case 1: bloodZoombie = Constant.blood_z1; break;
		case 2: bloodZoombie = Constant.blood_z2; break;
		case 3: bloodZoombie = Constant.blood_z3; break;
		case 4: bloodZoombie = Constant.blood_z4; break;
		}
	}
	
	public void update(ArrayList<Samurai> listSamurai, Hero hero) {
		// Accumulated before any state check, so animations keep advancing while dying.
		timeAnimation += Gdx.graphics.getDeltaTime();
		// The timezoombiedie > 0 guard skips live zombies; once dead, every update from
		// timeZoombie_Exits ms after death re-parks the zombie at (-1000, -1000).
		if (TimeUtils.millis() - timezoombiedie >= Constant.timeZoombie_Exits && timezoombiedie > 0) {
			setPosition(-1000, -1000);
		}
		
		if (state == normal) {
			translateX(0);
			setPosition(getX(), getY());
		} else if (state == walk) {
			// Only the walk state moves the sprite; each call shifts x by vz.
			translateX(vz);
		} else if (state == die) {
			translateX(0);
			setPosition(getX(), getY());
		} else if (state == eat) {
			translateX(0);
			setPosition(getX(), getY());
		}
		
		// Checked every update, so death also interrupts eating; the state != die test makes the
		// sound play and the timestamp get set once.
		if (bloodZoombie <= 0 && state != die) {
			Assets.sound_die.play();
			state = die;
			timezoombiedie = TimeUtils.millis();
		}
		
		// Each type has two deadlines measured from timeEat: the shorter "draw" one starts the
		// bite animation once, the longer one deals damage. For example, type 0 enters eat at T;
		// after time_eat1draw ms the flags arm the animation, and after time_eat1 ms
		// checkBulletExplo hits and returns the zombie to normal.
		if (state == eat) {
			switch (type) {
			case 0:
				if (TimeUtils.millis() - timeEat > Constant.time_eat1) {
					// If the damage deadline arrives before the animation flag was set,
					// checkzoombieeat is still false, so the zombie stays in eat and the timer
					// restarts.
					checkBulletExplo(listSamurai, hero);
				} else if (TimeUtils.millis() - timeEat > Constant.time_eat1draw && checkzoombieeat == false){
					checkzoombieeat = true;
					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}
				break;
				
			case 1:
				if (TimeUtils.millis() - timeEat > Constant.time_eat2) {
					checkBulletExplo(listSamurai, hero);
				} else if (TimeUtils.millis() - timeEat > Constant.time_eat2draw && checkzoombieeat == false){
					checkzoombieeat = true;
					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}
				break;
				
			case 2:
				if (TimeUtils.millis() - timeEat > Constant.time_eat3) {
					checkBulletExplo(listSamurai, hero);
				} else if (TimeUtils.millis() - timeEat > Constant.time_eat3draw && checkzoombieeat == false){
					checkzoombieeat = true;
					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}
				break;
				
			case 3:
				if (TimeUtils.millis() - timeEat > Constant.time_eat4) {
					checkBulletExplo(listSamurai, hero);
				} else if (TimeUtils.millis() - timeEat > Constant.time_eat4draw && checkzoombieeat == false){
					checkzoombieeat = true;
					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}
				break;
				
			case 4:
				if (TimeUtils.millis() - timeEat > Constant.time_eat5) {
					checkBulletExplo(listSamurai, hero);
				} else if (TimeUtils.millis() - timeEat > Constant.time_eat5draw && checkzoombieeat == false){
					checkzoombieeat = true;
					checkBeginAnimationBan = true;
					checkFinishAnimationBan = true;
				}
				break;
			
			}
		}
	}
	
	/**
	 * update's flags choose which animation is shown, and the offsets and scale differ per type;
	 * type 0 is drawn at two-thirds of the region size.
	 */
	public void draw(SpriteBatch batch) {
		switch (type) {
		case 0:
			if (state == walk) {
				texture = Assets.animation_zombie0_walk.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 10, texture.getRegionWidth()/1.5f, texture.getRegionHeight()/1.5f);
			} else if (state == eat && checkzoombieeat == true && checkFinishAnimationBan) {
				// Restarting timeAnimation here makes the eat animation begin at frame 0 rather
				// than mid-loop.
				if (checkBeginAnimationBan) {
					timeAnimation = 0;
					checkBeginAnimationBan = false;
				}
				// Frame index is timeAnimation / 0.1; for type 0, reaching index 6 after 0.6 s
				// clears the finish flag, so later frames draw the stand animation until the
				// damage tick.
				if ((int)(timeAnimation / 0.1f) >= 6) checkFinishAnimationBan = false;
				texture = Assets.animation_zombie0_eat.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX() - 40, getY() - 14, texture.getRegionWidth()/1.5f, texture.getRegionHeight()/1.5f);
			} else if (state == die) {
				texture = Assets.animation_zombie0_die.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 10, texture.getRegionWidth()/1.5f, texture.getRegionHeight()/1.5f);
			}else {
				texture = Assets.animation_zombie0_stand.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 10, texture.getRegionWidth()/1.5f, texture.getRegionHeight()/1.5f);
			}
			
			break;
			
		case 1:
			if (state == walk) {
				texture = Assets.animation_zombie1_walk.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 10, texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == eat && checkzoombieeat == true && checkFinishAnimationBan) {
				if (checkBeginAnimationBan) {
					timeAnimation = 0;
					checkBeginAnimationBan = false;
				}
				if ((int)(timeAnimation / 0.1f) >= 15) checkFinishAnimationBan = false;
				texture = Assets.animation_zombie1_eat.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX() - 155, getY() - 30, texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == die) {
				texture = Assets.animation_zombie1_die.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 10, texture.getRegionWidth(), texture.getRegionHeight());
			}else {
				texture = Assets.animation_zombie1_stand.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 10, texture.getRegionWidth(), texture.getRegionHeight());
			}
			
			break;
			
		case 2:
			if (state == walk) {
				texture = Assets.animation_zombie2_walk.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 15, texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == eat && checkzoombieeat == true && checkFinishAnimationBan) {
				if (checkBeginAnimationBan) {
					timeAnimation = 0;
					checkBeginAnimationBan = false;
				}
				if ((int)(timeAnimation / 0.1f) >= 5) checkFinishAnimationBan = false;
				texture = Assets.animation_zombie2_eat.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX() - 55, getY() - 15, texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == die) {
				texture = Assets.animation_zombie2_die.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 15, texture.getRegionWidth(), texture.getRegionHeight());
			}else {
				texture = Assets.animation_zombie2_stand.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 15, texture.getRegionWidth(), texture.getRegionHeight());
			}
			
			break;
			
		case 3:
			if (state == walk) {
				texture = Assets.animation_zombie3_walk.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 12, texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == eat && checkzoombieeat == true && checkFinishAnimationBan) {
				if (checkBeginAnimationBan) {
					timeAnimation = 0;
					checkBeginAnimationBan = false;
				}
				if ((int)(timeAnimation / 0.1f) >= 9) checkFinishAnimationBan = false;
				texture = Assets.animation_zombie3_eat.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX() - 135, getY() - 17, texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == die) {
				texture = Assets.animation_zombie3_die.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 12, texture.getRegionWidth(), texture.getRegionHeight());
			}else {
				texture = Assets.animation_zombie3_stand.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY() - 12, texture.getRegionWidth(), texture.getRegionHeight());
			}
			
			break;
			
		case 4:
			if (state == walk) {
				texture = Assets.animation_zombie4_walk.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == eat && checkzoombieeat == true && checkFinishAnimationBan) {
				if (checkBeginAnimationBan) {
					timeAnimation = 0;
					checkBeginAnimationBan = false;
				}
				if ((int)(timeAnimation / 0.1f) >= 7) checkFinishAnimationBan = false;
				texture = Assets.animation_zombie4_eat.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX() - 95, getY() - 2, texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == die) {
				texture = Assets.animation_zombie4_die.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight());
			}else {
				texture = Assets.animation_zombie4_stand.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight());
			}
			
			break;

		// Without the finish flag this branch keeps showing the eat animation while
		// checkzoombieeat is true, and starts the slice sound only when it is not already playing.
		default:
			if (state == walk) {
				texture = Assets.animation_zombie4_walk.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight());
			} else if (state == eat && checkzoombieeat == true) {
				texture = Assets.animation_zombie4_eat.getKeyFrame(timeAnimation, 0);
				batch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight());
				if (Assets.sound_zslice.isPlaying()) {
				} else {
					Assets.sound_zslice.play();
				}
			} else if (state == die) {
				texture = Assets.animation_zombie4_die.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight());
			}else {
				texture = Assets.animation_zombie4_stand.getKeyFrame (timeAnimation, 0);
				batch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight());
			}
			break;
		}
		
		// Hidden during the bite animation; otherwise placed at the horizontal middle and top of
		// the region just drawn, so it moves with the frame size.
		if (state != eat || checkzoombieeat == false) Assets.zf2BitmapFont.draw(batch, "" + bloodZoombie, getX() + texture.getRegionWidth()/2, getY() + texture.getRegionHeight());
	}
	
	/**
	 * Any plant in the same column starts eating regardless of distance along the row; the
	 * timestamp is set only on entering eat, so repeated calls while eating don't delay the bite.
	 */
	public void checkOverlapPlant(Samurai plant) {
		if (col == plant.col) {
			if (plant.state != plant.DIE && state != eat && state != die) {
				state = eat;
				timeEat = TimeUtils.millis();
			}
		} else {
			checkWalk ++;
		}
	}
	
	public void checkOverlapHero(Hero hero) {
		// A hero with tapMove set is ignored here and counts as a different column.
		if (col == hero.col && hero.tapMove == false) {
			if (hero.state != hero.DIE && state != eat && state != die) {
				state = eat;
				timeEat = TimeUtils.millis();
			}
		} else {
			checkWalk ++;
		}
	}
	
	
	/**
	 * Damage is 5 for type 0, rising by 5 per type to 25 for type 4 and any other value.
	 */
	public void checkBulletExplo(ArrayList<Samurai> listSamurai, Hero hero) {
			// The hero is hit whenever the columns match, even if it is moving or was not the
			// target.
			if (hero.col == col) {
				if (type == 0) {
					hero.blood -= 5;
				} else if (type == 1) {
					hero.blood -= 10;
				} else if (type == 2) {
					hero.blood -= 15;
				} else if (type == 3) {
					hero.blood -= 20;
				} else {
					hero.blood -= 25;
				}
			}
			
			// Every Samurai in the column takes damage, not just the first one found.
			for (Samurai plant : listSamurai) {
				if (plant.col == col) {
					if (type == 0) {
						plant.blood -= 5;
					} else if (type == 1) {
						plant.blood -= 10;
					} else if (type == 2) {
						plant.blood -= 15;
					} else if (type == 3) {
						plant.blood -= 20;
					} else {
						plant.blood -= 25;
					}
				}
			}
			
			// Restarting the timer spaces further ticks by the type's eat interval if the zombie
			// stays in eat.
			timeEat = TimeUtils.millis();
		
		// Ends eating only after the bite animation has been armed; otherwise the zombie keeps
		// eating for another interval.
		if (checkzoombieeat == true) {
			checkzoombieeat = false;
			state = normal;
		}
	}
}
