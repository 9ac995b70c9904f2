/*
 * Routes requests for one ad unit id to an app-open or rewarded-interstitial ad object from
 * LMaxAdFactory and relays that object's status codes to the optional listener. The open and
 * reward-interstitial load and show methods each fetch the object by adId and store it in
 * mLambdaAd for getLambdaAd. Each then initializes it with a context and the scene and installs a
 * code callback before loading or showing. Fill and load-failure codes go to onLoad and any other
 * code goes to onClose.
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
 * The constructor Activity is used only by the reward-interstitial methods; the open methods
 * initialize with the context passed to them.
 */
class LambdaAdmobAdAdapter(private val context: Activity, private val scene: Int?, private val adId: String, onAdapterClose: LambdaAdAdapter.OnAdapterClose<LambdaAdmobAdAdapter>?) :
    LambdaAdAdapter<LambdaAdmobAdAdapter> {
    /**
     * Holds the ad object fetched by the latest open or reward-interstitial call, and stays null
     * until one of them runs.
     */
    private var mLambdaAd: LambdaAd? = null
    /**
     * When null, every status code is dropped silently through the safe calls below.
     */
    private var onAdapterClose: LambdaAdAdapter.OnAdapterClose<LambdaAdmobAdAdapter>? = onAdapterClose

    override fun init(bundle: Bundle) {

    }

    /**
     * Returning the concrete type lets listener callbacks receive this adapter without a cast.
     */
    override fun getAdapter(): LambdaAdmobAdAdapter {
        return this
    }

    override fun getLambdaAd(): LambdaAd? {
        return mLambdaAd
    }

    override fun loadOpen(context: Context, isAuto: Boolean?) {

        val admobOpen = LMaxAdFactory.getAdmobOpen(adId)
        mLambdaAd = admobOpen
        admobOpen.init(context, scene)
        // States 5 and 6 are reported as load events, everything else as close
        admobOpen.setClose { code ->
            if (code == LambdaAd.AD_FILL || code == LambdaAd.AD_LOAD_FAIL) onAdapterClose?.onLoad(this, code)
            else onAdapterClose?.onClose(this, code)
        }
        // isAuto is passed on unchanged, so null reaches the ad object as null rather than false.
        admobOpen.setAutoLoad(isAuto)
        admobOpen.loadLambdaAd()
    }

    override fun showOpen(context: Activity, isCanShow: Boolean?) {
        val admobOpen = LMaxAdFactory.getAdmobOpen(adId)
        mLambdaAd = admobOpen
        admobOpen.init(context, scene)
        // The callback is installed again here so a show that was not preceded by loadOpen still
        // reports to the listener.
        admobOpen.setClose { code ->
            if (code == LambdaAd.AD_FILL || code == LambdaAd.AD_LOAD_FAIL) onAdapterClose?.onLoad(this, code)
            else onAdapterClose?.onClose(this, code)
        }
        // Shows only when isCanShow is exactly true and the app is in the foreground; for example,
        // null with the app in the foreground gives false.
        admobOpen.showLambdaAd(isCanShow == true && LambdaAdSdk.isForeground())
    }

    override fun loadBanner() {

    }

    override fun showBanner(viewGroup: ViewGroup) {

    }

    override fun loadSmallNative() {
        TODO("Not yet implemented")
    }

    override fun loadMrec() {
        TODO("Not yet implemented")
    }

    override fun loadNative() {

    }

    override fun showMrec(viewGroup: ViewGroup, isLoadShow: Boolean?, lambdaAd: LambdaAd?) {

    }

    override fun showNative(viewGroup: ViewGroup, view: View) {

    }

    override fun loadRewardInterstitial(isAuto: Boolean?) {
        val admobRewardInterstitial = LMaxAdFactory.getAdmobRewardInterstitial(adId)
        mLambdaAd = admobRewardInterstitial
        // Unlike loadOpen, this initializes with the constructor Activity.
        admobRewardInterstitial.init(context, scene)
        admobRewardInterstitial.setClose { code ->
            if (code == LambdaAd.AD_FILL || code == LambdaAd.AD_LOAD_FAIL) onAdapterClose?.onLoad(this, code)
            else onAdapterClose?.onClose(this, code)
        }
        admobRewardInterstitial.setAutoLoad(isAuto)
        admobRewardInterstitial.loadLambdaAd()
    }

    override fun showRewardInterstitial(isCanShow: Boolean?, isCanShowRewardInt: Boolean?) {
        val admobRewardInterstitial = LMaxAdFactory.getAdmobRewardInterstitial(adId)
        mLambdaAd = admobRewardInterstitial
        admobRewardInterstitial.init(context, scene)
        admobRewardInterstitial.setClose { code ->
            if (code == LambdaAd.AD_FILL || code == LambdaAd.AD_LOAD_FAIL) onAdapterClose?.onLoad(this, code)
            else onAdapterClose?.onClose(this, code)
        }
        // Uses the same gate as showOpen, and isCanShowRewardInt is not consulted.
        admobRewardInterstitial.showLambdaAd(isCanShow == true && LambdaAdSdk.isForeground())
    }

    override fun loadReward(isAuto: Boolean?) {

    }

    override fun showReward(isCanShow: Boolean?, isCanShowReward: Boolean?) {

    }

    override fun loadInterstitial(isAuto: Boolean?) {

    }

    override fun showInterstitial(isCanShow: Boolean?) {

    }

    override fun showSmallNative(viewGroup: ViewGroup, isLoadShow: Boolean?, lambdaAd: LambdaAd?) {
        TODO("Not yet implemented")
    }

    override fun showMediumNative(viewGroup: ViewGroup) {

    }

    override fun showAutoNative(
        viewGroup: ViewGroup,
        view: View,
        isLoadShow: Boolean?,
        lambdaAd: LambdaAd?,
        adIds: Array<LambdaAd?>?
    ) {
        TODO("Not yet implemented")
    }
}
