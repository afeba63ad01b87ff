package com.privotro.z1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.privotro.zombiewarfare.Zdzw;

/**
 * A stage over the 800×480 world that takes the input. The batch is shared by every screen and
 * never disposed, since a screen may still draw with it in the frame that replaced it.
 */
public class BaseScreen implements Screen {
	protected static SpriteBatch batch;
	protected Stage stage;

	@Override
	public void show() {
		if (batch == null)
			batch = new SpriteBatch();
		stage = new Stage(new StretchViewport(800, 480), batch);
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		Gdx.input.setInputProcessor(stage);
	}

	/**
	 * Adds a button, centred at y 200, that opens the given screen of ManagerScreen.
	 */
	protected void addButton(TextureRegion region, final int screen) {
		Image button = new Image(region);
		button.setPosition(400 - button.getWidth() / 2, 200);
		stage.addActor(button);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Zdzw.manager.createScreen(screen);
			}
		});
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
