/*
 * Draws a number in Assets.zf1BitmapFont at the sprite's current position; update moves it
 * vertically by setting Y. The value comes from each draw call, not from stored state.
 */
package com.privotro.z;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.privotro.z2.Assets;

public class Number extends Sprite {
	float k = 1;

	TextureRegion[] arrayTexture;
	TextureRegion texture;
	BitmapFont font;

	public Number(TextureRegion texture, float k, float width, float height,
			float x, float y) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);

		this.texture = texture;
		this.k = k;
	}

	public void update(float i) {
		setY(i);
	}

	/**
	 * The texture given to the constructor is never drawn here; only the text is drawn, at the
	 * sprite's X and Y.
	 */
	public void draw(SpriteBatch spritebatch, int timePlay) {
		Assets.zf1BitmapFont.draw(spritebatch, "" + timePlay, getX(), getY());
	}
}
