/*
 * Runs one level of play. show sets the level values, builds the cell grid, the buy items, the
 * hero, the boss and the pause buttons, and wires the touch listeners. Each frame while unpaused,
 * render refills item cooldowns, updates units, resolves overlaps between the hero, the boss,
 * zombies and samurai, spawns zombies on a timer and removes dead units. It then switches screens
 * through Zdzw.manager on a loss, or 5 s after the boss dies. Coins, the current choice and the
 * spawn interval live in static Constant fields shared with other classes, and checkpause gates
 * updates and moves the overlay buttons.
 */
package com.privotro.z1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.privotro.z.Boss;
import com.privotro.z.Hero;
import com.privotro.z.Item;
import com.privotro.z.Samurai;
import com.privotro.z.Zombie;
import com.privotro.z2.Assets;
import com.privotro.zombiewarfare.Constant;
import com.privotro.zombiewarfare.Zdzw;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen extends BaseScreen {
	
	/**
	 * Cells indexed [column][row]. Row 0 gives unit start positions and the column lookup in
	 * checkColumZoombieSamurai.
	 */
	Rectangle arrayRectangle[][];
	ArrayList<Zombie> arrayZoombies;
	Image cancelmap, restartgame,pause,pause2;
	ArrayList<Samurai> arrayPlants;
	/**
	 * arrayItem and arrayTimeItem run in parallel with length n; a cooldown is full when it
	 * reaches its item's height.
	 */
	Item[] arrayItem;
	float[] arrayTimeItem;
	float time = 0, width, height;
	com.privotro.z.Number score;
	boolean checkrestart = false;
	int count = 0, count_zombie = 1, n = 5;
	float xscreen = 0, yscreen = 0;
	boolean checkpause = false, checkexitmap = false;
	/**
	 * Millisecond time of the last spawn; starting at 0 lets the first check pass as soon as 30 s
	 * of play have elapsed.
	 */
	long timegenerationZoombie = 0;
	/**
	 * Millisecond time at which the boss was seen dead; 0 means not yet.
	 */
	long timepass = 0;
	Boss boss;
	Hero hero;
	/**
	 * Sets the cell size and per-level coins, zombie type, item count n and spawn interval in ms.
	 * For example, level 3 gives 200 coins, type 2, three items and a spawn every 12000 ms. Levels
	 * below 1 keep the field defaults n = 5 and count_zombie = 1 and leave Constant untouched.
	 */
	private void ConstructorLevel(int LEVEL) {
		width = 85;
		height = 112;
		if (LEVEL == 1) {
			Constant.COINS = 100;
			count_zombie = 0;
			n = 1;
			Constant.timegenrationZoombie = 14000;
		} else if (LEVEL == 2) {
			Constant.COINS = 150;
			count_zombie = 1;
			n = 2;
			Constant.timegenrationZoombie = 13000;

		} else if (LEVEL == 3) {
			Constant.COINS = 200;
			count_zombie = 2;
			n = 3;
			Constant.timegenrationZoombie = 12000;

		} else if (LEVEL == 4) {
			Constant.COINS = 250;
			count_zombie = 3;
			n = 4;
			Constant.timegenrationZoombie = 11000;

		} else if (LEVEL == 5) {
			Constant.COINS = 300;
			count_zombie = 4;
			n = 5;
			Constant.timegenrationZoombie = 10000;
		} else if (LEVEL > 5) {
			Constant.COINS = 100;
			count_zombie = 0;
			n = 5;
			Constant.timegenrationZoombie = 3000;

		}
	}
	@Override
	public void show() {
		super.show();
		// Item textures load once per process, guarded by the static flag.
		if(!Zdzw.loadItem)
		{
			Zdzw.loadItem=true;
			Assets.item();
		}
		// Stops every game sound before the background music starts again.
		checkSoundStop();
		
		if (!checkpause) 
		{
			Assets.sound_bg.play();
			Assets.sound_bg.setLooping(true);
		}
		// The level always comes from LEVEL_MAP3, and it must be set before ConstructorLevel
		// because n sizes the item arrays below.
		Zdzw.LEVEL_MAP=Zdzw.LEVEL_MAP3;
		ConstructorLevel(Zdzw.LEVEL_MAP);

		Image bgI = new Image(Assets.tr_map1);
		stage.addActor(bgI);
		pause = new Image(Assets.tr_pause);
		pause.setX(730);
		pause.setY(440);

		stage.addActor(pause);

		// The overlay images start parked at (-200, -200), off screen, until render places them.
		pause2 = new Image(Assets.tr_pause2);
		pause2.setX(-200);
		pause2.setY(-200);
		stage.addActor(pause2);

		cancelmap = new Image(Assets.tr_cancel);
		cancelmap.setX(-200);
		cancelmap.setY(-200);

		stage.addActor(cancelmap);

		restartgame = new Image(Assets.tr_retry);
		restartgame.setX(-200);
		restartgame.setY(-200);
		stage.addActor(restartgame);

		arrayRectangle = new Rectangle[Constant.COL][Constant.ROW];
		arrayZoombies = new ArrayList<Zombie>();
		arrayPlants = new ArrayList<Samurai>();

		for (int i = 0; i < Constant.COL; i++) {
			for (int j = 0; j < Constant.ROW; j++) {
				// Cell (i, j) sits at (85*i, 112*j); for example, cell (2, 1) starts at x 170, y
				// 112.
				arrayRectangle[i][j] = new Rectangle(width * i, 
						height * j, width, height);
			}
		}
		arrayItem = new Item[n];
		arrayTimeItem = new float[n];
		for (int i = 0; i < n; i++) {
			// Item i has type i and is stacked at x 10, y 10 + 95*i: 10, 105, 200 and so on.
			arrayItem[i] = new Item(Assets.tr_item_hoadon, i, 90, 90,
					10, 10 + i*95);
		}

		for (int i = 0; i < n; i++) {
			arrayTimeItem[i] = 0;
		}

		
		score = new com.privotro.z.Number(Assets.tr_cancel, 0.5f, 25, 25,
				730, 320 + 30);
		// The hero starts at cell [0][0] and the boss at x 900 on the same y.
		hero = new Hero(Assets.tr_next, 40, 40, arrayRectangle[0][0].getX(), arrayRectangle[0][0].getY(),
				1,0);
		hero.state=hero.NORMAL;
		boss=new Boss(Assets.tr_next,Zdzw.LEVEL_MAP-1,100,1,50,50,900, arrayRectangle[0][0].getY());
		boss.setY( arrayRectangle[0][0].getY());
		boss.state=boss.walk;
		checksound_zombie_coming = false;
		checksound = false;

		Gdx.input.setCatchBackKey(false);
		
		restartgame.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkrestart = true;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);

				checkpause = false;
				Zdzw.request.showPopup();
				// Asks the manager for a fresh PlayScreen, which disposes this one.
				Zdzw.manager.createScreen(ManagerScreen.PlayScreen);

			}

		});

		cancelmap.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Cancel only unpauses and calls showPopup, so play stays on this screen.
				checkpause = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				Zdzw.request.showPopup();
			}

		});

		pause.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkpause = true;

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				Zdzw.request.showPopup();
			}

		});
		pause2.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				checkpause = false;
			}

		});

		// Handles touches on the play field. Each lit item under the touch buys a samurai of that
		// item's type at cell [0][0].
		stage.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				xscreen = x;
				yscreen = y;
				for (int i = 0; i < n; i++) {
					if (arrayItem[i].getBoundingRectangle().contains(xscreen, yscreen)
							&& arrayItem[i].state == arrayItem[i].LIGHT) {
						Constant.CHOICE = arrayItem[i].type;
						addPlant(arrayRectangle[0][0].getX(),
								arrayRectangle[0][0].getY(), 1,0,Constant.CHOICE);
					}
				}

				// While unpaused, a touch at x >= 20 starts the hero walking toward it. A touch
				// right of the hero gives moveLeft false and speed vz00; a touch to the left gives
				// the negative speed.
				if (x >= 20 && !checkpause) {
					hero.state=hero.WALK;
					hero.tapMove=true;
				 if(x>=hero.getX())
				 {hero.moveLeft=false;hero.vz=Constant.vz00;}
				 else
				 {hero.moveLeft=true;hero.vz=-Constant.vz00;}
				}

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				super.touchDragged(event, x, y, pointer);
				xscreen = x;
				yscreen = y;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				xscreen = x;
				yscreen = y;
				// Releasing ends tap movement and returns the hero to NORMAL.
				if(hero.tapMove)
				{
					hero.tapMove=false;
					hero.moveLeft=false;
					hero.state=hero.NORMAL;
				}
				
			}

		});
	
	}
	boolean checksound = false, checksound_zombie_coming = false;
	@Override
	public void render(float delta) {
		super.render(delta);
		Gdx.input.setCatchBackKey(false);
		if (!checksound) {
			checksound = true;

		}
		

		// On a loss, state is reset, showPopup runs with a 1 in 2 chance, and LoseScreen replaces
		// this screen.
		if (Zdzw.checkLose == true) {
			restartGame();
			if (new Random().nextInt(2) == 0) {
				Zdzw.request.showPopup();
			}
			Zdzw.manager.createScreen(ManagerScreen.LoseScreen);

		}
		
		// The overlay layout is reapplied every frame. Unpaused shows only pause; paused shows
		// pause2, cancel and retry.
		if (!checkpause) 
		{
			pause.setX(710);
			pause.setY(380);
			pause2.setX(-200);
			pause2.setY(-200);

			cancelmap.setX(-200);
			cancelmap.setY(-200);
			 restartgame.setX(-200);
			 restartgame.setY(-200);
		}
			else
			  {

				pause2.setX(710);
				pause2.setY(380);
				pause.setX(-200);
				pause.setY(-200);

				cancelmap.setX(400);
				cancelmap.setY(200);

				 restartgame.setX(270);
				 restartgame.setY(200);
			  }
		if (!checkpause) 
		{
			// Seconds of unpaused play, used to hold back spawns for the first 30 s.
			time += Gdx.graphics.getDeltaTime();
			
			
			for (int i = 0; i < n; i++) {
				
				// Cooldown grows 8 units per second and clamps at the item's height; an item 90
				// tall refills in 90 / 8 = 11.25 s.
				if (arrayTimeItem[i] < arrayItem[i].getHeight()) {
					if (!checkpause)
						arrayTimeItem[i] += 8
								* Gdx.graphics.getDeltaTime();

				} else
					arrayTimeItem[i] = arrayItem[i].getHeight();
				// Lights an item once it is refilled and affordable. Only addPlant darkens it
				// again.
				if (Constant.COINS >= arrayItem[i].coin_to_buy
						&& arrayTimeItem[i] >= arrayItem[i].getHeight()) {
					arrayItem[i].state = arrayItem[i].LIGHT;

				}

			}
			// Each unit's checkWalk is reset to 0 before its overlap checks run. Its walk state is
			// restored only when that count exceeds the size of the opposing list.
			hero.checkOverlapBoss(boss);
			boss.checkWalk=0;
			boss.checkOverlapHero(hero);
			for (Zombie zoombie : arrayZoombies) 
			{
				if(checkpause==false&&Zdzw.checkPass==false)
				{
					zoombie.update(arrayPlants,hero);
				}
			}
			for (Samurai plant : arrayPlants) 
			{
				if (checkpause == false&&Zdzw.checkPass==false) 
				{
					plant.update(checkpause, arrayZoombies,boss);
				}
			}
			
			for (Samurai plant : arrayPlants)
			{
				boss.checkOverlapPlant(plant);
				plant.checkWalk=0;
				for (Zombie zoombie : arrayZoombies)
				{
					plant.checkOverlapZoombies(zoombie);
				}
				plant.checkOverlapBoss(boss);
				if(plant.checkWalk>arrayZoombies.size())
					plant.state=plant.WALK;
				
			}
			
			if(boss.checkWalk>arrayPlants.size()&&boss.state!=boss.die)
				boss.state=boss.walk;
			
			for (Zombie zoombie : arrayZoombies)
			{
				hero.checkOverlapZoombies(zoombie);
				zoombie.checkWalk=0;
				
				for (Samurai plant : arrayPlants)
				{
					zoombie.checkOverlapPlant(plant);
				}
				zoombie.checkOverlapHero(hero);
				if(zoombie.checkWalk>arrayPlants.size()&&zoombie.state!=zoombie.die)
					zoombie.state=zoombie.walk;
				
			}
			 // Before 30 s the interval check can pass every frame without spawning, because only
			 // generationZooombies restarts the timer. The warning sound plays once per screen.
			 if (TimeUtils.millis() - timegenerationZoombie >= Constant.timegenrationZoombie) 
			{ 
				if (checkpause == false&&time>=30) 
				{
					generationZooombies(count_zombie,0);
					if (!checksound_zombie_coming)
					{
						Assets.sound_zombie_coming.play();
						checksound_zombie_coming = true;
					}
				}
				
			}
			 
			// Any exception thrown during removal is caught and ignored, so the frame continues.
			try
			{
				
				removezoombies();
			}catch(Exception e)
			{
				
			}
			checkColumZoombieSamurai();
			
			// The boss's death is recorded once; timepass > 0 below keeps the 5000 ms win
			// countdown from starting before then.
			if(boss.state==boss.die&&Zdzw.checkPass==false)
			{
				Zdzw.checkPass= true;
				timepass = TimeUtils.millis();
				
			}
			if (TimeUtils.millis() - timepass >= 5000&&timepass>0) {
				if (new Random().nextInt(2) == 0) {
					Zdzw.request.showPopup();
				}
				Zdzw.manager.createScreen(ManagerScreen.WinScreen);
			 
			}
			hero.update(arrayZoombies , boss);
			boss.update(arrayPlants, hero);
			
		}
		// Drawing happens even while paused, but items are hidden then.
		batch.begin();
		for (int i = 0; i < n; i++) {
			if(checkpause==false)
			arrayItem[i].draw(batch,arrayTimeItem[i]);
		}
		boss.draw(batch);
		hero.draw(batch);
		for (Zombie zoombie : arrayZoombies)
			zoombie.draw(batch);
		for (Samurai plant : arrayPlants) 
		{
			plant.draw(batch);
		}
		score.draw(batch, Constant.COINS);
	
		batch.end();
	}

	@Override
	public void hide() {
		super.hide();

	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	/**
	 * Builds the samurai first to read its price. It is kept only when a choice is set (>= 0) and
	 * coins suffice; for example, 100 coins and a price of 60 leave 40, and that item's cooldown
	 * restarts at 0.
	 */
	public void addPlant(float x, float y, int row, int col,int type) {
		Samurai plant = new Samurai(Assets.tr_next,type, 40,40, x,y, row,col);
		plant.state = plant.WALK;
		if (Constant.CHOICE >= 0&&Constant.COINS>=plant.coin_to_buy) {
			arrayPlants.add(plant);
			Constant.COINS -= plant.coin_to_buy;
			arrayTimeItem[Constant.CHOICE] = 0;
			// CHOICE is cleared to -100 only when the item was not already dark.
			if (arrayItem[Constant.CHOICE].state != arrayItem[Constant.CHOICE].DARK) {
				arrayItem[Constant.CHOICE].state = arrayItem[Constant.CHOICE].DARK;
				Constant.CHOICE = -100;
			}
		}
		
	}

	/**
	 * Assigns each unit the column of the row-0 cells it overlaps. Columns are scanned upward, so
	 * a unit spanning cells 2 and 3 ends with col 3.
	 */
	private void checkColumZoombieSamurai() {
		for (Zombie zoombie : arrayZoombies) {

			for (int i = 0; i < Constant.COL; i++) {
				if (arrayRectangle[i][0].overlaps(zoombie
						.getBoundingRectangle()))
					zoombie.col = i;
			}
		}
		for (Samurai plant : arrayPlants) {

			for (int i = 0; i < Constant.COL; i++) {
				if (arrayRectangle[i][0].overlaps(plant.getBoundingRectangle()))
					plant.col = i;
			}
		}
			for (int i = 0; i < Constant.COL; i++) {
				if (arrayRectangle[i][0].overlaps(hero.getBoundingRectangle()))
					hero.col = i;
			}
			for (int i = 0; i < Constant.COL; i++) {
				if (arrayRectangle[i][0].overlaps(boss.getBoundingRectangle()))
					boss.col = i;
			}
		
	}

	public void generationZooombies(int type,int row) {
		// Restarts the spawn timer, then adds one walking zombie whose y is 10 above row 0's y.
		timegenerationZoombie = TimeUtils.millis();
			Zombie zoombie=
				new Zombie(
						Assets.tr_sun,
						type, 100,
				row,
				30,30,850,21,false);
					zoombie.state = zoombie.walk;
					arrayZoombies.add(zoombie);
					zoombie.setY(arrayRectangle[0][0].getY()+10);

	}

	private void removezoombies() {

		// Both loops walk a copy, so removing from the list does not end them.
		for (Zombie zoombie : new ArrayList<Zombie>(arrayZoombies)) {

			// A living zombie with x strictly between 0 and 50 sets the lose flag, which render
			// acts on next frame.
			if (zoombie.getX() < 50 && zoombie.getX() > 0 && zoombie.state != zoombie.die) {
				Zdzw.checkLose = true;
			}

				// Dead zombies at x <= -1000 are removed and pay 10 coins per type step: type 0
				// pays 10, up to type 4 paying 50. Other types pay nothing.
				if (zoombie.state == zoombie.die
						&& zoombie.getX() <= -1000) {
					if(zoombie.type==0)
						Constant.COINS+=10;
					else if(zoombie.type==1)
						Constant.COINS+=20;
					else if(zoombie.type==2)
						Constant.COINS+=30;
					else if(zoombie.type==3)
						Constant.COINS+=40;
					else if(zoombie.type==4)
						Constant.COINS+=50;
					arrayZoombies.remove(zoombie);
				}
		
		}
		for (Samurai plant : new ArrayList<Samurai>(arrayPlants))
		{
			// Samurai are removed only when x equals exactly -1000.
			if (plant.getX() == -1000
					) {
				arrayPlants.remove(plant);
			}
		}
	}

	/**
	 * Resets time, sets coins to 50, and rebuilds the grid, unit lists, cooldowns and items. The
	 * items are laid out in a row at y 8 and x = 160 + 100*i. The method then stops all sounds.
	 */
	private void restartGame() {
		time = 0;
		Constant.COINS = 50;

		arrayRectangle = new Rectangle[Constant.COL][Constant.ROW];
		arrayZoombies = new ArrayList<Zombie>();
		arrayPlants = new ArrayList<Samurai>();

		for (int i = 0; i < Constant.COL; i++) {
			for (int j = 0; j < Constant.ROW; j++) {
				arrayRectangle[i][j] = new Rectangle(width * i, 
						height * j, width, height);
			}
		}
		arrayTimeItem = new float[n];

		for (int i = 0; i < n; i++) {
			arrayItem[i] = new Item(Assets.tr_item_hoadon, i, 90, 90,
					160 + 100 * i, 8);
		}
		for (int i = 0; i < n; i++) {
			arrayTimeItem[i] = 0;
		}

		checkSoundStop();

	}

	/**
	 * Stops each of the eight game sounds that is currently playing.
	 */
	public void checkSoundStop() {

		if (Assets.sound_bg.isPlaying())
			Assets.sound_bg.stop();
		if (Assets.sound_zombie_coming.isPlaying())
			Assets.sound_zombie_coming.stop();
		if (Assets.sound_plant1shot.isPlaying())
			Assets.sound_plant1shot.stop();

		if (Assets.sound_die.isPlaying())
			Assets.sound_die.stop();
		if (Assets.sound_plant6shot.isPlaying())
			Assets.sound_plant6shot.stop();
		if (Assets.sound_lose.isPlaying())
			Assets.sound_lose.stop();
		if (Assets.sound_pass.isPlaying())
			Assets.sound_pass.stop();
		if (Assets.sound_zslice.isPlaying())
			Assets.sound_zslice.stop();

	}

}
