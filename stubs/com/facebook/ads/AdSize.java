// Stand-in for the audience-network ad service's banner sizes (outside code, not rebuilt here).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
