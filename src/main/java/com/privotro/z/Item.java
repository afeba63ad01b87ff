/*
 * Shop item whose price and textures depend on type. The constructor sets a coin cost of 50 to 250
 * for types 0 to 4. draw chooses among three texture variants from the item's state and whether
 * Constant.COINS covers the price, then overlays a number derived from the time argument.
 */
package com.privotro.z;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.privotro.z2.Assets;
import com.privotro.zombiewarfare.Constant;

public class Item extends Sprite {

	TextureRegion texture;
	public int type=1;
	public int state=0;
	public int LIGHT =1;
	public int DARK =0;
	/**
	 * Copies of the constructor bounds; draw uses width and height for the size and the overlaid
	 * number.
	 */
	float x,y,width,height;
	TextureRegion texture2;
	/**
	 * Stays 0 for any type outside 0 to 4.
	 */
	public int coin_to_buy;
	public Item(TextureRegion texture,int type,float width,float height,float x, float y) {
		super(texture);
		this.x=x;
		this.y =y;
		this.width=width;
		this.height=height;
		setPosition(x,y);
		setBounds(x,y,width,height);
		this.type=type;
		switch (type) {
		case 0:
			this.coin_to_buy=50;
			this.texture= Assets.tr_item_dauthuong3;
			break;
		case 1:
			this.coin_to_buy=100;
			this.texture= Assets.tr_item_hoadon3;
			break;
		case 2:
			this.coin_to_buy=150;
			this.texture= Assets.tr_item_khoaito3;
			break;
		case 3:
			this.coin_to_buy=200;
			this.texture= Assets.tr_item_daubang3;
			break;
		case 4:
			this.coin_to_buy=250;
			this.texture= Assets.tr_item_daukep3;
			break;
		default:
			this.texture= Assets.tr_item_dauthuong3;
			break;
		}
	}
	
	public void draw(SpriteBatch spriteBatch,float time){
		switch (type) {
		case 0:
			// The break inside the if leaves the switch, so a DARK item shows its 2 variant
			// whatever the coin count.
			if(state==DARK){
				texture2= Assets.tr_item_dauthuong2;
				break;
			}
			if(Constant.COINS>=coin_to_buy){
				texture2= Assets.tr_item_dauthuong;
			}else{
				texture2= Assets.tr_item_dauthuong3;
			}
			break;
		case 1:
			if(state==DARK){
				texture2= Assets.tr_item_hoadon2;
				break;
			}
			if(Constant.COINS>=coin_to_buy){
				texture2= Assets.tr_item_hoadon;
			}else{
				texture2= Assets.tr_item_hoadon3;
			}
			break;
		case 2:
			if(state==DARK){
				texture2= Assets.tr_item_khoaito2;
				break;
			}
			if(Constant.COINS>=coin_to_buy){
				texture2= Assets.tr_item_khoaito;
			}else{
				texture2= Assets.tr_item_khoaito3;
			}
			break;
		case 3:
			if(state==DARK){
				texture2= Assets.tr_item_daubang2;
				break;
			}
			if(Constant.COINS>=coin_to_buy){
				texture2= Assets.tr_item_daubang;
			}else{
				texture2= Assets.tr_item_daubang3;
			}
			break;
		case 4:
			if(state==DARK){
				texture2= Assets.tr_item_daukep2;
				break;
			}
			if(Constant.COINS>=coin_to_buy){
				texture2= Assets.tr_item_daukep;
			}else{
				texture2= Assets.tr_item_daukep3;
			}
			break;
		default:
			 // Unknown types always use the dauthuong 2 variant.
			 texture2= Assets.tr_item_dauthuong2;
			
			break;
		}
		spriteBatch.draw(texture2,getX(),getY(),width,height);
		// When time differs from height, the label shows (height - time) / 10 cut to an int. For
		// example, height 100 and time 43 give 5.
		if(height-time != 0)
		Assets.zf1BitmapFont.draw(spriteBatch,(int)((height-time)/10)+"",getX()+35,getY()+50);
	}
}
