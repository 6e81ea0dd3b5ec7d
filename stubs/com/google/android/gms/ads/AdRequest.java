// Stand-in for the ad service's ad request (outside code, not rebuilt here); AdRequest.Builder
// builds one.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
