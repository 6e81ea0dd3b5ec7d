// Stand-in for the audience-network ad service's native ad (outside code, not rebuilt here). A
// load answers on the main thread a moment later: online, it fills with a plain placeholder ad made
// from its placement id (title, body, call to action and a solid icon); offline, an error.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import unnamed.AppUtils;

public class NativeAd implements Ad {
    private final Context context;
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = AppUtils.isNetworkAvailable(context);
                if (listener != null) {
                    if (loaded) {
                        listener.onAdLoaded(NativeAd.this);
                    } else {
                        listener.onError(NativeAd.this, new AdError());
                    }
                }
            }
        });
    }

    /** Unhooks the views of an earlier registration. */
    public void unregisterView() {
    }

    /** Title. */
    public String getAdTitle() {
        return loaded ? "Ad: " + placementId : null;
    }

    /** Body. */
    public String getAdBody() {
        return loaded ? "Placeholder ad for " + placementId : null;
    }

    /** Call to action. */
    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    /** Icon. */
    public Drawable getAdIcon() {
        return loaded ? new ColorDrawable(Color.rgb(0x42, 0x85, 0xF4)) : null;
    }

    /** Shows an icon in an image view. */
    public static void downloadAndDisplayImage(Drawable icon, ImageView view) {
        view.setImageDrawable(icon);
    }

    /** Makes the clickable views report clicks to the listener. */
    public void registerViewForInteraction(View adView, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
    }
}
