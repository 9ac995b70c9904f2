package com.lambda.adlib

import android.app.Application
import com.applovin.sdk.AppLovinSdk

/**
 * Holds what every LambdaAd reads when it is built: the MAX SDK and the event sink. App runs init
 * before the first ad is made: LambdaAdSdk.init(this, CustomApplovinInit.appLovinSdk,
 * MyAdConfig::logEvent).
 */
object LambdaAdSdk {
    private var mMaxSdk: AppLovinSdk? = null
    private var mLogEvent: LambdaAd.LogAdEvent = object : LambdaAd.LogAdEvent {
        override fun onLog(step: Int, logParam: LambdaAd.LogAdEvent.LogParam?, ad: Any?) {}
    }
    private var mLifecycle: LambdaActivityLifecycleCallbacks? = null

    fun init(
        application: Application,
        maxSdk: AppLovinSdk?,
        logEvent: (Int, LambdaAd.LogAdEvent.LogParam?, Any?) -> Unit
    ) {
        mMaxSdk = maxSdk
        mLogEvent = object : LambdaAd.LogAdEvent {
            override fun onLog(step: Int, logParam: LambdaAd.LogAdEvent.LogParam?, ad: Any?) {
                logEvent(step, logParam, ad)
            }
        }
        mLifecycle = LambdaActivityLifecycleCallbacks().also {
            application.registerActivityLifecycleCallbacks(it)
        }
    }

    fun getMaxSdk(): AppLovinSdk? = mMaxSdk

    fun getLogEvent(): LambdaAd.LogAdEvent = mLogEvent

    /** True while at least one activity is started. */
    fun isForeground(): Boolean = (mLifecycle?.count ?: 0) > 0
}
