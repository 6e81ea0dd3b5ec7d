// Stand-in for the audience-network ad service's ad listener (outside code, not rebuilt here).
package com.facebook.ads;

public interface d {
    /** The ad loaded. */
    void a(a ad);

    /** The ad failed to load. */
    void a(a ad, c adError);

    /** The ad was clicked. */
    void b(a ad);

    /** The ad was seen. */
    void c(a ad);
}
