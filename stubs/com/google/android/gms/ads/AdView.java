// Stand-in for the ad service's banner view (outside code, not rebuilt here). A load answers on
// the main thread a moment later: online, it shows a plain placeholder made from its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import unnamed.AppUtils;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the banner. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.isNetworkAvailable(getContext())) {
                    setText("Ad: " + adUnitId);
                }
            }
        });
    }
}
