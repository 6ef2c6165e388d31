// Stand-in of the Google Mobile Ads SDK for this project: not the real SDK, only what AdController calls.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
