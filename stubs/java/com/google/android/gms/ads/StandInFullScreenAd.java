// Stand-in for the Google Mobile Ads SDK (not served here): only what the app and its ad library call.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * What the stand-in full-screen ads share. A load of an empty ad unit id fails, any other fills, on
 * the main looper; a show reports showed, the paid value, the reward (when a reward listener is
 * given) and dismissed, in turn.
 */
public abstract class StandInFullScreenAd {
    /** What each impression pays: 1000 micros of a dollar. */
    public static final long VALUE_MICROS = 1000L;
    public static final int ERROR_EMPTY_UNIT = 1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(new AdapterResponseInfo("AdMob Network"));
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    protected static <T extends StandInFullScreenAd> void load(T ad, AdLoadCallback<T> callback) {
        MAIN.post(() -> {
            if (ad.getAdUnitId() == null || ad.getAdUnitId().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(ERROR_EMPTY_UNIT, "Empty ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        MAIN.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(1, "USD", VALUE_MICROS));
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem(1, "coins"));
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
