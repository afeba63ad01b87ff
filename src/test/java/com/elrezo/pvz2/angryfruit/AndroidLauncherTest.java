/*
 * Checks a freshly launched game. The game view sits under a banner pinned to the top centre, and
 * the menu is the first screen. The popup call uses up the loaded interstitial, and the hide and
 * show calls toggle the banner's visibility.
 */
package com.elrezo.pvz2.angryfruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.privotro.z1.MenuScreen;
import com.privotro.zombiewarfare.Zdzw;

import org.junit.Test;

public class AndroidLauncherTest extends GameTest {
	@Test
	public void launchShowsTheMenuUnderABannerPinnedTopCentre() {
		AndroidLauncher launcher = device.launcher;
		ViewGroup layout = (ViewGroup) launcher.gameView.getParent();
		assertSame(launcher.gameView, layout.getChildAt(0));
		assertSame(launcher.adView, layout.getChildAt(1));
		assertEquals(0, launcher.adView.getTop());
		// Equal gaps on the left and the right of the banner mean it is centred across the
		// layout's width.
		assertEquals(layout.getWidth() - launcher.adView.getRight(), launcher.adView.getLeft());
		assertTrue(launcher.adView.getWidth() > 0);
		assertTrue(Zdzw.manager.getScreen() instanceof MenuScreen);
	}

	@Test
	public void showPopupShowsTheLoadedInterstitial() {
		// The interstitial must already be loaded after launch, and showing it leaves it not
		// loaded.
		assertTrue(device.launcher.interstitialAd.isLoaded());
		device.launcher.showPopup();
		assertFalse(device.launcher.interstitialAd.isLoaded());
	}

	@Test
	public void hideAndShowAdmobHideAndShowTheBanner() {
		device.launcher.hideAdmob();
		assertEquals(View.GONE, device.launcher.adView.getVisibility());
		device.launcher.showAdmob();
		assertEquals(View.VISIBLE, device.launcher.adView.getVisibility());
	}
}
