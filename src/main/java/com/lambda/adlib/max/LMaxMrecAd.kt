/*
 * Wraps an AppLovin MAX MREC ad view in the LambdaAd lifecycle. It reports load, fill, show,
 * click, revenue and failure events through logAdEvent, and outcome codes through mOnClose. There
 * are two paths. loadLambdaAd builds and loads a 300x250 dp MaxAdView into mBanner ahead of time.
 * showLambdaAd either attaches that preloaded view to a container or, when isLoadShow is true,
 * builds a fresh view and attaches it once it loads. mAd holds the last loaded ad: isReady and
 * getRevenue read it, and onAdHidden clears it.
 */
package com.lambda.adlib.max

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.lambda.adlib.LambdaAd

class LMaxMrecAd : LambdaAd() {
    /**
     * True from the start of loadLambdaAd until its listener reports a load or a failure; the
     * load-and-show path in showLambdaAd neither checks nor sets it.
     */
    private var isLoadingAd: Boolean = false

    private var TAG = "LMaxMrecAd"

    /**
     * The MaxAdView last created by either path; getAd returns it and the preloaded show path
     * reattaches it.
     */
    private var mBanner: MaxAdView? = null

    /**
     * Ad from the most recent onAdLoaded, null before that and after onAdHidden.
     */
    private var mAd: MaxAd? = null

    override fun getRevenue(): Double {
        // Falls back to 0.0 when nothing has loaded; the fill event reads it right after
        // onAdLoaded stores the new ad.
        return mAd?.revenue ?: 0.0
    }

    override fun getAd(): Any? {
        return mBanner
    }

    override fun init(context: Activity, scene: Int?) {
        super.init(context, scene)
        // ad type 7 (MREC), mediation source 2 (MAX)
        mType = LambdaAdType.TYPE_MREC
        mMedSource = LambdaSource.SOURCE_MAX
    }

    override fun isReady(): Boolean {
        // Both must be set, because mBanner is assigned before the load starts and so a non-null
        // mBanner alone does not mean an ad arrived.
        return mBanner != null && mAd != null
    }

    override fun loadLambdaAd() {
        super.loadLambdaAd()
        // Drops repeat calls while a load is in flight. Only onAdLoaded and onAdLoadFailed below
        // clear the flag, or a missing activity before the load starts.
        if (isLoadingAd) return
        isLoadingAd = true
        // event 1: load started
        logAdEvent(LogAdEvent.LOG_LOAD, LambdaAd.LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX })
        // Taken before the view is built so the fill event can report whole seconds; e.g. a fill
        // 2,700 ms later logs loadTime 2 because of integer division.
        val start = System.currentTimeMillis()
        // Resetting the flag before returning matters, otherwise every later loadLambdaAd would be
        // dropped by the guard above.
        val adView = MaxAdView(mPlacementId, MaxAdFormat.MREC, mMaxSdk, mContext?.get() ?: run {
            isLoadingAd = false
            return
        })
        // Fixed 300x250 dp MREC size, converted to pixels for the current screen density.
        adView.layoutParams = ViewGroup.LayoutParams(
            AppLovinSdkUtils.dpToPx(mContext?.get(), 300),
            AppLovinSdkUtils.dpToPx(mContext?.get(), 250)
        )
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd?) {
            }

            override fun onAdCollapsed(ad: MaxAd?) {}
            // The ad is stored before logging so the fill params carry this ad's revenue; the view
            // stays detached until showLambdaAd attaches it.
            override fun onAdLoaded(ad: MaxAd?) {
                mAd = ad
                mPlacementName = ad?.networkName ?: ""
                logAdEvent(LogAdEvent.LOG_FILL, LambdaAd.LogAdEvent.LogParam().apply {
                    loadTime = (System.currentTimeMillis() - start) / 1000
                    revenue = this@LMaxMrecAd.getRevenue()
                    med_source = LambdaSource.SOURCE_MAX
                })
                // Cleared before mOnClose so a callback that starts another loadLambdaAd is not
                // dropped by the guard.
                isLoadingAd = false

                mOnClose?.invoke(AD_FILL)
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                logAdEvent(LogAdEvent.LOG_SHOW, LambdaAd.LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX })
            }

            // Clearing mAd makes isReady false, so a later preloaded show reports AD_NOT_READY
            // until another load fills.
            override fun onAdHidden(ad: MaxAd?) {
                mAd = null
            }

            override fun onAdClicked(ad: MaxAd?) {
                logAdEvent(LogAdEvent.LOG_CLICK, LambdaAd.LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX })
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LambdaAd.LogAdEvent.LogParam().apply {
                    code = error?.code
                    errMsg = error?.message
                    med_source = LambdaSource.SOURCE_MAX
                })
                // Same ordering as in onAdLoaded: flag first, then the callback.
                isLoadingAd = false

                mOnClose?.invoke(AD_LOAD_FAIL)
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LambdaAd.LogAdEvent.LogParam().apply {
                    code = error?.code
                    errMsg = error?.message
                    med_source = LambdaSource.SOURCE_MAX
                })

                mOnClose?.invoke(AD_SHOW_FAIL)
            }
        })

        // event 8: revenue paid
        adView.setRevenueListener { ad ->
            mPlacementName = ad?.networkName ?: ""
            // Passes the ad itself as well as its revenue; mPlacementName is refreshed from the
            // paying network first.
            logAdEvent(LogAdEvent.LOG_REVENUE, LambdaAd.LogAdEvent.LogParam().apply {
                revenue = ad.revenue
                med_source = LambdaSource.SOURCE_MAX
            }, ad)
        }

        // Assigned before the load completes, so mBanner can be non-null while no ad has loaded.
        mBanner = adView
        adView.loadAd()
    }

    override fun showLambdaAd(viewGroup: ViewGroup, view: View?, isLoadShow: Boolean?) {
        super.showLambdaAd(viewGroup, view, isLoadShow)

        // When ads are removed, the container is emptied and nothing is created or logged.
        if (mIsRemoveAd) {
            viewGroup.removeAllViews()
            return
        }

        // Load-and-show path: a new view replaces mBanner and is attached only when it fills, so
        // the container keeps its old content until then and is left as it is on failure.
        if (isLoadShow == true) {
            logAdEvent(LogAdEvent.LOG_LOAD, LambdaAd.LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX })
            val start = System.currentTimeMillis()
            // Unlike loadLambdaAd, a missing activity here returns without any callback.
            val adView = MaxAdView(
                mPlacementId,
                MaxAdFormat.MREC,
                mMaxSdk,
                mContext?.get() ?: return
            )
            adView.layoutParams = ViewGroup.LayoutParams(
                AppLovinSdkUtils.dpToPx(mContext?.get(), 300),
                AppLovinSdkUtils.dpToPx(mContext?.get(), 250)
            )
            adView.setListener(object : MaxAdViewAdListener {
                override fun onAdExpanded(ad: MaxAd?) {
                }

                override fun onAdCollapsed(ad: MaxAd?) {}
                override fun onAdLoaded(ad: MaxAd?) {
                    mAd = ad
                    mPlacementName = ad?.networkName ?: ""
                    logAdEvent(LogAdEvent.LOG_FILL, LambdaAd.LogAdEvent.LogParam().apply {
                        loadTime = (System.currentTimeMillis() - start) / 1000
                        revenue = this@LMaxMrecAd.getRevenue()
                        med_source = LambdaSource.SOURCE_MAX
                    })
                    // The container is emptied only at fill time, then a request with code 0 is
                    // logged before the view is attached centred.
                    viewGroup.removeAllViews()

                    logAdEvent(LogAdEvent.LOG_REQUEST, LambdaAd.LogAdEvent.LogParam().apply {
                        med_source = LambdaSource.SOURCE_MAX
                        code = 0
                    })
                    viewGroup.addView(
                        adView, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        })

                    mOnClose?.invoke(AD_FILL)
                }

                override fun onAdDisplayed(ad: MaxAd?) {
                    logAdEvent(LogAdEvent.LOG_SHOW, LambdaAd.LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX })
                }

                override fun onAdHidden(ad: MaxAd?) {
                    mAd = null
                }

                override fun onAdClicked(ad: MaxAd?) {
                    logAdEvent(LogAdEvent.LOG_CLICK, LambdaAd.LogAdEvent.LogParam().apply { med_source = LambdaSource.SOURCE_MAX })
                }

                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    logAdEvent(LogAdEvent.LOG_LOAD_FAIL, LambdaAd.LogAdEvent.LogParam().apply {
                        code = error?.code
                        errMsg = error?.message
                        med_source = LambdaSource.SOURCE_MAX
                    })

                    // This path has no loading flag to reset, and the container is left untouched.
                    mOnClose?.invoke(AD_LOAD_FAIL)
                }

                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    logAdEvent(LogAdEvent.LOG_SHOW_FAIL, LambdaAd.LogAdEvent.LogParam().apply {
                        code = error?.code
                        errMsg = error?.message
                        med_source = LambdaSource.SOURCE_MAX
                    })

                    mOnClose?.invoke(AD_SHOW_FAIL)
                }
            })

            adView.setRevenueListener {
                mPlacementName = it?.networkName ?: ""
                logAdEvent(LogAdEvent.LOG_REVENUE, LambdaAd.LogAdEvent.LogParam().apply {
                    revenue = it.revenue
                    med_source = LambdaSource.SOURCE_MAX
                }, it)
            }

            mBanner = adView
            adView.loadAd()
        } else {
            // Preloaded path: it needs a filled ad from loadLambdaAd; otherwise the caller gets
            // AD_NOT_READY and the container is not touched.
            if (!isReady()) {
                mOnClose?.invoke(AD_NOT_READY)
                return
            }
            viewGroup.removeAllViews()

            logAdEvent(LogAdEvent.LOG_REQUEST, LambdaAd.LogAdEvent.LogParam().apply {
                med_source = LambdaSource.SOURCE_MAX
                code = 0
            })
            // detach the banner from its previous container first
            if (mBanner?.parent != null) {
                (mBanner?.parent as ViewGroup).removeView(mBanner)
            }

            // addView throws if the view still has a parent, which is why the detach above comes
            // first; this lets the same banner move between containers across calls.
            viewGroup.addView(
                mBanner, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                })

            // AD_SHOWING reports the attachment; the LOG_SHOW event comes separately from
            // onAdDisplayed.
            mOnClose?.invoke(AD_SHOWING)
        }
    }
}
