// Stand-in of the Google Mobile Ads SDK for this project: not the real SDK, only what AdController calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Test switch: while true, every load of an interstitial or rewarded ad fails. Only a test sets it. */
    public static boolean failLoads = false;

    public static void initialize(Context context) {
    }
}
