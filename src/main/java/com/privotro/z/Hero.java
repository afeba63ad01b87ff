/*
 * Controls the hero on the same column grid as the enemies. update moves it while walking within x
 * 100 to 600, turns it to dying when health runs out, parks it off screen after the exit delay,
 * and runs a timed shot while shooting. The checkOverlap methods start a shot when a live zombie
 * or the boss is in the hero's column or the next one to the right. checkBulletExplo then deals 30
 * damage to each target in that range, and draw consumes the animation flags that update sets.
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

public class Hero extends Sprite{
	TextureRegion texture;
	public int row,col;
	public int state = 0;
	public int checkWalk= 0;
	public int NORMAL = 0;
	public int WALK = 2;
	public int DIE = 3;
	public int SHOOT = 5;
	long time =0;
	/**
	 * Boss.checkBulletExplo subtracts from this, and the label shows it truncated to an int.
	 */
	float blood = 1000f;
	boolean checkshoot= false;
	public float vz = 0.1f;
	long timesamuraidie = 0;
	public boolean tapMove=false;
	public boolean moveLeft=false;
	boolean checkBeginAnimationBan=false;
	boolean checkFinishAnimationBan=true;
	public  Hero(TextureRegion texture,float width,float height,float x, float y,int row,int col) {
		super(texture);
		this.texture = texture;
		setPosition(x,y);
		setBounds(x,y,width,height);
		this.col=col;
		this.row=row;
		vz=Constant.vz00;
	}

	float timeAnimation=0;
	///////////////////////////UPDATE///////////////////////////////////////////
	public void update(ArrayList<Zombie> Zombies,Boss boss){
		timeAnimation+=Gdx.graphics.getDeltaTime();
		if(TimeUtils.millis() - timesamuraidie >= Constant.timeZoombie_Exits && timesamuraidie > 0){
			setPosition(-1000,-1000);
		}
		
		if(state==NORMAL){
			translateX(0);
			setPosition(getX(),getY());
		}else
		if(state==WALK){
			// Movement is clamped to x 100..600. For example, at x 598 with vz 5 the step reaches
			// 603 and is pulled back to 600.
			translateX(vz);
			if(getX()>600){
				setX(600);
			}else if(getX() < 100){
				setX(100);
			}
		}
		else if(state==DIE){
			translateX(0);
			setPosition(getX(),getY());
		}
		else if(state==SHOOT){
			translateX(0);
			setPosition(getX(), getY());	
		}
		
		if(blood<=0){
			if(state!=DIE){
			state=DIE;
				timesamuraidie=TimeUtils.millis();
			}
		}
		
		// The shot cycle is measured from time. After time_bulletHerodraw ms the shoot animation
		// is flagged, and after time_bulletHero ms the hit lands.
		if(state==SHOOT){
			if(TimeUtils.millis()-time>=Constant.time_bulletHero){
				checkBulletExplo(Zombies,boss);
			}else
			if(TimeUtils.millis()-time >= Constant.time_bulletHerodraw && !checkshoot)
			{
				checkshoot=true;		
				checkBeginAnimationBan= true;
				checkFinishAnimationBan=true;

			}
		}
		
	}
	public void draw(SpriteBatch spriteBatch){

		if(state==WALK){
			if(moveLeft){
				texture = Assets.animation_hero_move_left.getKeyFrame(timeAnimation,0);		
			}else{
				texture = Assets.animation_hero_move.getKeyFrame(timeAnimation,0);
			}
			spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
		}else
			if(state==SHOOT && checkshoot && checkFinishAnimationBan){
				if(checkBeginAnimationBan){
					 timeAnimation=0;
					 checkBeginAnimationBan=false;
				}
				// At 0.1 s per index, the shoot animation stops after index 19, about 1.9 s in.
				// The dungim animation then shows until the shot resets state.
				int i= (int) (timeAnimation/0.1f);
				if(i>=19){
				  checkFinishAnimationBan=false;
				}	

				texture = Assets.animation_hero_ban.getKeyFrame(timeAnimation,0);
			
				spriteBatch.draw(texture,getX()-80,getY()-23,texture.getRegionWidth(),texture.getRegionHeight());
			}
			else if(state==DIE){
				texture = Assets.animation_hero_die.getKeyFrame(timeAnimation,0);
				spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
			}
		else{
			texture = Assets.animation_hero_dungim.getKeyFrame(timeAnimation,0);
			spriteBatch.draw(texture,getX(),getY(),texture.getRegionWidth(),texture.getRegionHeight());
		}
		Assets.zf2BitmapFont.draw(spriteBatch,(int)blood+"",getX()+texture.getRegionWidth()/2,getY()+texture.getRegionHeight());
	}
	public void checkOverlapZoombies(Zombie zoombie){	
		
				if( col==zoombie.col-1 || col==zoombie.col)
					{
					if (zoombie.state!=zoombie.die)
					{
						// With tapMove set, no shot starts, even against a live zombie in range.
						if(tapMove){
							
						}else{
							if(state!= SHOOT && state!=DIE){
								state=SHOOT;
								time=TimeUtils.millis();
							}
						}
					}
					
				}
						
	}
	
	public void checkOverlapBoss(Boss boss){
		

			
				if( col==boss.col-1 || col==boss.col)
				{
					if (boss.state!=boss.die)
					{
						if(tapMove){
							
						}else{
							if(state!= SHOOT && state!=DIE){
								state=SHOOT;
								time=TimeUtils.millis();
							}
						}
					}
					
				}
						
	
	}
	/**
	 * Hits the boss and each zombie whose column equals col or col+1, for 30 each. time then
	 * restarts. A flagged shot stops the shot sound and returns the hero to NORMAL; otherwise the
	 * hero stays in SHOOT and fires again one interval later.
	 */
	public void checkBulletExplo(ArrayList<Zombie> Zombies,Boss boss){
		if(  boss.col ==col || boss.col-1==col){
			boss.bloodZoombie-=30;
		}
		for(Zombie eachZombie: Zombies){
			if (eachZombie.col - 1 == col || eachZombie.col==col){
				eachZombie.bloodZoombie-= 30;
			}
		}
		time=TimeUtils.millis();
		if(checkshoot){
			checkshoot=false;
			Assets.sound_plant1shot.stop();
			state=NORMAL;					
		}
	}

		
}
