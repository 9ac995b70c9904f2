/*
 * Loads the shared native and MREC ad lists at most once and exposes them together. loadNative and
 * loadMrec each build a LambdaAdMultipleAdapter for SCENE_60 with ids from MyAdConfig, call
 * loadNative, then store the adapter's mAds in a field. A non-null field makes later calls return
 * early. getNativeMrecLambda merges both fields.
 */
package com.zenvarix.widget.ad

import android.app.Activity
import com.zenvarix.widget.Constants
import com.zenvarix.widget.MainActivity
import com.lambda.adlib.LambdaAd
import com.lambda.adlib.LambdaAdAdapter
import com.lambda.adlib.adapter.LambdaAdMultipleAdapter
import com.lambda.adlib.policy.PricePolicy

object CommonAdHelp {

    /**
     * Stays null until loadNative runs; once set, even to an empty list, it blocks any further
     * native load.
     */
    var lambdaNativeAds: List<LambdaAd>? = null
    var lambdaMrecAds: List<LambdaAd>? = null

    //当前可用的Native Mrec List
    fun getNativeMrecLambda(): List<LambdaAd> {
        // Native ads come first, then MREC; a null field adds nothing, so with neither loaded the
        // result is an empty list.
        val list = ArrayList<LambdaAd>()
        lambdaNativeAds?.let { list.addAll(it) }
        lambdaMrecAds?.let { list.addAll(it) }
        return list
    }



    //加载MREC 广告
    fun loadMrec(activity: Activity) {

        if (lambdaMrecAds != null) {
            return
        }
        var adapter = LambdaAdMultipleAdapter(activity,
            MyAdConfig.SCENE_60,
            MyAdConfig.getIdsMrec(),
            PricePolicy(),
            object : LambdaAdAdapter.OnAdapterClose<LambdaAdMultipleAdapter>() {
                override fun onLoad(adapter: LambdaAdMultipleAdapter, status: Int) {
                    super.onLoad(adapter, status)

                }

                override fun onClose(adapter: LambdaAdMultipleAdapter, status: Int) {
                    super.onClose(adapter, status)
                }
            })
        adapter.loadNative()
        // mAds is read right after loadNative returns, not inside onLoad, so this stores whatever
        // the adapter holds at that moment.
        lambdaMrecAds = adapter.mAds
    }

    fun loadNative(activity:Activity) {

        if (lambdaNativeAds != null) {
            return
        }


        val adapter = LambdaAdMultipleAdapter(activity,
            MyAdConfig.SCENE_60,
            MyAdConfig.getIdsNative(),
            PricePolicy(),
            object : LambdaAdAdapter.OnAdapterClose<LambdaAdMultipleAdapter>() {
                override fun onLoad(adapter: LambdaAdMultipleAdapter, status: Int) {
                    super.onLoad(adapter, status)

                }

                override fun onClose(adapter: LambdaAdMultipleAdapter, status: Int) {
                    super.onClose(adapter, status)
                }
            })

        adapter.loadNative()

        lambdaNativeAds = adapter.mAds
        // Only the first ad whose placement equals Constants.nativeId is taken; if none matches,
        // MainActivity.lambdaNativeAd keeps its earlier value.
        for (ad in adapter.mAds) {
            if (ad.mPlacementId == Constants.nativeId) {
                MainActivity.lambdaNativeAd = ad
                break
            }
        }
    }
}
