/*
 * Drives one boss on a column grid. update advances the animation clock, moves the boss only while
 * walking, switches it to dying once health reaches zero and, while eating, runs a timed attack
 * cycle per type. The checkOverlap methods start that cycle when a live target stands in the
 * boss's column or the one to its left. checkBulletExplo then deals the type's damage to the hero
 * and to every plant in that range. draw picks animations by type and state and consumes the
 * animation flags that update sets.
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

public class Boss extends Sprite{
	TextureRegion texture;
	/**
	 * Attacks and overlap checks reach columns col and col-1.
	 */
	public int row,col;
	/**
	 * Types 0 to 4 have their own branches. Any other type keeps health 10, never attacks from
	 * update, draws the zombie4 animations and would deal 50 damage.
	 */
	public int type=0;
	/**
	 * update and draw recognise only the four state codes below.
	 */
	public int state = 1;
	public int normal= 1;
	public int die= 4;
	public int eat= 2;
	public int walk= 3;
	public int bloodZoombie = 10;
	/**
	 * Set by update once the draw delay passes and cleared by checkBulletExplo. While it is set in
	 * eat, draw shows the attack animation and hides the health label.
	 */
	boolean checkzoombieeat = false;
	public int checkWalk= 0;
	/**
	 * Zero while alive; otherwise the millisecond time of death.
	 */
	long timezoombiedie = 0;
	float vz = -0.1f;
	/**
	 * The begin flag makes draw restart timeAnimation once. The finish flag drops at the last
	 * attack frame, so draw falls back to the stand animation.
	 */
	boolean checkBeginAnimationBan=false;
	boolean checkFinishAnimationBan=true;
	float timeAnimation=0;
	long timeEat =0;
	public  Boss(TextureRegion texture,int type,int col,int row,float width,float height,float x, float y) {
		super(texture);
		this.texture = texture;
		setPosition(x,y);
		setBounds(x,y,width,height);
		this.type=type;
		this.col=col;
		this.row=row;
		vz= Constant.vzboss;
		switch(type){
			case 0:
				bloodZoombie = Constant.blood_b0;
				break;
			case 1:
				bloodZoombie = Constant.blood_b1;
				break;
			case 2:
				bloodZoombie = Constant.blood_b2;
				break;
			case 3:
				bloodZoombie = Constant.blood_b3;
				break;
			case 4:
				bloodZoombie = Constant.blood_b4;
				break;
		}	
	}

	public void update(ArrayList<Samurai> plants,Hero hero){
		timeAnimation+=Gdx.graphics.getDeltaTime();
		// The timezoombiedie > 0 guard spares a living boss. After the exit delay that follows
		// death, the sprite is parked off screen rather than removed.
		if(TimeUtils.millis() - timezoombiedie >= Constant.timeZoombie_Exits && timezoombiedie > 0){
			setPosition(-1000,-1000);
		}
		// Only walk changes x, by vz per frame, not scaled by delta time.
		if(state==normal){
			translateX(0);
			setPosition(getX(),getY());
		}else
		if(state==walk){
			translateX(vz);			
		}
		else if(state==die){
			translateX(0);
			setPosition(getX(),getY());
		}
		else if(state==eat){
				translateX(0);
				setPosition(getX(),getY());
		}
		
		// The state!=die guard plays the death sound once and keeps the death time from being
		// reset.
		if(bloodZoombie<=0){
			if(state!=die){
				Assets.sound_die.play();
				state=die;
				timezoombiedie=TimeUtils.millis();
			}
		}
		
		// Each type waits on its own pair of delays measured from timeEat. Once the draw delay
		// passes, and only while the attack delay has not, the attack animation is flagged; once
		// the attack delay passes, checkBulletExplo hits. Type 0 reads time_b1, and so on up to
		// type 4 reading time_b5.
		if(state==eat){
			
			//*****eating plant
			switch(type){
			case 0:
				if(TimeUtils.millis()-timeEat>Constant.time_b1){
					checkBulletExplo(plants,hero);
				}else
				if(TimeUtils.millis()-timeEat>Constant.time_b1draw && !checkzoombieeat)
				{
					checkzoombieeat=true;
					checkBeginAnimationBan= true;
					checkFinishAnimationBan=true;
				}
				break;
			case 1:
				if(TimeUtils.millis()-timeEat>Constant.time_b2){
					checkBulletExplo(plants,hero);
				}else
				if(TimeUtils.millis()-timeEat>Constant.time_b2draw && !checkzoombieeat)
				{
					checkzoombieeat=true;
					checkBeginAnimationBan= true;
					checkFinishAnimationBan=true;
				}
				break;
			case 2:
				if(TimeUtils.millis()-timeEat>Constant.time_b3){
					checkBulletExplo(plants,hero);
				}else
				if(TimeUtils.millis()-timeEat>Constant.time_b3draw && !checkzoombieeat)
				{
					checkzoombieeat=true;
					checkBeginAnimationBan= true;
					checkFinishAnimationBan=true;
				}
				break;
			case 3:
				if(TimeUtils.millis()-timeEat>Constant.time_b4){
					checkBulletExplo(plants,hero);
				}else
				if(TimeUtils.millis()-timeEat>Constant.time_b4draw && !checkzoombieeat)
				{
					checkzoombieeat=true;
					checkBeginAnimationBan= true;
					checkFinishAnimationBan= true;
				}
				break;
			case 4:
				if(TimeUtils.millis()-timeEat>Constant.time_b5){
					checkBulletExplo(plants,hero);
				}else
				if(TimeUtils.millis()-timeEat>Constant.time_b5draw && !checkzoombieeat)
				{
					checkzoombieeat=true;
					checkBeginAnimationBan= true;
					checkFinishAnimationBan= true;
				}
				break;
			}
		}
		
	}
	public void draw(SpriteBatch spriteBatch){
		// Type 0 uses the boss4 animations and offsets, as type 4 does.
		switch(type){
		case 0:
			if(state==walk){
				texture = Assets.animation_boss4_walk.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY()-10,texture.getRegionWidth(),texture.getRegionHeight());
			}else
			if(state==eat && checkzoombieeat && checkFinishAnimationBan){
				if(checkBeginAnimationBan){
					 timeAnimation=0;
					 checkBeginAnimationBan=false;
				}
				// The frame index advances at 0.1 s per step. At 22, about 2.2 s in, the finish
				// flag drops and the stand animation shows until the attack resets state. Types 1
				// to 3 stop at 8, 16 and 21.
				int i= (int) (timeAnimation/0.1f);
				if(i>=22){
				  checkFinishAnimationBan=false;
				}	 
				texture = Assets.animation_boss4_eat.getKeyFrame(timeAnimation,0);
				// Attack frames are shifted by fixed per-type offsets, here 345 left and 18 down.
				spriteBatch.draw(texture,getX()-345,getY()-18,texture.getRegionWidth(),texture.getRegionHeight());
			}
			else if(state==die){
				texture = Assets.animation_boss4_die.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY()-10,texture.getRegionWidth(),texture.getRegionHeight());
			}
			else{
				texture = Assets.animation_boss4_stand.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY()-10,texture.getRegionWidth(),texture.getRegionHeight());
			}
			break;
		case 1:
			if(state==walk){
				texture = Assets.animation_boss1_walk.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}else
			if(state==eat && checkzoombieeat && checkFinishAnimationBan){
				if(checkBeginAnimationBan){
					 timeAnimation=0;
					 checkBeginAnimationBan=false;
				}
				int i= (int) (timeAnimation/0.1f);
				if(i>=8){
				  checkFinishAnimationBan=false;
				}	 
				texture = Assets.animation_boss1_eat.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX()-90,getY()-19,texture.getRegionWidth(),texture.getRegionHeight());
			}
			else if(state==die){
				texture = Assets.animation_boss1_die.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}
			else{
				texture = Assets.animation_boss1_stand.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}
			break;
		case 2:
			if(state==walk){
				texture = Assets.animation_boss2_walk.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}else
			if(state==eat && checkzoombieeat && checkFinishAnimationBan){
				if(checkBeginAnimationBan){
					 timeAnimation=0;
					 checkBeginAnimationBan=false;
				}
				int i= (int) (timeAnimation/0.1f);
				if(i>=16){
				  checkFinishAnimationBan=false;
				}	
				texture = Assets.animation_boss2_eat.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX()-150,getY()-108,texture.getRegionWidth(),texture.getRegionHeight());
			}
			else if(state==die){
				texture = Assets.animation_boss2_die.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}
			else{
				texture = Assets.animation_boss2_stand.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}
			break;
		case 3:
			if(state==walk){
				texture = Assets.animation_boss3_walk.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}else
			if(state==eat && checkzoombieeat && checkFinishAnimationBan){
				if(checkBeginAnimationBan){
					 timeAnimation=0;
					 checkBeginAnimationBan=false;
				}
				int i= (int) (timeAnimation/0.1f);
				if(i>=21){
				  checkFinishAnimationBan=false;
				}	
				texture = Assets.animation_boss3_eat.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX()-105,getY()-6,texture.getRegionWidth(),texture.getRegionHeight());
			}
			else if(state==die){
				texture = Assets.animation_boss3_die.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}
			else{
				texture = Assets.animation_boss3_stand.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}
			
			break;
		case 4:
			if(state==walk){
				texture = Assets.animation_boss4_walk.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY()-10,texture.getRegionWidth(),texture.getRegionHeight());
			}else
			if(state==eat && checkzoombieeat && checkFinishAnimationBan){
				if(checkBeginAnimationBan){
					 timeAnimation=0;
					 checkBeginAnimationBan=false;
				}
				int i= (int) (timeAnimation/0.1f);
				if(i>=22){
				  checkFinishAnimationBan=false;
				}	
				texture = Assets.animation_boss4_eat.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX()-345,getY()-18,texture.getRegionWidth(),texture.getRegionHeight());
			}
			else if(state==die){
				texture = Assets.animation_boss4_die.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY()-10,texture.getRegionWidth(),texture.getRegionHeight());
			}
			else{
				texture = Assets.animation_boss4_stand.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY()-10,texture.getRegionWidth(),texture.getRegionHeight());
			}
			break;
		default:
			// Other types draw the zombie4 animations without finish tracking and restart the
			// slice sound whenever it stops during the attack.
			if(state==walk){
				texture = Assets.animation_zombie4_walk.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}else
			if(state==eat && checkzoombieeat){
				texture = Assets.animation_zombie4_eat.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
				if(!Assets.sound_zslice.isPlaying())Assets.sound_zslice.play();
			}
			else if(state==die){
				texture = Assets.animation_zombie4_die.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}
			else{
				texture = Assets.animation_zombie4_stand.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}
			break;
		}
		// The label sits at the last drawn frame's horizontal midpoint and top edge.
		if(!(state==eat && checkzoombieeat)){
			Assets.zf2BitmapFont.draw(spriteBatch,bloodZoombie+"",getX()+texture.getRegionWidth()/2,getY()+texture.getRegionHeight());
		}
	}
	/**
	 * A live plant in range starts an attack unless the boss is already eating or dying. An
	 * out-of-range plant increments checkWalk, and an in-range dead one changes nothing.
	 */
	public void checkOverlapPlant(Samurai chieutohan){	
		
		if(col == chieutohan.col || col-1== chieutohan.col){
			if(chieutohan.state!=chieutohan.DIE ){
				if(state!=eat && state!=die){
					state=eat;
					timeEat=TimeUtils.millis();
				}

			}
		}else{
			checkWalk++;
		}
	}
	
	public void checkOverlapHero(Hero hero){	
		
		// A hero with tapMove set counts like an out-of-range target and only increments
		// checkWalk.
		if(col == hero.col || col-1== hero.col )
		{
				if(hero.tapMove){
					checkWalk++;
				}else
					if(hero.state!=hero.DIE ){
						if(state!=eat && state!=die){
							state=eat;
							timeEat=TimeUtils.millis();
						}
					}
		}else{
			checkWalk++;
		}
	}
	
	/**
	 * Damage is 10, 20, 30 or 40 for types 0 to 3 and 50 otherwise. For example, a type 2 boss at
	 * column 6 takes 30 from a hero at column 5 or 6. Health can drop below zero; Hero.update
	 * turns that into death.
	 */
	public void checkBulletExplo(ArrayList<Samurai> plants,Hero hero){
		if (hero.col == col || hero.col == col-1){
			if(type==0){
				hero.blood-=10;
			}else if(type==1){
				hero.blood-=20;
			}else if(type==2){
				hero.blood-=30;
			}else if(type==3){
				hero.blood-=40;
			}else hero.blood-=50;	
		}
		for(Samurai eachPlant: plants){
			if (eachPlant.col == col || eachPlant.col == col-1){
				if(type==0){
					eachPlant.blood-=10;
				}else if(type==1){
					eachPlant.blood-=20;
				}else if(type==2){
					eachPlant.blood-=30;
				}else if(type==3){
					eachPlant.blood-=40;
				}else eachPlant.blood-=50;	
			}
		}
		// The next hit comes a full interval later. A flagged attack returns the boss to normal,
		// so a new overlap check must start the next attack; an unflagged one leaves the boss
		// eating.
		timeEat=TimeUtils.millis();
		if(checkzoombieeat){
			checkzoombieeat=false;
			state=normal;					
		}
	}
}
