/*
 * Loads the game's images, fonts and sounds into public static fields that the rest of the program
 * reads directly. anhNen opens every TextureAtlas and both bitmap fonts, and picks out the
 * background and button regions. animationPlant, item and loadAnimationZombie then build frames
 * from those atlases, so anhNen must run before them; otherwise the atlas fields are still null.
 * Frame arrays come from three helpers: load1Texture reads numbered atlas regions,
 * load1HeroTexture does the same and mirrors each frame, and load1Texture2 loads each frame from
 * its own image file. loadSound does not use the atlases and opens every sound as streamed Music.
 */
package com.privotro.z2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every field here is null until its load method runs. The load methods create textures and read
 * through Gdx.files, so they need a running libgdx application with a graphics context.
 */
public class Assets {
    // region
    public static TextureRegion  tr_bg_lose, tr_bg,tr_map1,tr_pre,tr_next,tr_start,tr_retry,tr_pause,tr_pause2,tr_mattroi,tr_cancel,tr_sun;
    /**
     * Both fonts are built in anhNen from a .fnt descriptor and its png page, with the flip flag
     * set to false.
     */
    public static BitmapFont zf1BitmapFont,zf2BitmapFont;
    // Item
    public static TextureRegion tr_item_dauthuong,tr_item_dauthuong2,tr_item_dauthuong3,
            tr_item_daukep,tr_item_daukep2,tr_item_daukep3,
            tr_item_hoadon,tr_item_hoadon2,tr_item_hoadon3,
            tr_item_daubang,tr_item_daubang2,tr_item_daubang3,
            tr_item_khoaito,tr_item_khoaito2,tr_item_khoaito3;
    // atlas

    public static TextureAtlas z0A,z1A,z2A,z3A,z4A,hA,hAL,dA,bgA,s1A,s2A,s3A,s4A,s5A,b1A;
    //animation
    public static Animation
            animation_zombie0_walk,animation_zombie0_die,animation_zombie0_eat,animation_zombie0_stand,
            animation_zombie1_walk,animation_zombie1_die,animation_zombie1_eat,animation_zombie1_stand,
            animation_zombie2_walk,animation_zombie2_die,animation_zombie2_eat,animation_zombie2_stand,
            animation_zombie3_walk,animation_zombie3_die,animation_zombie3_eat,animation_zombie3_stand,
            animation_zombie4_walk,animation_zombie4_die,animation_zombie4_eat,animation_zombie4_stand,
            animation_boss1_eat,animation_boss1_die,animation_boss1_walk,animation_boss1_stand,
            animation_boss2_eat,animation_boss2_die,animation_boss2_walk,animation_boss2_stand,
            animation_boss3_eat,animation_boss3_die,animation_boss3_walk,animation_boss3_stand,
            animation_boss4_eat,animation_boss4_die,animation_boss4_walk,animation_boss4_stand;

    /**
     * These are filled by animationPlant. Each samurai and the hero get attack (ban), idle
     * (dungim), die and move animations, and the hero also gets a mirrored left-facing move.
     */
    public static Animation animation_samurai1_ban,animation_samurai1_dungim,animation_samurai1_die,animation_samurai1_move,
            animation_samurai2_ban,animation_samurai2_dungim,animation_samurai2_die,animation_samurai2_move,
            animation_samurai3_ban,animation_samurai3_dungim,animation_samurai3_die,animation_samurai3_move,
            animation_samurai4_ban,animation_samurai4_dungim,animation_samurai4_die,animation_samurai4_move,
            animation_samurai5_ban,animation_samurai5_dungim,animation_samurai5_die,animation_samurai5_move,
            animation_hero_ban,animation_hero_dungim,animation_hero_die,animation_hero_move,animation_hero_move_left;
    // sound
    public static Music sound_bg,sound_lose,sound_coin,sound_zslice,sound_zombie_coming,sound_pass,sound_plant1shot,sound_plant6shot,sound_die;


    public static void anhNen(){
        // Each TextureAtlas loads its pack file and the page textures that file lists, and the
        // atlas owns those textures.
        bgA = new TextureAtlas("pa/stage.pack");     dA = new TextureAtlas("pa/d.pack");      hA = new TextureAtlas("pa/hero.pack");
        // This is a second, separate atlas for the same hero.pack. findRegion hands out the
        // atlas's own region objects, and load1HeroTexture flips them in place. Keeping this copy
        // apart stops that flip from also mirroring hA's "move" frames used by
        // animation_hero_move.
        hAL = new TextureAtlas("pa/hero.pack");
        z0A = new TextureAtlas("pa/z0.pack");   z1A = new TextureAtlas("pa/z1.pack");  z2A = new TextureAtlas("pa/z2.pack");
        z3A = new TextureAtlas("pa/z3.pack");   z4A = new TextureAtlas("pa/z4.pack");s1A = new TextureAtlas("pa/s1.pack");
        s2A = new TextureAtlas("pa/s2.pack");   s3A = new TextureAtlas("pa/s3.pack"); s4A = new TextureAtlas("pa/s4.pack");
        // b1A is read from boss2.pack and feeds the boss1 animations. The boss2 to boss4
        // animations skip atlases and use loose image files.
        s5A = new TextureAtlas("pa/s5.pack");b1A = new TextureAtlas("pa/boss2.pack");
        // Nền
        tr_retry = bgA.findRegion("retry");tr_bg_lose = bgA.findRegion("bg");  tr_bg = bgA.findRegion("bg");
        tr_map1 = bgA.findRegion("s1");
        tr_next = bgA.findRegion("next"); tr_pre = bgA.findRegion("previous"); tr_start = bgA.findRegion("play");

        // Both pause fields hold the one "pause_btn" region, just as tr_mattroi and tr_sun below
        // both hold "gear".
        tr_pause = bgA.findRegion("pause_btn"); tr_pause2 = bgA.findRegion("pause_btn");
        tr_mattroi = bgA.findRegion("gear");
        tr_cancel = bgA.findRegion("resume");
        tr_sun = bgA.findRegion("gear");
        // font
        zf1BitmapFont = new BitmapFont(Gdx.files.internal("font21/bf1.fnt"),Gdx.files.internal("font21/bf1.png"),false);
        zf2BitmapFont = new BitmapFont(Gdx.files.internal("font13/bf2.fnt"),Gdx.files.internal("font13/bf2.png"),false);
    }
    public static void animationPlant(){
        // This reads s1A to s5A, hA and hAL, which anhNen assigns. Called earlier, load1Texture
        // gets a null atlas and throws a NullPointerException. Each count must match the numbered
        // regions in the pack; indices past the last one come back as null frames.
        animation_samurai1_ban = new Animation(0.1f,load1Texture(s1A,"attack1",8,true));
        animation_samurai1_dungim = new Animation(0.1f,load1Texture(s1A,"stand",10,true));
        animation_samurai1_die = new Animation(0.1f,load1Texture(s1A,"die1",7,true));
        animation_samurai1_move = new Animation(0.1f,load1Texture(s1A,"move",4,true));
        // 2
        animation_samurai2_ban = new Animation(0.1f,load1Texture(s2A,"attack1",6,true));
        animation_samurai2_dungim = new Animation(0.1f,load1Texture(s2A,"stand",10,true));
        animation_samurai2_die = new Animation(0.1f,load1Texture(s2A,"die1",12,true));
        animation_samurai2_move = new Animation(0.1f,load1Texture(s2A,"move",6,true));
        // 3
        animation_samurai3_ban = new Animation(0.1f,load1Texture(s3A,"attack1",12,true));
        animation_samurai3_dungim = new Animation(0.1f,load1Texture(s3A,"stand",6,true));
        animation_samurai3_die = new Animation(0.1f,load1Texture(s3A,"die1",8,true));
        animation_samurai3_move = new Animation(0.1f,load1Texture(s3A,"move",5,true));
        // 4
        animation_samurai4_ban = new Animation(0.1f,load1Texture(s4A,"attack1",9,true));
        animation_samurai4_dungim = new Animation(0.1f,load1Texture(s4A,"stand",11,true));
        animation_samurai4_die = new Animation(0.1f,load1Texture(s4A,"die1",8,true));
        animation_samurai4_move = new Animation(0.1f,load1Texture(s4A,"move",6,true));
        // 5
        animation_samurai5_ban = new Animation(0.1f,load1Texture(s5A,"attack1",15,true));
        animation_samurai5_dungim = new Animation(0.1f,load1Texture(s5A,"stand",4,true));
        animation_samurai5_die = new Animation(0.1f,load1Texture(s5A,"die1",18,true));
        animation_samurai5_move = new Animation(0.1f,load1Texture(s5A,"move",5,true));
        // 6 Hero
        animation_hero_ban = new  Animation(0.1f, load1Texture(hA,"attack3",20,true));
        animation_hero_dungim = new Animation(0.1f, load1Texture(hA,"stand",4,true));
        animation_hero_die = new Animation(0.1f, load1Texture(hA,"die1",9,true));
        animation_hero_move = new Animation(0.1f,load1Texture(hA,"move",6,true));
        // This uses hAL and load1HeroTexture, so these six "move" frames are mirrored horizontally
        // while hA's copies stay unflipped.
        animation_hero_move_left = new  Animation(0.1f, load1HeroTexture(hAL,"move",6,true));
    }
    public static void item(){
        // Each item kind takes three regions from dA. findRegion returns null for a name absent
        // from the pack, so a wrong name leaves that field null rather than failing here.
        tr_item_dauthuong =  dA.findRegion("itemsamurai1");tr_item_dauthuong2 =  dA.findRegion("itemsamurai13");tr_item_dauthuong3 =  dA.findRegion("itemsamurai12");
        tr_item_daukep = dA.findRegion("itemsamurai5");tr_item_daukep2 =  dA.findRegion("itemsamurai53");tr_item_daukep3 = dA.findRegion("itemsamurai52");
        tr_item_hoadon = dA.findRegion("itemsamurai2");tr_item_hoadon2 =  dA.findRegion("itemsamurai23");tr_item_hoadon3 = dA.findRegion("itemsamurai22");
        tr_item_daubang = dA.findRegion("itemsamurai4");tr_item_daubang2 = dA.findRegion("itemsamurai43");tr_item_daubang3 = dA.findRegion("itemsamurai42");
        tr_item_khoaito = dA.findRegion("itemsamurai3");tr_item_khoaito2 =  dA.findRegion("itemsamurai33");tr_item_khoaito3 = dA.findRegion("itemsamurai32");
    }
    public static void loadAnimationZombie(){
        // 0
        animation_zombie0_walk = new Animation(0.1f,load1Texture(z0A,"move",6,true));
        animation_zombie0_die = new Animation(0.1f,load1Texture(z0A,"die1",14,true));
        animation_zombie0_eat = new Animation(0.1f,load1Texture(z0A,"attack1",14,true));
        animation_zombie0_stand = new Animation(0.1f,load1Texture(z0A,"stand",8,true));
        // 1
        animation_zombie1_walk = new Animation(0.1f,load1Texture(z1A,"move",6,true));
        animation_zombie1_eat = new Animation(0.1f,load1Texture(z1A,"attack1",12,true));
        animation_zombie1_die = new Animation(0.1f,load1Texture(z1A,"die1",11,true));
        animation_zombie1_stand = new Animation(0.1f,load1Texture(z1A,"stand",6,true));
        // 2
        animation_zombie2_walk = new Animation(0.1f,load1Texture(z2A,"move",4,true));
        animation_zombie2_eat = new Animation(0.1f,load1Texture(z2A,"attack1",9,true));
        animation_zombie2_die = new Animation(0.1f,load1Texture(z2A,"die1",10,true));
        animation_zombie2_stand = new Animation(0.1f,load1Texture(z2A,"stand",4,true));
        // 3
        animation_zombie3_walk = new Animation(0.1f,load1Texture(z3A,"move",6,true));
        animation_zombie3_eat = new Animation(0.1f,load1Texture(z3A,"attack1",11,true));
        animation_zombie3_die = new Animation(0.1f,load1Texture(z3A,"die1",15,true));
        animation_zombie3_stand = new Animation(0.1f,load1Texture(z3A,"stand",6,true));
        // 4
        animation_zombie4_walk = new Animation(0.1f,load1Texture(z4A,"move",6,true));
        animation_zombie4_die = new Animation(0.1f,load1Texture(z4A,"die1",9,true));
        animation_zombie4_eat = new Animation(0.1f,load1Texture(z4A,"attack1",12,true));
        animation_zombie4_stand = new Animation(0.1f,load1Texture(z4A,"stand",12,true));
        // boss1
        animation_boss1_eat = new Animation(0.1f,load1Texture(b1A,"attack1",9,true));
        animation_boss1_die = new Animation(0.1f,load1Texture(b1A,"die1",8,true));
        animation_boss1_walk = new Animation(0.1f,load1Texture(b1A,"move",6,true));
        animation_boss1_stand = new Animation(0.1f,load1Texture(b1A,"stand",11,true));
        // boss2
        animation_boss2_eat = new  Animation(0.1f, load1Texture2("boss2/attack2_",17,true));
        animation_boss2_die = new Animation(0.1f,load1Texture2("boss2/die1_",18,true));
        animation_boss2_walk = new Animation(0.1f,load1Texture2("boss2/move_",12,true));
        animation_boss2_stand = new Animation(0.1f,load1Texture2("boss2/stand_",8,true));
        // boss3
        animation_boss3_eat = new  Animation(0.1f, load1Texture2("boss3/attack1_",22,true));
        animation_boss3_die = new Animation(0.1f,load1Texture2("boss3/die1_",8,true));
        animation_boss3_walk = new Animation(0.1f,load1Texture2("boss3/move_",12,true));
        animation_boss3_stand = new Animation(0.1f,load1Texture2("boss3/stand_",6,true));
        // boss4
        animation_boss4_eat = new  Animation(0.1f, load1Texture2("boss4/attack1_",23,true));
        animation_boss4_die = new Animation(0.1f,load1Texture2("boss4/die1_",19,true));
        animation_boss4_walk = new Animation(0.1f,load1Texture2("boss4/move_",8,true));
        animation_boss4_stand = new Animation(0.1f,load1Texture2("boss4/stand_",8,true));

    }
    public static void loadSound(){

        // Every sound goes through lSound, so each is a Music object opened from its own file.
        // This method can run in any order relative to the image loaders.
        sound_coin = lSound("amthanh/select.mp3");
        sound_zslice = lSound("amthanh/zombieknife.mp3");
        sound_lose = lSound("amthanh/plose.wav");
        sound_bg = lSound("amthanh/bg.mp3");
        sound_zombie_coming = lSound("amthanh/zwalk.mp3");
        sound_pass = lSound("amthanh/ppass.mp3");
        sound_plant1shot = lSound("amthanh/samuraiknife.mp3");
        sound_die = lSound("amthanh/samuraizombiedie.mp3");
        sound_plant6shot =  lSound("amthanh/plant6shot.mp3");
    }
    public  static  TextureRegion loadRegion(String path){
        // Each call creates a fresh Texture that no atlas tracks. The returned region is the only
        // handle to it, so freeing it means disposing region.getTexture().
        return  new TextureRegion(new Texture(Gdx.files.internal(path)));
    }
    /**
     * With numberStartAtZero true, this asks findRegion for indices 0 to count-1; with false, it
     * asks for 1 to count. Every call in this class passes true. For example, "attack1" with count
     * 8 fetches attack1 frames 0 through 7. A missing index leaves a null in the array without any
     * error.
     */
    public static TextureRegion[] load1Texture(TextureAtlas atlas,String regionName,int count, boolean numberStartAtZero){
        TextureRegion[] arrayTextureRegion = new  TextureRegion[count];
        if(numberStartAtZero){
            for(int i=0;i<count;i++){
                arrayTextureRegion[i] = atlas.findRegion(regionName,i);
            }
        }else{
            for(int i=0;i<count;i++){
                arrayTextureRegion[i] = atlas.findRegion(regionName,i+1);
            }
        }
        return arrayTextureRegion;
    }
    /**
     * The frame path is regionName, then the index, then ".png". For example, "boss3/stand_" with
     * count 6 and true loads boss3/stand_0.png through boss3/stand_5.png, each as its own Texture
     * via loadRegion.
     */
    public static TextureRegion[] load1Texture2( String regionName,int count, boolean numberStartAtZero){
        TextureRegion[] arrayTextureRegion = new  TextureRegion[count];
        if(numberStartAtZero){
            for(int i=0;i<count;i++){
                arrayTextureRegion[i] = loadRegion(regionName+i+".png");
            }
        }else{
            for(int i=0;i<count;i++){
                arrayTextureRegion[i] = loadRegion(regionName+(i+1)+".png");
            }
        }
        return arrayTextureRegion;
    }
    /**
     * This indexes like load1Texture but also mirrors each region. Because the region belongs to
     * the atlas, the flip is permanent for every user of that atlas, which is why the hero's left
     * frames come from hAL.
     */
    public static TextureRegion[] load1HeroTexture(TextureAtlas atlas,String regionName,int count, boolean numberStartAtZero){
        TextureRegion[] arrayTextureRegion = new  TextureRegion[count];
        if(numberStartAtZero){
            for(int i=0;i<count;i++){
                arrayTextureRegion[i] = atlas.findRegion(regionName,i);
                // flip(true, false) mirrors along x only. If findRegion found no region for this
                // index, this call throws a NullPointerException instead of storing a null frame.
                arrayTextureRegion[i].flip(true,false);
            }
        }else{
            for(int i=0;i<count;i++){
                // In this one-based branch, a count of 6 fetches indices 1 through 6.
                arrayTextureRegion[i] = atlas.findRegion(regionName,i+1);
                arrayTextureRegion[i].flip(true,false);
            }
        }
        return arrayTextureRegion;
    }
    public static Music lSound(String path){
        // libgdx Music streams from the file instead of decoding it all into memory. Each call
        // returns an independent instance that must be disposed on its own.
        return Gdx.audio.newMusic(Gdx.files.internal(path));
    }
}
