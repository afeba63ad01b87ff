package com.privotro.zombiewarfare;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.privotro.z1.ManagerScreen;
import com.privotro.z2.Assets;

/**
 * The game: loads the assets, then hands every frame and life-cycle call to the manager's current
 * screen. Its statics are shared by the screens.
 */
public class Zdzw implements ApplicationListener {
	public static RequestHandler request;
	public static ManagerScreen manager;
	/** LEVEL_MAP is the level being played; LEVEL_MAP3 the one the next play screen starts. */
	public static int LEVEL_MAP = 1, LEVEL_MAP3 = 1;
	public static boolean loadItem = false, checkLose = false, checkPass = false;

	public Zdzw(RequestHandler request) {
		Zdzw.request = request;
	}

	@Override
	public void create() {
		Assets.anhNen();
		Assets.animationPlant();
		Assets.loadAnimationZombie();
		Assets.loadSound();
		manager = new ManagerScreen();
	}

	@Override
	public void resize(int width, int height) {
		manager.getScreen().resize(width, height);
	}

	@Override
	public void render() {
		manager.getScreen().render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void pause() {
		manager.getScreen().pause();
	}

	@Override
	public void resume() {
		manager.getScreen().resume();
	}

	@Override
	public void dispose() {
		manager.getScreen().dispose();
	}
}
