/*
 * Requests an Audience Network interstitial from the ad unit id in the string resources and shows
 * it as soon as it has loaded. The work happens in the void method FacebookAds, not in
 * construction, so a caller must call it on an instance. A load error is only logged.
 */
package com.gartaza.moonphotoframes.Utils;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gartaza.moonphotoframes.R;

public class FacebookAds {
    /** Loads an Audience Network interstitial and shows it once it has loaded. */
    public void FacebookAds(Context context) {
        // A new ad object is made on each call, and it is held only by this local and its
        // listener.
        final InterstitialAd interstitialAd = new InterstitialAd(context,
                context.getString(R.string.fb_interstitial_id));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad right away on load, with no check on whether the screen is still
                // open.
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // On failure nothing is shown and no retry is made.
                Log.d("FacebookAds", "Interstitial not loaded: " + error.getErrorMessage());
            }
        });
        interstitialAd.loadAd();
    }
}
