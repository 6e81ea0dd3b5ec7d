// Stand-in for the audience-network ad service's banner view (outside code, not rebuilt here). A
// load answers on the main thread a moment later: online, it shows a plain placeholder made from
// its placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import unnamed.AppUtils;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    /** Loads the banner. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && AppUtils.isNetworkAvailable(getContext())) {
                    setText("Ad: " + placementId);
                }
            }
        });
    }

    /** Destroys the banner; a load still under way shows nothing. */
    public void destroy() {
        destroyed = true;
        setText(null);
    }
}
