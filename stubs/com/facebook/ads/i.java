// Stand-in for the audience-network ad service's interstitial (outside code, not rebuilt here). A
// load answers on the main thread a moment later: loaded when the device is online then, an error
// otherwise. Showing a loaded ad uses it up, then reports it shown and closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.AppUtils;

public class i implements a {
    private final Context context;
    private k listener;
    private boolean loaded;

    public i(Context context, String placementId) {
        this.context = context;
    }

    /** Sets the listener. */
    public void a(k listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = AppUtils.isNetworkAvailable(context);
                if (listener != null) {
                    if (loaded) {
                        listener.a(i.this);
                    } else {
                        listener.a(i.this, new c());
                    }
                }
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.d(this);
            listener.e(this);
        }
    }
}
