// Stand-in for the ad service's interstitial listener (outside code, not rebuilt here).
// Every callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The user left the application from the ad. */
    public void onAdLeftApplication() {
    }

    /** The shown ad was closed. */
    public void onAdClosed() {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }
}
