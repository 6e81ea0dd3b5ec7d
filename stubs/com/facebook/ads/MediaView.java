// Stand-in for the audience-network ad service's media view (outside code, not rebuilt here): it
// shows the native ad's placeholder icon.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        setImageDrawable(ad.getAdIcon());
    }
}
