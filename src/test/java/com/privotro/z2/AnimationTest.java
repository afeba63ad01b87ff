/*
 * Checks that getKeyFrame with mode 0 steps to the next frame every 0.1 s and wraps back to the
 * first after the last.
 */
package com.privotro.z2;

import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class AnimationTest {
	@Test
	public void framesAdvanceEveryFrameDurationAndLoop() {
		TextureRegion first = new TextureRegion(), second = new TextureRegion(), third = new TextureRegion();
		Animation animation = new Animation(0.1f, first, second, third);
		assertSame(first, animation.getKeyFrame(0.05f, 0));
		assertSame(second, animation.getKeyFrame(0.15f, 0));
		assertSame(third, animation.getKeyFrame(0.25f, 0));
		// At 0.35 s, past three frames of 0.1 s each, the looping animation is back on its first
		// frame.
		assertSame(first, animation.getKeyFrame(0.35f, 0));
	}
}
