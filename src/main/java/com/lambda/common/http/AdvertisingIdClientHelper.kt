package com.lambda.common.http

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Executors

/**
 * Reads the Google advertising id once, off the main thread. It stays empty when Play services
 * can't give one or ad tracking is limited.
 */
object AdvertisingIdClientHelper {

    @Volatile
    var id: String = ""
        private set

    fun init(context: Context?) {
        val appContext = context?.applicationContext ?: return
        Executors.newSingleThreadExecutor().apply {
            execute {
                try {
                    val info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                    if (!info.isLimitAdTrackingEnabled) id = info.id ?: ""
                } catch (e: Throwable) {
                    // Play services missing or unavailable: no id
                }
            }
            shutdown()
        }
    }
}
