// Stand-in for the audience-network ad service's ad error (outside code, not rebuilt here).
package com.facebook.ads;

public class AdError {
}
