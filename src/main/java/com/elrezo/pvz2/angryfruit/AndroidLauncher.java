/*
 * Runs the game in an Android activity and answers the game's ad requests. onCreate puts the game
 * view and a banner ad together in one layout and starts loading an interstitial. The game gets
 * this activity as its RequestHandler, so its showAdmob, hideAdmob and showPopup calls reach the
 * banner and interstitial fields. Those fields are set only in onCreate, so these calls rely on
 * onCreate having run.
 */
package com.elrezo.pvz2.angryfruit;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.privotro.zombiewarfare.RequestHandler;
import com.privotro.zombiewarfare.Zdzw;

public class AndroidLauncher extends AndroidApplication implements RequestHandler{
    Zdzw game;
    AdView adView;
    View gameView;
    InterstitialAd interstitialAd;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The game and its view are built only while game is null; the layout and both ads below
		// are rebuilt on every call.
		if(game==null){
			game=new Zdzw(this);
			gameView=initializeForView(game);
		}
			// The game view is added before the banner, so the banner is drawn on top of it.
			RelativeLayout layout=new RelativeLayout(this);
			layout.addView(gameView);
			adView=new AdView(this);
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adView.setAdSize(AdSize.BANNER);
			final AdRequest addrequest1 = new AdRequest.Builder().build();
			adView.loadAd(addrequest1);

    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);

			relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);

			layout.addView(adView, relativeParams);


		// Loading starts here so that an ad can be ready when the first showPopup runs.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		// The whole layout becomes the content, so the game and the banner both show.
		setContentView(layout);
	}


	@Override
	public void showAdmob() {
		setAdVisibility(View.VISIBLE);
	}

	@Override
	public void hideAdmob() {
		// GONE, unlike INVISIBLE, also gives the banner's space back to the layout.
		setAdVisibility(View.GONE);
	}

	// Like showPopup, posted to the UI thread, where ad views must be used.
	private void setAdVisibility(final int visibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(visibility);
			}
		});
	}

	@Override
	public void showPopup() {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(interstitialAd.isLoaded()) {
					interstitialAd.show();
					// Loading takes time, so the next popup's ad loads now.
					interstitialAd.loadAd(new AdRequest.Builder().build());
				} else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
					interstitialAd.show();
				}
			}
		});
	}

}
