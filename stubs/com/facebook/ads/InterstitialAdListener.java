// Stand-in for Facebook Audience Network (no ad network here): the interstitial's callbacks.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);
}
