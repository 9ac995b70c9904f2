/*
 * Wraps a MAX rewarded ad in the LambdaAd lifecycle. loadLambdaAd creates one MaxRewardedAd with a
 * listener, and showLambdaAd checks a chain of gates before calling showAd. The listener callbacks
 * drive the shared state. They clear mRewardedAd and mAd after a failure or close, track whether a
 * reward was earned, toggle the global LAMBDA_AD_SHOW flag and report each outcome through
 * mOnClose. When mIsAutoLoad is true, a failed load or show queues a delayed reload, and a hidden
 * ad reloads at once.
 */
package com.lambda.adlib.max

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.lambda.adlib.LambdaAd
import com.lambda.adlib.LambdaAd.LogAdEvent.LogParam

class LMaxRewardVideoAd : LambdaAd() {
    private var TAG = "LMaxRewardVideoAd"

    /**
     * Once loadLambdaAd stores it, a non-null value makes later loadLambdaAd calls skip creating
     * another instance. It is nulled on load failure, display failure and hide.
     */
    private var mRewardedAd: MaxRewardedAd? = null
    private var isLoadingAd = false
    /**
     * Kept so getRevenue can read its revenue. It is cleared whenever the ad fails or closes, so
     * revenue then reads 0.0.
     */
    private var mAd: MaxAd? = null

    override fun getRevenue(): Double = mAd?.revenue ?: 0.0

    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_REWARDED_VIDEO
        mMedSource = LambdaSource.SOURCE_MAX
    }

    override fun isReady(): Boolean {
        return mRewardedAd?.isReady == true
    }

    override fun loadLambdaAd() {
        super.loadLambdaAd()

        if (isLoadingAd) {
            return
        }

        // 已有广告实例时不再加载
        if (mRewardedAd == null) {
            if (mMaxSdk != null) {
                logAdEvent(LogAdEvent.LOG_LOAD, LogParam().apply {
                    med_source = LambdaSource.SOURCE_MAX
                })

                val startLoadTime = System.currentTimeMillis()

                // If mContext yields no activity, loadLambdaAd returns here without loading, after
                // LOG_LOAD has already been sent.
                val instance =
                    MaxRewardedAd.getInstance(mPlacementId, mMaxSdk, mContext?.get() ?: return)
                instance.setListener(object : MaxRewardedAdListener {
                    override fun onAdLoaded(ad: MaxAd?) {
                        mAd = ad
                        // Milliseconds since this load call: a load that starts at 1000 and
                        // finishes at 3500 gives 2500.
                        val loadTime = System.currentTimeMillis() - startLoadTime
                        mPlacementName = ad?.networkName ?: ""
                        logAdEvent(LogAdEvent.LOG_FILL, LogParam().apply {
                            this.loadTime = loadTime
                            revenue = this@LMaxRewardVideoAd.getRevenue()
                            med_source = LambdaSource.SOURCE_MAX
                        })
                        isLoadingAd = false
                        resetDelayTime()
                        mOnClose?.invoke(AD_FILL)
                    }

                    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                        mAd = null
                        logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LogParam().apply {
                            code = error?.code
                            errMsg = error?.message
                            med_source = LambdaSource.SOURCE_MAX
                        })
                        mRewardedAd = null
                        isLoadingAd = false
                        // Drops every callback queued on mHandle, so repeated failures leave at
                        // most one pending reload from this path.
                        mHandle.removeCallbacksAndMessages(null)
                        if (mIsAutoLoad == true) {
                            mHandle.postDelayed({ loadLambdaAd() }, delayMillis)
                        }
                        // Runs after the post, so the retry just queued uses the delayMillis value
                        // from before this call. resetDelayTime in onAdLoaded is its counterpart
                        // on success.
                        addDelayTime()
                        mOnClose?.invoke(AD_LOAD_FAIL)
                    }

                    override fun onAdDisplayed(ad: MaxAd?) {
                        logAdEvent(LogAdEvent.LOG_SHOW, LogParam().apply {
                            med_source = LambdaSource.SOURCE_MAX
                        })
                    }

                    override fun onAdClicked(ad: MaxAd?) {
                        logAdEvent(LogAdEvent.LOG_CLICK, LogParam().apply {
                            med_source = LambdaSource.SOURCE_MAX
                        })
                    }

                    override fun onAdHidden(ad: MaxAd?) {
                        mAd = null
                        // The instance is cleared before reloading because loadLambdaAd builds a
                        // new instance only when mRewardedAd is null.
                        LAMBDA_AD_SHOW = false
                        mRewardedAd = null

                        if (mIsAutoLoad == true) {
                            loadLambdaAd()
                        }

                        // onRewardedVideoStarted resets this flag to false, and onUserRewarded
                        // sets it to true during the showing.
                        if (mIsRewardFinish) {
                            mOnClose?.invoke(AD_CLOSE_REWARD_COMPLETE)
                        } else {
                            mOnClose?.invoke(AD_CLOSE_REWARD_INCOMPLETE)
                        }
                        // Because the listener is dropped here, a later fill from the auto reload
                        // reaches a caller only if mOnClose is set again.
                        mOnClose = null
                    }

                    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                        mAd = null
                        LAMBDA_AD_SHOW = false
                        logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogParam().apply {
                            code = error?.code
                            errMsg = error?.message
                            med_source = LambdaSource.SOURCE_MAX
                        })
                        mRewardedAd = null

                        // Unlike a load failure, this path neither clears queued callbacks nor
                        // changes the delay.
                        if (mIsAutoLoad == true) {
                            mHandle.postDelayed({ loadLambdaAd() }, delayMillis)
                        }
                        mOnClose?.invoke(AD_SHOW_FAIL)
                    }

                    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
                        mIsRewardFinish = true
                    }

                    override fun onRewardedVideoStarted(ad: MaxAd?) {
                        mIsRewardFinish = false
                    }

                    override fun onRewardedVideoCompleted(ad: MaxAd?) {}
                })

                // Logs each paid impression with the network name and the SDK revenue value, and
                // passes the ad itself to logAdEvent.
                instance.setRevenueListener { ad ->
                    mPlacementName = ad?.networkName ?: ""
                    logAdEvent(LogAdEvent.LOG_REVENUE, LogParam().apply {
                        revenue = ad.revenue
                        med_source = LambdaSource.SOURCE_MAX
                    }, ad)
                }
                instance.loadAd()
                mRewardedAd = instance
            }
        }
    }

    /**
     * The gates run in a fixed order, and the first that fails logs LOG_SHOW_FAIL, reports its
     * code to mOnClose and returns. For example, with ads removed and no ad ready, the caller sees
     * AD_REMOVE, not AD_NOT_READY.
     */
    override fun showLambdaAd(isCanShow: Boolean, isCanShowReward: Boolean) {
        if (mIsRemoveAd) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogParam().apply {
                code = AD_REMOVE
                errMsg = getAdCloseStatusAlias(AD_REMOVE)
                med_source = LambdaSource.SOURCE_MAX
            })
            mOnClose?.invoke(AD_REMOVE)
            return
        }

        if (!isCanShow) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogParam().apply {
                code = AD_CLOSE_TERM
                errMsg = getAdCloseStatusAlias(AD_CLOSE_TERM)
                med_source = LambdaSource.SOURCE_MAX
            })
            mOnClose?.invoke(AD_CLOSE_TERM)
            return
        }

        // This reports the same AD_CLOSE_TERM code as the isCanShow check, so callers cannot tell
        // the two apart.
        if (!isCanShowReward) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogParam().apply {
                code = AD_CLOSE_TERM
                errMsg = getAdCloseStatusAlias(AD_CLOSE_TERM)
                med_source = LambdaSource.SOURCE_MAX
            })
            mOnClose?.invoke(AD_CLOSE_TERM)
            return
        }

        if (!isReady()) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogParam().apply {
                code = AD_NOT_READY
                errMsg = getAdCloseStatusAlias(AD_NOT_READY)
                med_source = LambdaSource.SOURCE_MAX
            })
            mOnClose?.invoke(AD_NOT_READY)
            return
        }

        // LAMBDA_AD_SHOW is set below and cleared in this file only by onAdHidden or
        // onAdDisplayFailed, so a second show is refused while one is on screen.
        if (LAMBDA_AD_SHOW) {
            logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LogParam().apply {
                code = AD_SHOWING_ALREADY
                errMsg = getAdCloseStatusAlias(AD_SHOWING_ALREADY)
                med_source = LambdaSource.SOURCE_MAX
            })
            mOnClose?.invoke(AD_SHOWING_ALREADY)
            return
        }

        logAdEvent(LogAdEvent.LOG_REQUEST, LogParam().apply {
            med_source = LambdaSource.SOURCE_MAX
            code = 0
        })
        // The flag and AD_SHOWING are set before showAd, so the caller hears of the showing before
        // any callback that showAd triggers.
        LAMBDA_AD_SHOW = true
        mOnClose?.invoke(AD_SHOWING)
        mRewardedAd?.showAd()
    }
}
