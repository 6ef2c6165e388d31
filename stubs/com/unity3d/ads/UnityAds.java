// Stand-in of the Unity Ads SDK for this project: not the real SDK, only what AdController calls.
// initialize makes the game's placements ready later on the main looper; a ready placement that is
// shown starts and completes, and is not ready again until the next initialize.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    /** Test switch: while true, no placement is ready. Only a test sets it. */
    public static boolean neverReady = false;

    /** The placements that a new Unity Ads game has. */
    private static final List<String> PLACEMENTS = Arrays.asList("video", "rewardedVideo");
    private static final Set<String> ready = new HashSet<>();
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (String placementId : PLACEMENTS) {
                    if (!neverReady && ready.add(placementId)) {
                        for (IUnityAdsListener listener : listeners) {
                            listener.onUnityAdsReady(placementId);
                        }
                    }
                }
            }
        });
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static boolean isReady(String placementId) {
        return !neverReady && ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            return;
        }
        ready.remove(placementId);
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, UnityAds.FinishState.COMPLETED);
        }
    }
}
