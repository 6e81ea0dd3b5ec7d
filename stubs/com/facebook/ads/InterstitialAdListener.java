// Stand-in for the audience-network ad service's interstitial listener (outside code, not rebuilt
// here).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    /** The interstitial was shown. */
    void onInterstitialDisplayed(Ad ad);

    /** The shown interstitial was closed. */
    void onInterstitialDismissed(Ad ad);
}
