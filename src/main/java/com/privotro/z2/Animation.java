package com.privotro.z2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames of one unit state, each shown for frameDuration seconds.
 */
public class Animation extends com.badlogic.gdx.graphics.g2d.Animation<TextureRegion> {
	public Animation(float frameDuration, TextureRegion... keyFrames) {
		super(frameDuration, keyFrames);
	}

	/**
	 * Every caller passes mode 0; the frames always loop, and the draw code itself stops the eat
	 * and shoot animations by frame count.
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		return getKeyFrame(stateTime, true);
	}
}
