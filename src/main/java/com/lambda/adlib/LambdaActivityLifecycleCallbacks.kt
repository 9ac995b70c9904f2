/*
 * Tracks how many activities are between onStart and onStop, so a count above zero means at least
 * one activity is started. Counting begins only once this is registered with
 * Application.registerActivityLifecycleCallbacks. An activity started before that can drive the
 * value below zero when it stops.
 */
package com.lambda.adlib

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity Life Cycle
 *
 */
class LambdaActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var mCount = 0
    val count: Int
        get() = mCount

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        mCount++
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        mCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
