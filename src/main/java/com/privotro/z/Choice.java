/*
 * Sprite that keeps one texture region and draws it at its position; update does nothing.
 */
package com.privotro.z;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Choice extends Sprite{
	TextureRegion texture;	
	public  Choice(TextureRegion texture,float width,float height,float x, float y) {
		super(texture);
		this.texture = texture;
		setPosition(x,y);
		setBounds(x,y,width,height);
	}

	public void update(){
		
	}
	public void draw(SpriteBatch spriteBatch){
		// Always drawn at 120 by 120, whatever size the constructor received.
		spriteBatch.draw(texture,getX(),getY(),120f,120f);
	}
}
