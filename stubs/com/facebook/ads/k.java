// Stand-in for the audience-network ad service's interstitial listener (outside code, not rebuilt
// here).
package com.facebook.ads;

public interface k extends d {
    /** The interstitial was shown. */
    void d(a ad);

    /** The shown interstitial was closed. */
    void e(a ad);
}
