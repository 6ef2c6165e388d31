// Stand-in of the Google Mobile Ads SDK for this project: not the real SDK, only what AdController uses.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
