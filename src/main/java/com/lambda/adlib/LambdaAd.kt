/*
 * Base class for ad units: subclasses override init, load, show, isReady and destroy, while this
 * class holds the placement fields, the close callback and a retry delay that grows fivefold with
 * each addDelayTime call. An init overload must run first, because application is lateinit and
 * logAdEvent reads the scene that init sets. Each logAdEvent call writes the unit's placement id,
 * scene, type, name, readiness and reload count onto a LogParam. It then passes that LogParam to
 * the LogAdEvent taken from LambdaAdSdk when the instance was built. Companion and
 * nested-interface constants define close statuses, log steps, ad types and sources, with alias
 * lookups that turn codes into names for logs.
 */
package com.lambda.adlib

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdValue
import java.lang.ref.SoftReference
import kotlin.math.log

abstract class LambdaAd {
    companion object {
        var LAMBDA_AD_SHOW = false
        var ISREMOVEAD = false
        /**
         * Copies ISREMOVEAD only once, when the companion object is first initialised, so later
         * writes to ISREMOVEAD do not reach this field.
         */
        var mIsRemoveAd = ISREMOVEAD

        //广告关闭状态
        const val AD_CLOSE = 1//广告展示过并关闭
        const val AD_SHOW_FAIL = 2//展示失败
        const val AD_REMOVE = 3//已经去广告
        const val AD_NOT_READY = 4//广告未准备好
        const val AD_FILL = 5//最后没填充
        const val AD_LOAD_FAIL = 6//加载失败
        const val AD_CLOSE_REWARD_COMPLETE = 7//广告展示过并关闭激励视频广告完成展示（奖励）
        /**
         * Uses 11 rather than the next free number, so the close codes are not one unbroken run.
         */
        const val AD_CLOSE_REWARD_INCOMPLETE = 11//广告展示过并关闭激励视频广告未完成展示（奖励）
        const val AD_CLOSE_TERM = 8//展示条件不够
        const val AD_SHOWING_ALREADY = 9//广告已经显示
        const val AD_SHOWING = 10//广告正在显示

        /**
         * Maps a close status to its constant's name for logging; any code not listed, such as 0,
         * gives an empty string.
         */
        fun getAdCloseStatusAlias(status: Int): String {
            return when (status) {
                AD_CLOSE -> "AD_CLOSE"
                AD_SHOW_FAIL -> "AD_SHOW_FAIL"
                AD_REMOVE -> "AD_REMOVE"
                AD_NOT_READY -> "AD_NOT_READY"
                AD_FILL -> "AD_FILL"
                AD_LOAD_FAIL -> "AD_LOAD_FAIL"
                AD_CLOSE_REWARD_COMPLETE -> "AD_CLOSE_REWARD_COMPLETE"
                AD_CLOSE_REWARD_INCOMPLETE -> "AD_CLOSE_REWARD_INCOMPLETE"
                AD_CLOSE_TERM -> "AD_CLOSE_TERM"
                AD_SHOWING_ALREADY -> "AD_SHOWING_ALREADY"
                AD_SHOWING -> "AD_SHOWING"
                else -> ""
            }
        }
    }

    /**
     * Created on first read by the no-argument Handler constructor, so it is bound to the Looper
     * of the thread that first touches it.
     */
    val mHandle: Handler by lazy {
        Handler()
    }
    lateinit var application: Context
    /**
     * Read from LambdaAdSdk once at construction, so the unit keeps whatever that call returned
     * then, which may be null.
     */
    var mMaxSdk: AppLovinSdk? = LambdaAdSdk.getMaxSdk()
    var mContext: SoftReference<Activity>? = null
    var mPlacementId = ""
    var mPlacementName = ""
    var mType = 0
    var mMedSource = 0
    var mOnClose: ((Int) -> Unit)? = null
    var mIsAutoLoad: Boolean? = null
    var mIsRewardFinish = false
    var mMyRevenue = 0.0

    /////////////////////////////////////////////////
    var mScene: Int? = 0

    //sdk 初始化
    open fun init(context: Activity, scene: Int?) {
        // Held through a SoftReference so the unit alone does not keep the Activity alive; readers
        // must allow for get() returning null.
        mContext = SoftReference(context)
        application = context.application
        mScene = scene
    }

    /**
     * Leaves mContext as it was, so a unit set up through this overload has no Activity.
     */
    open fun init(context: Context, scene: Int?) {
        application = context
        mScene = scene
    }

    //加载广告
    open fun loadLambdaAd() {}

    //展示广告
    open fun showLambdaAd(isCanShow: Boolean, isCanShowReward: Boolean = true) {}


    /**
     * 广告展示
     * viewGroup  广告展示view的父viewgroup（native类型填充viewgroup，可使用gone，visible）
     * view       广告布局xml
     * isLoadShow 如果未加载广告完成，是否需要等到加载完成再展示
     */
    open fun showLambdaAd(viewGroup: ViewGroup, view: View? = null, isLoadShow: Boolean? = true) {}

    open fun getAd(): Any? = null
    open fun getRevenueAd(): Any? = null
    open fun getRevenue(): Double = 0.0

    /////////////////////////////////////////////////
    //延迟加载
    var delayMillis = 5000L
    private val delayMillisAdd = 5
    private fun getReloadCount(): Int {
        // Counts the addDelayTime calls since the last reset as log base 5 of the delay in
        // seconds, minus one: 5000 ms gives 5 s, log5 is 1, count 0; after one addDelayTime, 25000
        // ms gives 25 s, log5 is 2, count 1.
        return (log(((delayMillis / 1000) * 1.0), (delayMillisAdd * 1.0)).toInt()) - 1
    }

    fun addDelayTime() {
        // Multiplies the retry delay by 5 per call: 5000, then 25000, then 125000 ms.
        delayMillis *= delayMillisAdd
    }

    fun resetDelayTime() {
        // Restores the 5000 ms start, which also brings getReloadCount back to 0.
        delayMillis = 5000L
    }

    open fun setClose(onClose: ((Int) -> Unit)?) {
        this.mOnClose = onClose
    }

    fun setAutoLoad(isAuto: Boolean?) {
        mIsAutoLoad = isAuto
    }

    open fun isReady(): Boolean = false
    open fun destroy() {}


    ////////////////////////////////////////////////////////
    private var mLogAdEvent: LogAdEvent = LambdaAdSdk.getLogEvent()

    open fun logAdEvent(
        step: Int,
        logParam: LogAdEvent.LogParam = LogAdEvent.LogParam(),
        ad: Any? = null
    ) {
        // The also block overwrites the common fields on the caller's LogParam, replacing any
        // values set for them, and passes on the same object; isReady and getReloadCount are read
        // at the moment of the call.
        mLogAdEvent.onLog(step,
            logParam.also {
                it.adId = mPlacementId
                it.scene = mScene
                it.ad_type = mType
                it.adSource = mPlacementName
                it.is_ready = isReady()
                it.reload = getReloadCount()
            }, ad)
    }

    interface LogAdEvent {
        companion object {
            const val LOG_LOAD = 1
            const val LOG_FILL = 2
            const val LOG_LOAD_FAIL = 3
            const val LOG_REQUEST = 4
            const val LOG_SHOW = 5
            const val LOG_SHOW_FAIL = 6
            const val LOG_CLICK = 7
            const val LOG_REVENUE = 8
            /**
             * Returns the step's constant name, or an empty string for an unknown step.
             */
            fun getStepAlias(step: Int): String {
                return when (step) {
                    LOG_LOAD -> "LOG_LOAD"
                    LOG_FILL -> "LOG_FILL"
                    LOG_LOAD_FAIL -> "LOG_LOAD_FAIL"
                    LOG_SHOW -> "LOG_SHOW"
                    LOG_SHOW_FAIL -> "LOG_SHOW_FAIL"
                    LOG_CLICK -> "LOG_CLICK"
                    LOG_REVENUE -> "LOG_REVENUE"
                    LOG_REQUEST -> "LOG_REQUEST"
                    else -> ""
                }
            }
        }

        fun onLog(step: Int, logParam: LogParam?, ad: Any?)

        /**
         * Mutable holder in which every field is optional and stays null unless a caller or
         * logAdEvent sets it.
         */
        class LogParam(
            var adId: String? = null,
            var errMsg: String? = null,
            var code: Int? = null,
            var loadTime: Long? = null,
            var adSource: String? = null,
            var maxAd: MaxAd? = null,
            var adValue: AdValue? = null,
            var scene: Int? = null,
            var ad_type: Int? = null,
            var is_ready: Boolean? = null,
            var reload: Int? = null,
            var med_source: Int? = null,
            var revenue: Double? = null
        )
    }

    interface LambdaAdType {
        companion object {
            const val TYPE_BANNER = 1
            const val TYPE_NATIVE = 2
            const val TYPE_REWARDED_VIDEO = 3
            const val TYPE_INTERSTITIAL = 4
            const val TYPE_OPEN = 5
            const val TYPE_REWARDED_INTERSTITIAL = 6
            const val TYPE_MREC = 7
            const val TYPE_SMALL_NATIVE = 8
            const val TYPE_MEDIUM_NATIVE = 9

        }
    }

    interface LambdaSource {
        companion object {
            const val SOURCE_ADMOB = 1
            const val SOURCE_MAX = 2
        }
    }
}
