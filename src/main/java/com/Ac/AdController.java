/*
 * Drives timed full-screen ads for one Activity across AdMob interstitial, AdMob rewarded and
 * Unity Ads. The constructor initialises both SDKs and starts loading. RepeatAD then posts a timer
 * on the shared Handler that calls showAdController and re-arms itself. showAdController picks a
 * network at random. When an AdMob ad is ready, it raises the GoGoLoading dialog, shows the ad a
 * moment later and dismisses the dialog after that. Readiness lives in isInterLoaded and
 * isVideoLoaded, which the SDK callbacks set, and onPause and onResume cancel or restart every
 * pending post.
 */
package com.Ac;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class AdController {
    /**
     * Created once in initAd and then reused, so every later loadAd call goes through this
     * instance and the listener attached to it there.
     */
    private InterstitialAd popup = null;
    private RewardedAd videoAd;
    private Activity act;

    /**
     * Set true only by the two load-success callbacks. The open, close, leave, failure and reward
     * callbacks set them back to false, so an ad that has started showing is not picked again
     * before a fresh load.
     */
    private boolean isVideoLoaded = false;
    private boolean isInterLoaded = false;
    private GoGoLoading loadingDialog;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so its posts run
     * there. Every timer, delayed show and dismissal in this class goes through it, which lets one
     * removeCallbacksAndMessages(null) cancel them all.
     */
    private Handler handler;
    /**
     * All three values are milliseconds. timedelayhide is added on top of each hideLoadAds call.
     * timeReload and timeDelay set the RepeatAD period, and timeDelay must stay greater than
     * timeReload or Random.nextInt rejects the bound.
     */
    public int timedelayhide = 400;
    public int timeReload = 70000;
    public int timeDelay = 90000;

    public String unityGameID = "YOUR_UNITY_GAME_ID";
    public String placementId = "video";
    public String idA = "YOUR_ADMOB_APP_ID";
    public String idInterstitialAd = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public String idRewardedAd = "YOUR_ADMOB_REWARDED_UNIT_ID";

    /**
     * Counts failed interstitial loads and is never reset in this class. The listener therefore
     * retries on its own only after the first failure, and later loads come from onAdClosed and
     * showAdController.
     */
    int countreload = 0;

    public AdController(Activity act) {
        try {
            this.handler = new Handler();
            this.act = act;
            // initAd may only queue its work on the UI thread, so the SDKs can still be
            // uninitialised when RepeatAD schedules the first show. That show is at least
            // timeDelay ms away.
            initAd();
            // Starts the self-rescheduling timer. onResume replaces it with a new chain, and
            // onPause cancels it.
            RepeatAD();
        } catch (Exception ex) {

        }
    }

    /**
     * Each call creates a new dialog and overwrites loadingDialog, so hideLoadAds only ever
     * dismisses the most recent one.
     */
    private void showLoadAds() {
        try {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog = new GoGoLoading(act);
                    // A transparent window background leaves only GoGoLoading's spinner and
                    // caption visible over the Activity.
                    loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Waits timedelayhide ms before dismissing, so a call made 4000 ms after showLoadAds closes
     * the dialog at about 4400 ms. The dismissal reads loadingDialog when it fires rather than
     * when it was posted, so it closes whichever dialog is current at that moment.
     */
    private void hideLoadAds() {
        try {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    },timedelayhide);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The SDK setup runs inside a Runnable on the UI thread. Its own try is needed because
     * runOnUiThread can return before the Runnable runs, so the constructor's try would not see
     * these failures.
     */
    private void initAd() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    System.out.println("=========================================> init AD ");
                    MobileAds.initialize(act);

                    // The null check keeps a repeated initAd call from replacing the instance and
                    // its listener. The loadAd below still runs on every call.
                    if (popup == null) {
                        popup = new InterstitialAd(act);
                        popup.setAdUnitId(idInterstitialAd);
                        popup.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                isInterLoaded = false;
                                popup.loadAd(new AdRequest.Builder().build());
                                hideLoadAds();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                isInterLoaded = false;
                                // countreload starts at 0, so the first failure makes it 1 and
                                // retries, and the second makes it 2 and stops.
                                countreload++;
                                if (countreload < 2) {
                                    popup.loadAd(new AdRequest.Builder().build());
                                }
                            }

                            @Override
                            public void onAdLeftApplication() {
                                isInterLoaded = false;
                            }

                            @Override
                            public void onAdOpened() {
                                isInterLoaded = false;
                            }

                            @Override
                            public void onAdLoaded() {
                                isInterLoaded = true;
                            }
                        });
                    }
                    popup.loadAd(new AdRequest.Builder().build());

                    // Returns at once with the load in flight. isVideoLoaded stays false until
                    // onRewardedAdLoaded fires.
                    videoAd = createAndLoadRewardedAd(idRewardedAd);

                    //unity ads

                    UnityAds.initialize(act, unityGameID, false);
                    // The handlers are empty, so showAdController learns Unity readiness only by
                    // polling UnityAds.isReady.
                    UnityAds.addListener(new IUnityAdsListener() {
                        @Override
                        public void onUnityAdsReady(String s) {
                        }

                        @Override
                        public void onUnityAdsStart(String s) {
                        }

                        @Override
                        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                        }

                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                        }
                    });


                } catch (Exception e) {
                }

            }
        });

    }

    /**
     * Builds a new RewardedAd on each call and starts its load. The caller stores the result in
     * videoAd, and the callback writes the shared isVideoLoaded flag rather than anything on the
     * instance.
     */
    public RewardedAd createAndLoadRewardedAd(String idReward) {
        RewardedAd rewardedAd = new RewardedAd(act, idReward);
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                isVideoLoaded = true;
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                isVideoLoaded = false;
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }

    /**
     * Called right after each UnityAds.show in showAdController. It repeats initialize with the
     * same game ID and test mode off rather than making a separate load call.
     */
    private void reloadUnity(){
        try {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("=========================================> RELOAD UNITY ");
                    UnityAds.initialize(act, unityGameID, false);

                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * With timeDelay 90000 and timeReload 70000, nextInt(20000) yields 0 to 19999, so the next
     * show fires 90000 to 109999 ms after scheduling. If timeDelay is not greater than timeReload,
     * nextInt throws, the catch swallows it and no further show is scheduled.
     */
    private void RepeatAD(){
         act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int periodTime = timeDelay +  new Random().nextInt(timeDelay - timeReload);
                    System.out.println("=======>");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAdController();

                            // Rescheduling inside the fired post keeps one pending timer per
                            // chain. Removing that post, as onPause and onResume do, ends the
                            // chain.
                            RepeatAD();
                        }
                    }, periodTime);
                } catch (Exception ex) {
                }
            }
        });

    }

    /**
     * nextInt(6) gives 0 to 5. Value 1 tries Unity first and then the interstitial. Values 2 and 4
     * try the rewarded ad and then Unity. Values 0, 3 and 5 try the interstitial and then Unity.
     * The interstitial is therefore first choice half the time, the rewarded ad a third and Unity
     * a sixth.
     */
    private void showAdController() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Random random = new Random();
                    int type = random.nextInt(6);
                    switch (type) {
                        case 1:
                            if (UnityAds.isReady(placementId)) {
                                System.out.println("=========================================> SHOW UNITY ");
                                UnityAds.show(act,placementId);
                                reloadUnity();
                            } else {
                                if (isInterLoaded) {
                                    showLoadAds();
                                    // The dialog appears at once and the ad 1100 ms later.
                                    // hideLoadAds at 4000 ms plus timedelayhide closes the dialog
                                    // around 4400 ms, whether or not the ad opened.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            System.out.println("=========================================> SHOW POPUP ");
                                            popup.show();
                                        }
                                    }, 1100);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoadAds();
                                        }
                                    }, 4000);
                                }else{
                                    if (UnityAds.isReady(placementId)) {
                                        System.out.println("=========================================> SHOW UNITY ");
                                        UnityAds.show(act,placementId);
                                        reloadUnity();
                                    }
                                    // The interstitial was not ready, so a new load is requested
                                    // in time for a later tick.
                                    popup.loadAd(new AdRequest.Builder().build());
                                }
                            }
                            break;
                        case 2:
                            if (isVideoLoaded) {
                                showLoadAds();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The callback is built at show time. onRewardedAdClosed
                                        // loads a replacement and dismisses the dialog, while the
                                        // 5000 ms post below dismisses it anyway.
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                isVideoLoaded = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                isVideoLoaded = false;
                                                videoAd = createAndLoadRewardedAd(idRewardedAd);
                                                hideLoadAds();
                                            }

                                            @Override
                                            public void onUserEarnedReward(RewardItem reward) {
                                                isVideoLoaded = false;
                                            }

                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {
                                                isVideoLoaded = false;
                                            }
                                        };
                                        // videoAd is read when this post fires, 1100 ms after
                                        // isVideoLoaded was checked. A call that replaces videoAd
                                        // in between changes which instance is shown.
                                        videoAd.show(act, adCallback);
                                        System.out.println("=========================================> SHOW VIDEO ");
                                    }
                                }, 1100);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoadAds();
                                    }
                                }, 5000);
                            } else {
                                // Not loaded yet, so a fresh instance replaces videoAd and starts
                                // loading while Unity is tried in its place.
                                videoAd = createAndLoadRewardedAd(idRewardedAd);

                                if (UnityAds.isReady(placementId)) {
                                    UnityAds.show(act,placementId);
                                    System.out.println("=========================================> SHOW UNITY ");
                                    reloadUnity();
                                }
                            }

                            break;
                        // Same steps as case 2, so any change to the rewarded show path has to be
                        // made in both branches.
                        case 4:
                            if (isVideoLoaded) {
                                showLoadAds();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                isVideoLoaded = false;
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                isVideoLoaded = false;
                                                videoAd = createAndLoadRewardedAd(idRewardedAd);
                                                hideLoadAds();
                                            }

                                            @Override
                                            public void onUserEarnedReward(RewardItem reward) {
                                                isVideoLoaded = false;
                                            }

                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {
                                                isVideoLoaded = false;
                                            }
                                        };
                                        videoAd.show(act, adCallback);
                                        System.out.println("=========================================> SHOW VIDEO ");
                                    }
                                }, 1100);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoadAds();
                                    }
                                }, 5000);
                            } else {
                                videoAd = createAndLoadRewardedAd(idRewardedAd);

                                if (UnityAds.isReady(placementId)) {
                                    UnityAds.show(act,placementId);
                                    System.out.println("=========================================> SHOW UNITY ");
                                    reloadUnity();
                                }
                            }
                            break;

                        // Covers 0, 3 and 5, the three values not named above.
                        default:
                            if (isInterLoaded) {
                                showLoadAds();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        popup.show();
                                        System.out.println("=========================================> SHOW POPUP ");
                                    }
                                }, 1100);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoadAds();
                                    }
                                }, 4000);
                            } else {
                                // Requests a new interstitial before falling back to Unity, so one
                                // may be ready by the next timer tick.
                                popup.loadAd(new AdRequest.Builder().build());
                                if (UnityAds.isReady(placementId)) {
                                    UnityAds.show(act,placementId);
                                    System.out.println("=========================================> SHOW UNITY ");
                                    reloadUnity();
                                }
                            }

                            break;
                    }
                } catch (Exception ex) {
                }
            }
        });

    }

    /**
     * The Handler is only null here if construction failed before it was assigned. A chain that
     * is still pending is removed first, so only one runs.
     */
    public void onResume(){
        try{
            if (handler == null) {
                handler = new Handler();
            }
            handler.removeCallbacksAndMessages(null);
            RepeatAD();
        }catch (Exception ex){

        }
    }

    public void onPause(){
        try{
            if (handler != null) {
                // A null token removes every pending post, including scheduled shows, dialog
                // dismissals and the next RepeatAD, so the dialog is dismissed here.
                handler.removeCallbacksAndMessages(null);
            }
            // The field stays assigned after this dismissal. The next showLoadAds simply
            // overwrites it.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }catch (Exception ex){

        }
    }

}
