/*
 * Wraps an AppLovin MAX native ad loader behind the LambdaAd interface, with two paths.
 * loadLambdaAd preloads an ad into mAd with a loader it reuses. That loader's listener logs fills,
 * retries failures after delayMillis, and reports through mOnClose. showLambdaAd then renders that
 * ad into the caller's MaxNativeAdView, destroys the ad it replaced, and starts the next preload.
 * With isLoadShow set, showLambdaAd instead builds a separate loader that renders straight into
 * the given container when its load succeeds. mNativeAd, mAd, mOldAd and isLoadShowLoader are
 * shared by both paths and decide which loader is reused and which ad is destroyed.
 */
package com.lambda.adlib.max

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.lambda.adlib.LambdaAd

/**
 * native ad
 */
class LMaxNativeAd: LambdaAd() {
    private var TAG = "LMaxNativeAd"

    /**
     * The view from the most recent showLambdaAd call; both show paths render into it and move it
     * into the target container.
     */
    private var mNativeAdView: MaxNativeAdView? = null

    /**
     * The current loader, from either loadLambdaAd or a load-and-show call; isReady, getAd, render
     * and destroy all go through it.
     */
    private var mNativeAd: MaxNativeAdLoader? = null

    /**
     * Latest loaded ad; together with a non-null loader it makes isReady true.
     */
    private var mAd: MaxAd? = null

    /**
     * The ad last shown, or the one a preload replaced; a normal show destroys it when it differs
     * from mAd.
     */
    private var mOldAd: MaxAd? = null

    /**
     * Blocks overlapping preloads; only loadLambdaAd and its listener set or clear it, so the
     * load-and-show path ignores it.
     */
    private var isLoadingAd = false

    // True while mNativeAd is a load-and-show loader, whose listener renders into that call's
    // container; loadLambdaAd then builds its own loader instead of reusing it.
    private var isLoadShowLoader = false

    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        mType = LambdaAdType.TYPE_NATIVE
        mMedSource = LambdaSource.SOURCE_MAX
    }

    override fun getAd(): Any? {
        return mNativeAd
    }

    override fun isReady(): Boolean {
        return mNativeAd != null && mAd != null
    }

    /**
     * Revenue of the current ad, or 0.0 when nothing is loaded.
     */
    override fun getRevenue(): Double {
        mAd?.let {
            return it.revenue
        }
        return 0.0
    }

    override fun loadLambdaAd() {
        super.loadLambdaAd()

        if(isLoadingAd) {
            return
        }

        // Without an SDK instance nothing loads and no retry is scheduled.
        if(this.mMaxSdk == null) {
            return
        }

        // Once this method has built a loader, it is reused for every later load, and the listener
        // attached below handles its results.
        this.mNativeAd?.takeIf { !isLoadShowLoader }?.let {
            isLoadingAd = true
            it.loadAd()
            return
        }

        isLoadingAd = true

        logAdEvent(LogAdEvent.LOG_LOAD, LogAdEvent.LogParam().apply {
            med_source = LambdaSource.SOURCE_MAX
        })

        val startTime = System.currentTimeMillis()

        // A lost context clears the flag before returning, so later calls are not locked out.
        val native = MaxNativeAdLoader(this.mPlacementId, this.mMaxSdk, this.mContext?.get() ?: run {
            isLoadingAd = false
            return
        })
        native.setNativeAdListener(object: MaxNativeAdListener() {

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
                super.onNativeAdLoaded(nativeAdView, ad)

                mPlacementName = ad?.networkName ?: ""
                logAdEvent(LogAdEvent.LOG_FILL, LogAdEvent.LogParam().apply {
                    // Whole seconds by integer division, e.g. 2,750 ms gives 2.
                    loadTime = (System.currentTimeMillis() - startTime) / 1000
                    revenue = ad?.revenue ?: 0.0
                    med_source = LambdaSource.SOURCE_MAX
                })

                // keep the previous ad so it can be destroyed when the new one is shown
                mOldAd = mAd
                mAd = ad
                // Cleared only on fill or failure, so one load is in flight at a time.
                isLoadingAd = false
                resetDelayTime()

                // Only reports the fill; rendering waits for a showLambdaAd call.
                mOnClose?.let {
                    it(AD_FILL)
                }
            }

            override fun onNativeAdLoadFailed(unitID: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(unitID, error)

                logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LogAdEvent.LogParam().apply {
                    code = error?.code
                    errMsg = error?.message
                    med_source = LambdaSource.SOURCE_MAX
                })

                isLoadingAd = false
                // Drops any queued retry so at most one is pending, then reloads after the current
                // delayMillis; addDelayTime runs after the post, so the new value only affects
                // later retries.
                mHandle.removeCallbacksAndMessages(null)
                mHandle.postDelayed({
                    loadLambdaAd()
                }, delayMillis)
                addDelayTime()

                mOnClose?.let {
                    it(AD_LOAD_FAIL)
                }
            }

            override fun onNativeAdClicked(ad: MaxAd?) {
                super.onNativeAdClicked(ad)

                logAdEvent(LogAdEvent.LOG_CLICK, LogAdEvent.LogParam().apply {
                    med_source = LambdaSource.SOURCE_MAX
                })
            }
        })
        // Logs each paid impression and passes the MaxAd itself to logAdEvent.
        native.setRevenueListener(MaxAdRevenueListener { ad ->
            mPlacementName = ad?.networkName ?: ""
            logAdEvent(LogAdEvent.LOG_REVENUE, LogAdEvent.LogParam().apply {
                revenue = ad.revenue
                med_source = LambdaSource.SOURCE_MAX
            }, ad)
        })
        native.loadAd()
        this.mNativeAd = native
        // Marks this loader as reusable by the next loadLambdaAd call.
        isLoadShowLoader = false
    }

    override fun showLambdaAd(viewGroup: ViewGroup, view: View?, isLoadShow: Boolean?) {
        super.showLambdaAd(viewGroup, view, isLoadShow)

        // With ads removed, the container is emptied and no callback fires.
        if(Companion.mIsRemoveAd) {
            viewGroup.removeAllViews()
            return
        }

        if(view == null) {
            return
        }

        // Throws ClassCastException if the caller passes any other view type.
        this.mNativeAdView = view as MaxNativeAdView

        if(isLoadShow == true) {

            logAdEvent(LogAdEvent.LOG_LOAD, LogAdEvent.LogParam().apply {
                med_source = LambdaSource.SOURCE_MAX
            })

            val startTime = System.currentTimeMillis()

            // Unlike loadLambdaAd, this path neither checks mMaxSdk nor touches isLoadingAd.
            val native = MaxNativeAdLoader(this.mPlacementId, this.mMaxSdk, this.mContext?.get() ?: return)
            native.setNativeAdListener(object: MaxNativeAdListener() {

                override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd?) {
                    super.onNativeAdLoaded(adView, ad)

                    mPlacementName = ad?.networkName ?: ""
                    logAdEvent(LogAdEvent.LOG_FILL, LogAdEvent.LogParam().apply {
                        loadTime = (System.currentTimeMillis() - startTime) / 1000
                        revenue = ad?.revenue ?: 0.0
                        med_source = LambdaSource.SOURCE_MAX
                    })

                    // mNativeAd normally holds this call's loader here, since it is assigned right
                    // after loadAd.
                    if(mAd != null) {
                        mNativeAd?.destroy(mAd)
                        mAd = null
                    }
                    mAd = ad

                    logAdEvent(LogAdEvent.LOG_REQUEST, LogAdEvent.LogParam().apply {
                        med_source = LambdaSource.SOURCE_MAX
                        code = 0
                    })

                    // Rendered before the view is moved, then detached from any earlier parent so
                    // addView does not reject it.
                    mNativeAd?.render(mNativeAdView, mAd)
                    (mNativeAdView?.parent as? ViewGroup)?.removeView(mNativeAdView)
                    viewGroup.addView(mNativeAdView)

                    logAdEvent(LogAdEvent.LOG_SHOW, LogAdEvent.LogParam().apply {
                        med_source = LambdaSource.SOURCE_MAX
                    })

                    mOnClose?.let {
                        it(AD_FILL)
                    }
                }

                // No retry is scheduled on this path; the failure is only logged and reported.
                override fun onNativeAdLoadFailed(unitID: String?, error: MaxError?) {
                    super.onNativeAdLoadFailed(unitID, error)

                    logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LogAdEvent.LogParam().apply {
                        code = error?.code
                        errMsg = error?.message
                        med_source = LambdaSource.SOURCE_MAX
                    })

                    mOnClose?.let {
                        it(AD_LOAD_FAIL)
                    }
                }

                override fun onNativeAdClicked(ad: MaxAd?) {
                    super.onNativeAdClicked(ad)

                    logAdEvent(LogAdEvent.LOG_CLICK, LogAdEvent.LogParam().apply {
                        med_source = LambdaSource.SOURCE_MAX
                    })
                }

            })
            native.setRevenueListener(MaxAdRevenueListener { ad ->
                mPlacementName = ad?.networkName ?: ""
                logAdEvent(LogAdEvent.LOG_REVENUE, LogAdEvent.LogParam().apply {
                    revenue = ad.revenue
                    med_source = LambdaSource.SOURCE_MAX
                }, ad)
            })
            native.loadAd()
            this.mNativeAd = native
            // Makes the next loadLambdaAd build a fresh loader, because this one's listener
            // renders into this call's container.
            isLoadShowLoader = true
        }else {
            // Nothing loaded yet: the caller gets AD_NOT_READY and no preload starts.
            if(!isReady()) {
                mOnClose?.let {
                    it(AD_NOT_READY)
                }
                return
            }

            // Example: ad A is shown, so mOldAd is A; a preload fills B, so mAd is B. This show
            // destroys A and logs request and show once. Showing B again leaves mOldAd equal to
            // mAd, so B is only re-rendered.
            if(mOldAd != mAd) {
                this.mNativeAd?.destroy(mOldAd)
                logAdEvent(LogAdEvent.LOG_REQUEST, LogAdEvent.LogParam().apply {
                    med_source = LambdaSource.SOURCE_MAX
                    code = 0
                })
                logAdEvent(LogAdEvent.LOG_SHOW, LogAdEvent.LogParam().apply {
                    med_source = LambdaSource.SOURCE_MAX
                })
            }

            // Detaching first, here and from any other container, lets the same mNativeAdView be
            // added again on repeated shows, since addView rejects a view that still has a parent.
            viewGroup.removeAllViews()
            (mNativeAdView?.parent as? ViewGroup)?.removeView(mNativeAdView)
            // Renders the preloaded ad into the view after it has been detached and before it is
            // attached again.
            this.mNativeAd?.render(mNativeAdView, mAd)
            viewGroup.addView(mNativeAdView)

            mOnClose?.let {
                it(AD_SHOWING)
            }

            // Marks the ad as shown so repeat shows neither destroy it nor log it again.
            this.mOldAd = this.mAd

            // Starts the next preload at once; it returns early if one is already running.
            loadLambdaAd()
        }
    }
}
