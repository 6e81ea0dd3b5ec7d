// Stand-in for the audience-network ad service's banner sizes (outside code, not rebuilt here).
package com.facebook.ads;

public class f {
    public static final f d = new f();
}
