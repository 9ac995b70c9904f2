/*
 * Wraps a Google Mobile Ads rewarded ad in the LambdaAd lifecycle. loadLambdaAd requests one ad at
 * a time and keeps it in mRewardedAd. showLambdaAd runs a chain of guards, attaches the
 * full-screen and paid-event callbacks, and then shows the ad. Every outcome reaches the caller as
 * an mOnClose status code and is logged through logAdEvent with the AdMob source. The
 * companion-level LAMBDA_AD_SHOW flag marks a full-screen ad as showing, and a dismissal or show
 * failure clears the held ad so a new one can load.
 */
package com.lambda.adlib.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.lambda.adlib.LambdaAd
import android.app.Activity

class LAdmobRewardVideoAd : LambdaAd() {

    private val TAG = "LAdmobRewardVideoAd";

    /**
     * Stops overlapping requests. It is set just before RewardedAd.load and cleared in both load
     * callbacks.
     */
    private var isLoadingAd = false

    /**
     * Holds the single loaded ad, and non-null is what isReady reports. It is set back to null
     * after a dismissal or a show failure, so each loaded ad is shown at most once.
     */
    private var mRewardedAd: RewardedAd? = null

    /**
     * 广告收益
     * */
    override fun getRevenue(): Double = mMyRevenue

    override fun init(
        context: Activity,
        scene: Int?
    ) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_REWARDED_VIDEO
        mMedSource = LambdaSource.SOURCE_ADMOB;
    }

    override fun isReady(): Boolean {
        return mRewardedAd != null
    }

    override fun loadLambdaAd() {
        super.loadLambdaAd()
        // Both early returns make repeated calls harmless: nothing is requested while a load is in
        // flight or an ad is already held.
        if (isLoadingAd) return
        if (mRewardedAd != null) return;
        logAdEvent(LogAdEvent.LOG_LOAD, LogAdEvent.LogParam().apply {
            med_source = LambdaSource.SOURCE_ADMOB
        })
        val startRequestTime = System.currentTimeMillis()
        isLoadingAd = true
        val adRequest = AdRequest.Builder().build()
        // Uses the activity if mContext still yields one, otherwise the application context.
        RewardedAd.load(
            mContext?.get() ?: this.application,
            mPlacementId,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LogAdEvent.LogParam().apply {
                        code = loadAdError.code
                        errMsg = loadAdError.message
                        med_source = LambdaSource.SOURCE_ADMOB
                    })
                    mRewardedAd = null;
                    isLoadingAd = false;
                    // Clears pending handler messages so that only one delayed retry is queued at
                    // a time.
                    mHandle.removeCallbacksAndMessages(null);
                    if (mIsAutoLoad == true) {
                        // The retry is posted with delayMillis as it stands before addDelayTime
                        // runs. A successful load calls resetDelayTime instead.
                        mHandle.postDelayed({ loadLambdaAd() }, delayMillis)
                    }
                    addDelayTime();
                    mOnClose?.invoke(AD_LOAD_FAIL)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // Records the name of the ad source that filled the request, or an empty
                    // string when the adapter info is null.
                    mPlacementName = rewardedAd.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
                    mRewardedAd = rewardedAd
                    isLoadingAd = false;
                    logAdEvent(LogAdEvent.LOG_FILL, LogAdEvent.LogParam().apply {
                        // Long integer division truncates, so a 2,700 ms load is logged as 2
                        // seconds.
                        loadTime = (System.currentTimeMillis() - startRequestTime) / 1000
                        revenue = getRevenue()
                        med_source = LambdaSource.SOURCE_ADMOB
                    })
                    resetDelayTime();
                    mOnClose?.invoke(AD_FILL);
                }
            }
        )
    }

    override fun showLambdaAd(isCanShow: Boolean, isCanShowReward: Boolean) {
        super.showLambdaAd(isCanShow, isCanShowReward)
        // The guards run in a fixed order: removed ads, isCanShow, isCanShowReward, readiness,
        // then an ad already showing. The first guard that fails logs LOG_SHOW_FAIL, reports its
        // code and returns without touching the ad.
        if (Companion.mIsRemoveAd) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_REMOVE;
                med_source = LambdaSource.SOURCE_ADMOB
                errMsg = Companion.getAdCloseStatusAlias(AD_REMOVE)
            })
            mOnClose?.invoke(AD_REMOVE)
            return
        }
        if (!isCanShow) {
            //禁止显示广告
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_CLOSE_TERM;
                med_source = LambdaSource.SOURCE_ADMOB
                errMsg = Companion.getAdCloseStatusAlias(AD_CLOSE_TERM)
            })
            mOnClose?.invoke(AD_CLOSE_TERM)
            return;
        }
        if (!isCanShowReward) {
            //禁止显示广告
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_CLOSE_TERM;
                med_source = LambdaSource.SOURCE_ADMOB
                errMsg = Companion.getAdCloseStatusAlias(AD_CLOSE_TERM)
            })
            mOnClose?.invoke(AD_CLOSE_TERM)
            return;
        }
        if (!isReady()) {
            //当前没有广告
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_NOT_READY
                med_source = LambdaSource.SOURCE_ADMOB
                errMsg = Companion.getAdCloseStatusAlias(AD_NOT_READY)
            })
            mOnClose?.invoke(AD_NOT_READY)
            return
        }

        if (Companion.LAMBDA_AD_SHOW) {
            //广告正在展示
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                code = AD_SHOWING_ALREADY;
                med_source = LambdaSource.SOURCE_ADMOB
                errMsg = Companion.getAdCloseStatusAlias(AD_SHOWING_ALREADY)
            })
            mOnClose?.invoke(AD_SHOWING_ALREADY)
            return;
        }

        // The callbacks are attached on every show, just before show is called.
        mRewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Clearing the ad makes isReady false and lets the auto-load below pass the null
                // check in loadLambdaAd.
                mRewardedAd = null;
                LAMBDA_AD_SHOW = false;
                if (mIsAutoLoad == true) {
                    loadLambdaAd();
                }
                // mIsRewardFinish is reset when the ad appears and set only by the reward listener
                // passed to show. Closing before the reward is earned therefore reports the
                // incomplete code.
                if (mIsRewardFinish) {
                    mOnClose?.invoke(AD_CLOSE_REWARD_COMPLETE)
                } else {
                    mOnClose?.invoke(AD_CLOSE_REWARD_INCOMPLETE)
                }
                // Dropping the listener after dismissal means a later load or show reports nothing
                // until a new mOnClose is assigned.
                mOnClose = null;
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mRewardedAd = null
                LAMBDA_AD_SHOW = false;
                logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogAdEvent.LogParam().apply {
                    code = adError.code
                    errMsg = adError.message
                    med_source = LambdaSource.SOURCE_ADMOB
                })
                if (mIsAutoLoad == true) {
                    // After a show failure the reload waits delayMillis, while a dismissal reloads
                    // right away.
                    mHandle.postDelayed({ loadLambdaAd() }, delayMillis)
                }
                mOnClose?.invoke(AD_SHOW_FAIL)
            }

            override fun onAdShowedFullScreenContent() {
                logAdEvent(LogAdEvent.LOG_SHOW, LogAdEvent.LogParam().apply {
                    med_source = LambdaSource.SOURCE_ADMOB
                })
                mIsRewardFinish = false;
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logAdEvent(LogAdEvent.LOG_CLICK, LogAdEvent.LogParam().apply {
                    med_source = LambdaSource.SOURCE_ADMOB
                })
            }
        }

        mRewardedAd!!.setOnPaidEventListener {
            // Converts micros to currency units, for example 1,500,000 micros becomes 1.5.
            val adRevenue = it.valueMicros / 1000000.0;
            // Exceptions thrown while logging are caught here, so they do not leave the paid-event
            // callback.
            try {
                logAdEvent(LogAdEvent.LOG_REVENUE,
                    LogAdEvent.LogParam().apply {
                        revenue = adRevenue;
                        adValue = it;
                        med_source = LambdaSource.SOURCE_ADMOB
                    },
                    it
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // If mContext yields no activity, nothing is logged or shown and mOnClose is not invoked.
        mContext?.get()?.let { activity ->
            logAdEvent(LogAdEvent.LOG_REQUEST, LogAdEvent.LogParam().apply {
                med_source = LambdaSource.SOURCE_ADMOB
                code = 0
            })
            // The flag is set before show is called, so another show attempt meanwhile fails the
            // AD_SHOWING_ALREADY guard. The caller receives AD_SHOWING before the ad appears.
            LAMBDA_AD_SHOW = true;
            mOnClose?.invoke(AD_SHOWING)
            mRewardedAd!!.show(
                activity
            ) { rewardItem ->
                mIsRewardFinish = true;
            }
        }
    }
}
