/*
 * Declares what an ad adapter exposes: setup from a Bundle, then load and show calls for each ad
 * format. getAdapter returns the concrete T, and getLambdaAd returns the unit in use, or null.
 * Most show and load flags are nullable Booleans that default to true, so a caller can omit them.
 */
package com.lambda.adlib

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

interface LambdaAdAdapter<T> {
    fun getLambdaAd(): LambdaAd?
    fun getAdapter(): T
    fun init(bundle: Bundle)
    fun loadInterstitial(isAuto: Boolean? = true)
    fun showInterstitial(isCanShow: Boolean? = true)
    fun loadReward(isAuto: Boolean? = true)
    fun showReward(
        isCanShow: Boolean? = true,
        isCanShowReward: Boolean? = true
    )

    fun loadOpen(context: Context, isAuto: Boolean? = true)
    fun showOpen(context: Activity, isCanShow: Boolean? = true)
    fun loadBanner()
    fun showBanner(viewGroup: ViewGroup)
    fun loadMrec()
    fun showMrec(viewGroup: ViewGroup, isLoadShow: Boolean? = true, lambdaAd: LambdaAd? = null)
    fun loadSmallNative()
    fun showMediumNative(viewGroup: ViewGroup)
    fun showSmallNative(viewGroup: ViewGroup, isLoadShow: Boolean? = true, lambdaAd: LambdaAd? = null)
    fun loadNative()
    fun showNative(viewGroup: ViewGroup, view: View)
    fun showAutoNative(
        viewGroup: ViewGroup,
        view: View,
        isLoadShow: Boolean? = true,
        lambdaAd: LambdaAd? = null,
        adIds: Array<LambdaAd?>? = null
    )

    fun loadRewardInterstitial(isAuto: Boolean? = true)
    fun showRewardInterstitial(
        isCanShow: Boolean? = true,
        isCanShowRewardInt: Boolean? = true
    )

    /**
     * Both callbacks default to no-ops, so a subclass overrides only the ones it needs; status is
     * passed as a plain Int.
     */
    abstract class OnAdapterClose<T> {
        open fun onLoad(adapter: T, status: Int) {}
        open fun onClose(adapter: T, status: Int) {}
    }
}
