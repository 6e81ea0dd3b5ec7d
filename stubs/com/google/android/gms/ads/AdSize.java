// Stand-in for the ad service's banner sizes (outside code, not rebuilt here).
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
