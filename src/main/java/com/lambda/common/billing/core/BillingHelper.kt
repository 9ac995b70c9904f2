/*
 * Front door of the billing code. init keeps the InitParam and builds the two singletons:
 * BillingClientLifecycle for Play calls and BillingLifecycle for purchase and restore. initBilling
 * then attaches both to a lifecycle owner. Purchase and restore results pass through confirmed,
 * which for subscriptions first refreshes the server's subscription list. Server calls go through
 * request, which unwraps Res and runs an onData step before the callback; getSubscriptions uses
 * that step to store the latest expiry, which isSubscribing compares with the clock.
 */
package com.lambda.common.billing.core

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.SPUtils
import com.lambda.common.billing.Billing
import com.lambda.common.billing.data.FreeAdUntilRes
import com.lambda.common.billing.data.SubscriptionRes
import com.lambda.common.billing.utils.HttpHelper
import com.lambda.common.http.AppException
import com.lambda.common.http.Callback
import com.lambda.common.http.Res

object BillingHelper {
    /**
     * Preference key holding the latest confirmed subscription expiry, in ms.
     */
    private const val KEY_SUBSCRIBE_UNTIL = "subscribe_until"

    private var initParam: InitParam? = null
    private var billingClientLifecycle: BillingClientLifecycle? = null
    private var billingLifecycle: BillingLifecycle? = null

    /**
     * Both stay empty until init; HttpHelper reads them to sign and address its requests.
     */
    val secretKey: String get() = initParam?.secretKey ?: ""
    val serverUrl: String get() = initParam?.serverUrl ?: ""

    /**
     * Gives an empty string for a product without a combo id, or before init.
     */
    fun getComboId(product: String?): String = initParam?.comboIds?.get(product) ?: ""

    /**
     * Preferences file named after the Billing class's simple name.
     */
    private val sp get() = SPUtils.getInstance(Billing::class.java.simpleName)

    /**
     * Must run before initBilling and any purchase call, because the calls below do nothing while
     * the singletons are still null.
     */
    fun init(componentActivity: ComponentActivity, initParam: InitParam) {
        this.initParam = initParam
        val context = componentActivity.applicationContext
        billingClientLifecycle = BillingClientLifecycle.getInstance(context)
        billingLifecycle = BillingLifecycle.getInstance(context, billingClientLifecycle)
    }

    /** Connects billing for the owner's lifetime and refreshes the subscription state. */
    fun initBilling(lifecycleOwner: LifecycleOwner) {
        // Both observers join the owner's lifecycle, so the client connects with the owner's
        // onCreate and disconnects with its onDestroy.
        billingClientLifecycle?.let { lifecycleOwner.lifecycle.addObserver(it) }
        billingLifecycle?.let { lifecycleOwner.lifecycle.addObserver(it) }
        // Refreshes the stored expiry without a callback.
        getSubscriptions(null)
    }

    /** True while a subscription the server confirmed has not expired. */
    fun isSubscribing(): Boolean = sp.getLong(KEY_SUBSCRIBE_UNTIL) > System.currentTimeMillis()

    fun purchase(
        activity: Activity,
        product: String,
        extraData: String,
        productType: String,
        tag: String?,
        callback: Callback<Void>?
    ) {
        billingLifecycle?.purchase(activity, product, extraData, productType, tag, confirmed(productType, callback))
    }

    fun restore(productType: String, callback: Callback<Void>?) {
        billingLifecycle?.restore(productType, confirmed(productType, callback))
    }

    // A confirmed subscription refreshes isSubscribing before the caller hears of it.
    private fun confirmed(productType: String, callback: Callback<Void>?) = object : Callback<Void?> {
        override fun onRequest() {
            callback?.onRequest()
        }

        override fun onSuccess(t: Void?) {
            // Purchases that are not subscriptions succeed right away, with no server refresh.
            if (productType != BillingClient.ProductType.SUBS) {
                callback?.onSuccess(null)
                return
            }
            getSubscriptions(object : Callback<SubscriptionRes> {
                override fun onRequest() {}
                override fun onSuccess(t: SubscriptionRes?) {
                    callback?.onSuccess(null)
                }

                // The purchase stands; isSubscribing catches up at the next refresh.
                override fun onFailed(e: AppException) {
                    callback?.onSuccess(null)
                }
            })
        }

        override fun onFailed(e: AppException) {
            callback?.onFailed(e)
        }
    }

    fun queryProducts(products: List<String>, productType: String, callback: Callback<List<ProductDetails>>?) {
        billingClientLifecycle?.queryProducts(products, productType, callback)
    }

    fun queryPurchases(productType: String, callback: Callback<List<Purchase>>?) {
        billingClientLifecycle?.queryPurchases(productType, callback)
    }

    fun getFreeAdUntil(callback: Callback<FreeAdUntilRes>?) {
        request("api/v1/free_ad_until", FreeAdUntilRes::class.java, callback) {}
    }

    fun getSubscriptions(callback: Callback<SubscriptionRes>?) {
        // Stores the largest expireAt among subs, or 0 when the list is null or empty, which turns
        // isSubscribing false; e.g. subs expiring at 1000 and 5000 store 5000.
        request("api/v1/subscriptions", SubscriptionRes::class.java, callback) { res ->
            sp.put(KEY_SUBSCRIBE_UNTIL, res.subs?.maxOfOrNull { it.expireAt } ?: 0L)
        }
    }

    private fun <T> request(path: String, clazz: Class<T>, callback: Callback<T>?, onData: (T) -> Unit) {
        HttpHelper.request(path, emptyMap(), clazz, object : Callback<Res<T>> {
            override fun onRequest() {
                callback?.onRequest()
            }

            override fun onSuccess(t: Res<T>) {
                val d = t.d
                // onData runs only for a successful Res that carries data, and before the
                // callback; a success without d is reported as a failure with the Res's code and
                // message.
                if (t.isSuccessful() && d != null) {
                    onData(d)
                    callback?.onSuccess(d)
                } else {
                    callback?.onFailed(AppException(t.c, t.m))
                }
            }

            override fun onFailed(e: AppException) {
                callback?.onFailed(e)
            }
        })
    }
}
