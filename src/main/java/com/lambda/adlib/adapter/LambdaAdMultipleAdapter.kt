package com.lambda.adlib.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.lambda.adlib.LMaxAdFactory
import com.lambda.adlib.LambdaAd
import com.lambda.adlib.LambdaAdAdapter
import com.lambda.adlib.LambdaAdParamVO
import com.lambda.adlib.LambdaAdSdk
import com.lambda.adlib.policy.Policy

/**
 * Several ad slots behind one adapter: a load call loads every slot, a show call shows the one the
 * policy picks. As in the other adapters, codes 5 and 6 go to onLoad and the rest to onClose.
 */
class LambdaAdMultipleAdapter(
    private val context: Activity,
    private val scene: Int?,
    adIds: Array<LambdaAdParamVO>,
    private val policy: Policy,
    private val onAdapterClose: LambdaAdAdapter.OnAdapterClose<LambdaAdMultipleAdapter>?
) : LambdaAdAdapter<LambdaAdMultipleAdapter> {
    /** One ad per slot, in the order given; slots of a type the factory has no ad for are left out. */
    val mAds: List<LambdaAd> = adIds.mapNotNull { LMaxAdFactory.getLambdaAd(it.id, it.type, it.source, it.ecpm) }
    private var mLambdaAd: LambdaAd? = null

    override fun getAdapter(): LambdaAdMultipleAdapter = this

    override fun getLambdaAd(): LambdaAd? = mLambdaAd

    override fun init(bundle: Bundle) {

    }

    private fun attach(ad: LambdaAd, activity: Activity = context): LambdaAd {
        ad.init(activity, scene)
        return route(ad)
    }

    private fun route(ad: LambdaAd): LambdaAd {
        ad.setClose { code ->
            if (code == LambdaAd.AD_FILL || code == LambdaAd.AD_LOAD_FAIL) {
                onAdapterClose?.onLoad(this, code)
            } else {
                onAdapterClose?.onClose(this, code)
            }
        }
        return ad
    }

    private fun loadAll(isAuto: Boolean?, setAuto: Boolean) {
        for (ad in mAds) {
            attach(ad)
            if (setAuto) ad.setAutoLoad(isAuto)
            ad.loadLambdaAd()
        }
    }

    private fun pick(ads: List<LambdaAd> = mAds, activity: Activity = context): LambdaAd? {
        mLambdaAd = policy.getResult(ads)?.let { attach(it, activity) }
        return mLambdaAd
    }

    override fun loadInterstitial(isAuto: Boolean?) = loadAll(isAuto, true)

    override fun showInterstitial(isCanShow: Boolean?) {
        pick()?.showLambdaAd(isCanShow == true && LambdaAdSdk.isForeground())
    }

    override fun loadReward(isAuto: Boolean?) = loadAll(isAuto, true)

    override fun showReward(isCanShow: Boolean?, isCanShowReward: Boolean?) {
        pick()?.showLambdaAd(isCanShow == true && LambdaAdSdk.isForeground(), isCanShowReward == true)
    }

    override fun loadRewardInterstitial(isAuto: Boolean?) = loadAll(isAuto, true)

    override fun showRewardInterstitial(isCanShow: Boolean?, isCanShowRewardInt: Boolean?) {
        pick()?.showLambdaAd(isCanShow == true && LambdaAdSdk.isForeground(), isCanShowRewardInt == true)
    }

    /** An Activity passed in goes to each ad's Activity form of init; any other Context stays as it is. */
    override fun loadOpen(context: Context, isAuto: Boolean?) {
        for (ad in mAds) {
            if (context is Activity) ad.init(context, scene) else ad.init(context, scene)
            route(ad)
            ad.setAutoLoad(isAuto)
            ad.loadLambdaAd()
        }
    }

    override fun showOpen(context: Activity, isCanShow: Boolean?) {
        pick(activity = context)?.showLambdaAd(isCanShow == true && LambdaAdSdk.isForeground())
    }

    override fun loadBanner() {

    }

    override fun showBanner(viewGroup: ViewGroup) {
        pick()?.showLambdaAd(viewGroup)
    }

    override fun loadMrec() = loadAll(null, false)

    override fun showMrec(viewGroup: ViewGroup, isLoadShow: Boolean?, lambdaAd: LambdaAd?) {
        val ad = if (lambdaAd != null) attach(lambdaAd).also { mLambdaAd = it } else pick()
        ad?.showLambdaAd(viewGroup, null, isLoadShow)
    }

    override fun loadSmallNative() = loadAll(null, false)

    override fun showSmallNative(viewGroup: ViewGroup, isLoadShow: Boolean?, lambdaAd: LambdaAd?) {
        val ad = if (lambdaAd != null) attach(lambdaAd).also { mLambdaAd = it } else pick()
        ad?.showLambdaAd(viewGroup, isLoadShow = isLoadShow)
    }

    override fun showMediumNative(viewGroup: ViewGroup) {
        pick()?.showLambdaAd(viewGroup)
    }

    override fun loadNative() = loadAll(null, false)

    override fun showNative(viewGroup: ViewGroup, view: View) {
        pick()?.showLambdaAd(viewGroup, view)
    }

    /** A given ad is shown as is; otherwise the policy picks among adIds, or among all slots. */
    override fun showAutoNative(
        viewGroup: ViewGroup,
        view: View,
        isLoadShow: Boolean?,
        lambdaAd: LambdaAd?,
        adIds: Array<LambdaAd?>?
    ) {
        val ad = if (lambdaAd != null) attach(lambdaAd).also { mLambdaAd = it } else pick(adIds?.filterNotNull() ?: mAds)
        ad?.showLambdaAd(viewGroup, view, isLoadShow)
    }
}
