// Stand-in for the audience-network ad service's ad-choices view (outside code, not rebuilt here):
// a plain label.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class b extends TextView {
    public b(Context context, n ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
