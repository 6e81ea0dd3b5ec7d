// Stand-in for the audience-network ad service's interstitial (outside code, not rebuilt here). A
// load answers on the main thread a moment later: loaded when the device is online then, an error
// otherwise. Showing a loaded ad uses it up, then reports it shown and closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.AppUtils;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    /** Sets the listener. */
    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void loadAd() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = AppUtils.isNetworkAvailable(context);
                if (listener != null) {
                    if (loaded) {
                        listener.onAdLoaded(InterstitialAd.this);
                    } else {
                        listener.onError(InterstitialAd.this, new AdError());
                    }
                }
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
