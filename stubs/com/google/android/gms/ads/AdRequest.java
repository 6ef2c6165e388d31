// Stand-in of the Google Mobile Ads SDK for this project: not the real SDK, only what AdController calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
