// Stand-in for the audience-network ad service's ad type (outside code, not rebuilt here).
package com.facebook.ads;

public interface Ad {
}
