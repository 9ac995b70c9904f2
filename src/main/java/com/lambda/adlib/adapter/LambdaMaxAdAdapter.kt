/*
 * Connects the LambdaAdAdapter interface to ad objects produced by LMaxAdFactory. Every load or
 * show method gets a LambdaAd, either from the factory or from the caller, and stores it in
 * mLambdaAd. It then initializes that ad with a context and the scene and registers a close
 * callback before loading or showing it. The callback sends codes AD_FILL and AD_LOAD_FAIL to
 * onLoad and every other code to onClose, always passing this adapter. Banner loading, the reward
 * and reward-interstitial methods, and init have empty bodies.
 */
package com.lambda.adlib.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.lambda.adlib.LMaxAdFactory
import com.lambda.adlib.LambdaAd
import com.lambda.adlib.LambdaAdAdapter
import com.lambda.adlib.LambdaAdSdk

/**
 * Max适配器
 */
class LambdaMaxAdAdapter(private val context: Activity?, private val scene: Int?, private val adId: String?, private var onAdapterClose: LambdaAdAdapter.OnAdapterClose<LambdaMaxAdAdapter>?) : LambdaAdAdapter<LambdaMaxAdAdapter> {
    /**
     * Initializes with the context passed in rather than the constructor's Activity, so a null
     * Activity does not stop this path; a null adId still throws at the !! below.
     */
    override fun loadOpen(context: Context, isAuto: Boolean?) {
        mLambdaAd = LMaxAdFactory.getMaxOpen(adId!!)
        mLambdaAd!!.init(context,scene)
        // The callback is set before loadLambdaAd so that a fill or failure raised by the load is
        // routed. For example, AD_LOAD_FAIL reaches onLoad, while any code other than the two load
        // codes reaches onClose.
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        // isAuto is forwarded unchanged, including null; only the open and interstitial loads set
        // it.
        mLambdaAd!!.setAutoLoad(isAuto)
        mLambdaAd!!.loadLambdaAd()
    }
    /**
     * Overwritten by each load or show call, so only the most recent ad object is held here.
     */
    private var mLambdaAd: LambdaAd? = null
    /**
     * Returns the concrete type so callers of the generic interface need no cast.
     */
    override fun getAdapter(): LambdaMaxAdAdapter = this

    override fun init(bundle: Bundle) {

    }

    override fun loadBanner() {

    }

    /**
     * Both the constructor Activity and adId must be non-null; either one being null throws
     * NullPointerException before any loading starts.
     */
    override fun loadInterstitial(isAuto: Boolean?) {
        mLambdaAd = LMaxAdFactory.getMaxInterstitial(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        mLambdaAd!!.setAutoLoad(isAuto)
        mLambdaAd!!.loadLambdaAd()
    }

    /**
     * Unlike loadOpen and loadInterstitial, this makes no setAutoLoad call.
     */
    override fun loadMrec() {
        mLambdaAd = LMaxAdFactory.getMaxMrec(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        mLambdaAd!!.loadLambdaAd()
    }

    /**
     * Same sequence as loadMrec, but it gets a native ad from the factory.
     */
    override fun loadNative() {
        mLambdaAd = LMaxAdFactory.getMaxNative(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        mLambdaAd!!.loadLambdaAd()
    }



    override fun loadReward(isAuto: Boolean?) {

    }

    override fun loadRewardInterstitial(isAuto: Boolean?) {

    }

    /**
     * Same sequence as loadNative, but it gets a small native ad from the factory.
     */
    override fun loadSmallNative() {
        mLambdaAd = LMaxAdFactory.getMaxSmallNative(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        mLambdaAd!!.loadLambdaAd()
    }

    override fun showAutoNative(
        viewGroup: ViewGroup,
        view: View,
        isLoadShow: Boolean?,
        lambdaAd: LambdaAd?,
        adIds: Array<LambdaAd?>?
    ) {
        // A caller-supplied lambdaAd is reused, and only a null one causes a new native ad to be
        // requested. Either way, init and setClose run on the object again, so its callbacks now
        // report through this adapter.
        mLambdaAd = lambdaAd ?: LMaxAdFactory.getMaxNative(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        // isLoadShow is passed through as given, including null.
        mLambdaAd!!.showLambdaAd(viewGroup, view, isLoadShow)
    }

    /**
     * The banner is obtained, set up and shown in one call; loadBanner does nothing.
     */
    override fun showBanner(viewGroup: ViewGroup) {
        mLambdaAd = LMaxAdFactory.getMaxBanner(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        mLambdaAd!!.showLambdaAd(viewGroup)
    }

    /**
     * Asks the factory for an interstitial instead of reading mLambdaAd, so this works even if
     * loadInterstitial was never called on this adapter.
     */
    override fun showInterstitial(isCanShow: Boolean?) {
        mLambdaAd = LMaxAdFactory.getMaxInterstitial(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        // The flag is true only when isCanShow is exactly true and the app is in the foreground.
        // For example, isCanShow=true while in the background passes false, and isCanShow=null
        // also passes false.
        mLambdaAd!!.showLambdaAd(isCanShow == true && LambdaAdSdk.isForeground())
    }

    override fun showMediumNative(viewGroup: ViewGroup) {
        mLambdaAd = LMaxAdFactory.getMaxMediumNative(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        mLambdaAd!!.showLambdaAd(viewGroup)
    }

    /**
     * Like showAutoNative, this reuses a supplied ad, or asks the factory for an mrec when
     * lambdaAd is null.
     */
    override fun showMrec(viewGroup: ViewGroup, isLoadShow: Boolean?, lambdaAd: LambdaAd?) {
        mLambdaAd = lambdaAd ?: LMaxAdFactory.getMaxMrec(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        // Passes null for the view argument; only the container and isLoadShow are given.
        mLambdaAd!!.showLambdaAd(viewGroup,null,isLoadShow)
    }

    override fun showNative(viewGroup: ViewGroup, view: View) {
        mLambdaAd = LMaxAdFactory.getMaxNative(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        mLambdaAd!!.showLambdaAd(viewGroup,view)
    }

    /**
     * The context parameter shadows the constructor's Activity, so init uses the Activity passed
     * to this call.
     */
    override fun showOpen(context: Activity, isCanShow: Boolean?) {
        mLambdaAd = LMaxAdFactory.getMaxOpen(adId!!)
        mLambdaAd!!.init(context,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        // Uses the same foreground gating as showInterstitial.
        mLambdaAd!!.showLambdaAd(isCanShow == true && LambdaAdSdk.isForeground())
    }

    override fun showReward(isCanShow: Boolean?, isCanShowReward: Boolean?) {

    }

    override fun showRewardInterstitial(isCanShow: Boolean?, isCanShowRewardInt: Boolean?) {

    }

    /**
     * Returns null until some load or show call has assigned mLambdaAd.
     */
    override fun getLambdaAd(): LambdaAd? {
        return mLambdaAd
    }

    override fun showSmallNative(viewGroup: ViewGroup, isLoadShow: Boolean?, lambdaAd: LambdaAd?) {
        // Reuses a supplied ad or falls back to a factory small native, then sets it up exactly as
        // showMrec does.
        mLambdaAd = lambdaAd ?: LMaxAdFactory.getMaxSmallNative(adId!!)
        mLambdaAd!!.init(context!!,scene)
        mLambdaAd!!.setClose {code ->
            if (code==LambdaAd.AD_FILL || code==LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this@LambdaMaxAdAdapter, code)
            } else {
                onAdapterClose?.onClose(this@LambdaMaxAdAdapter, code)
            }
        }
        // The named argument skips the view parameter, leaving it at the default value of
        // showLambdaAd.
        mLambdaAd!!.showLambdaAd(viewGroup, isLoadShow = isLoadShow)
    }

}
