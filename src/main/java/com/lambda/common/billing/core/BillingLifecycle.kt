/*
 * Runs a purchase from the billing flow through server verification, transaction-state polling and
 * consume or acknowledge, and also offers a throttled server-side restore query. purchase() saves
 * extraData under the product id in SharedPreferences and starts the flow through
 * BillingClientLifecycle. On success it files the Purchase under its extraData and calls verify().
 * verify() sends the AES-encrypted purchase data to the server; a purchased or pending answer
 * leads to transactionState(), and a purchased one also to consume(). Failed steps are retried
 * through delayed main-looper messages that handleMessage() dispatches, each step with its own
 * counter, and results reach the caller through a soft-referenced callback.
 */
package com.lambda.common.billing.core

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lambda.common.billing.Billing
import com.lambda.common.billing.data.RestoreRes
import com.lambda.common.billing.data.TransactionStateRes
import com.lambda.common.billing.data.VerifyRes
import com.lambda.common.billing.utils.HttpHelper
import com.lambda.common.billing.utils.JsonUtils
import com.lambda.common.event.Event
import com.lambda.common.http.AppException
import com.lambda.common.http.Callback
import com.lambda.common.http.Res
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import java.lang.ref.SoftReference
import java.nio.charset.Charset

/**
 * A single instance comes from getInstance(). It must be registered as a lifecycle observer,
 * because the purchases map exists only between onCreate and onDestroy.
 */
class BillingLifecycle private constructor(
    private val applicationContext: Context,
    private val billingClientLifecycle: BillingClientLifecycle?
) : DefaultLifecycleObserver, Handler.Callback {
    /**
     * The handler uses the main looper and this class as its Callback, so posted results and
     * handleMessage() retries both run on the main thread.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper(), this)
    }
    /**
     * Maps extraData to the Purchase it belongs to, for verify() and consume() to look up. While
     * it is null, before onCreate or after onDestroy, puts do nothing and lookups give null.
     */
    private var purchases: MutableMap<String, Purchase?>? = null
    /**
     * Each purchase() or restore() call replaces this reference, so results from an older flow go
     * to the newest caller. If the garbage collector clears the reference, results are dropped.
     */
    private var callbackSoftReference: SoftReference<Callback<Void?>?>? = null

    // 恢复间隔（由服务端配置）
    private var restoreTtl = 0
    /**
     * Starts at 0, and restoreTtl also starts at 0, so the first restore() is never throttled.
     */
    private var lastRestoreMillis = 0L

    // 消耗
    private var consumeRetryCount = 0

    // 验证
    private var verifyRetryCount = 0

    // 交易状态
    private var transactionStateRetryCount = 0

    /**
     * Creates the map that purchase results are stored in.
     */
    override fun onCreate(owner: LifecycleOwner) {
        purchases = mutableMapOf()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops every pending retry message, so no verify, consume or transaction-state retry
        // fires after destroy.
        handler.removeCallbacksAndMessages(null)
        purchases = null
    }

    /**
     * Starts one purchase. The callback hears onRequest and failures, and success only once
     * transactionState() reports ok.
     */
    fun purchase(
        activity: Activity,
        product: String,
        extraData: String,
        productType: String,
        tag: String?,
        callback: Callback<Void?>?
    ) {
        callbackSoftReference = SoftReference(callback)

        // Saves extraData keyed by product id, so the success handler can find it again from the
        // product in the returned Purchase.
        SPUtils.getInstance(Billing::class.java.simpleName).put(product, extraData)

        billingClientLifecycle?.launchBillingFlow(
            activity,
            productType,
            product,
            tag,
            object : Callback<Pair<String, Purchase?>> {
                override fun onRequest() {
                    // Billing callbacks may arrive on any thread, so each one is posted to the
                    // main-looper handler before touching state or the caller.
                    handler.post {
                        callbackSoftReference?.get()?.onRequest()
                    }
                }

                override fun onSuccess(t: Pair<String, Purchase?>?) {
                    handler.post {
                        val purchase = t?.second
                        var e = extraData
                        // The last product id of the purchase picks the saved extraData. For
                        // example, with "x" saved under product "a", a purchase of "a" gives e =
                        // "x". With no product id, the argument is kept.
                        val p = purchase?.products?.lastOrNull() ?: ""
                        if (p.isNotEmpty()) {
                            e = SPUtils.getInstance(Billing::class.java.simpleName).getString(p)
                        }

                        // Clears the saved entry once it has been read, so it is not reused by a
                        // later purchase.
                        SPUtils.getInstance(Billing::class.java.simpleName).remove(p)

                        Event.logEvent(
                            "paymentBillingCallback",
                            bundleOf(
                                "product_id" to p,
                                "comboid" to BillingHelper.getComboId(p),
                                "order_id" to purchase?.orderId,
                                "extra_data" to e
                            )
                        )

                        // Resetting the counter before verify() gives this purchase the full five
                        // verify attempts. The first element of the pair is passed on as the
                        // price.
                        purchases?.put(e, purchase)
                        verifyRetryCount = 0
                        verify(
                            productType,
                            e,
                            t?.first ?: ""
                        )
                    }
                }

                // Logs the product, error code and message of the failed flow, then passes the
                // failure to the caller.
                override fun onFailed(e: AppException) {
                    handler.post {
                        Event.logEvent(
                            "paymentBillingCallback",
                            bundleOf(
                                "product_id" to product,
                                "comboid" to BillingHelper.getComboId(product),
                                "extra_data" to extraData,
                                "code" to e.c,
                                "err_msg" to e.m
                            )
                        )
                        callbackSoftReference?.get()?.onFailed(e)
                    }
                }
            })
    }

    /**
     * 查询用户购买历史
     */
    fun restore(productType: String, callback: Callback<Void?>?) {
        // Queries the server for earlier purchases and checks the transaction state of the last
        // croId returned.
        callbackSoftReference = SoftReference(callback)

        // check ttl
        val ms = System.currentTimeMillis() - lastRestoreMillis
        // restoreTtl is in seconds. For example, with ttl 60, a call 30 000 ms after the last one
        // fails at once with -102 on the passed callback. It does not go through the soft
        // reference.
        if (ms < (restoreTtl * 1000L)) {
            callback?.onFailed(AppException(-102))
            return
        }

        // The timestamp is set before the request is sent, so a request that fails still starts a
        // new throttle window.
        lastRestoreMillis = System.currentTimeMillis()

        HttpHelper.request(
            "api/v1/restore",
            emptyMap(),
            RestoreRes::class.java,
            object : com.lambda.common.http.Callback<Res<RestoreRes>> {
                override fun onSuccess(t: Res<RestoreRes>) {
                    if (t.isSuccessful()) {
                        // The server's ttl replaces restoreTtl for the next throttle check.
                        t.d?.ttl?.toInt()?.let { restoreTtl = it }

                        if (t.d?.croIds?.isEmpty() == true) {
                            callback?.onSuccess(null)
                        } else {
                            // Only the last croId in the list is checked. An empty list counts as
                            // success with nothing to restore.
                            t.d?.croIds?.lastOrNull()?.apply {
                                transactionState(
                                    productType,
                                    this
                                )
                            }
                        }
                    } else {
                        callbackSoftReference?.get()?.onFailed(
                            AppException()
                        )
                    }
                }

                override fun onFailed(e: AppException) {
                    callbackSoftReference?.get()?.onFailed(e)
                }

                override fun onRequest() {
                    callbackSoftReference?.get()?.onRequest()
                }
            })
    }

    /**
     * 查询交易状态
     */
    fun transactionState(productType: String, croId: String) {
        // Asks the server whether the transaction for croId is settled. Only a successful response
        // with ok true reports success to the caller.
        HttpHelper.request(
            "api/v1/transaction_state",
            mapOf(
                "croid" to croId
            ),
            TransactionStateRes::class.java,
            object : com.lambda.common.http.Callback<Res<TransactionStateRes>> {
                override fun onSuccess(t: Res<TransactionStateRes>) {
                    if (t.isSuccessful() && t.d?.ok == true) {
                        callbackSoftReference?.get()?.onSuccess(null)
                    } else {
                        // A response that is not ok and a network failure are handled the same
                        // way: the check is retried after TRANSACTION_STATE_RETRY_INTERVAL
                        // seconds. The message carries productType and croId for handleMessage().
                        val message = Message.obtain()
                        message.what = MSG_CODE_TRANSACTION_STATE
                        message.data = bundleOf(
                            "product_type" to productType,
                            "cro_id" to croId
                        )
                        handler.sendMessageDelayed(
                            message,
                            TRANSACTION_STATE_RETRY_INTERVAL * 1000L
                        )
                    }
                }

                override fun onFailed(e: AppException) {
                    val message = Message.obtain()
                    message.what = MSG_CODE_TRANSACTION_STATE
                    message.data = bundleOf(
                        "product_type" to productType,
                        "cro_id" to croId
                    )
                    handler.sendMessageDelayed(message, TRANSACTION_STATE_RETRY_INTERVAL * 1000L)
                }

                override fun onRequest() {
                    callbackSoftReference?.get()?.onRequest()
                }
            })
    }

    /**
     * 购买验证
     */
    fun verify(productType: String, extraData: String, price: String) {
        // Sends the purchase to the server for verification. The form holds plat "1", extraData,
        // and plat_data, which is the encrypted purchase payload.
        val map = mutableMapOf(
            "plat" to "1",
            "extra_data" to extraData,
        )

        // The secret key bytes serve as both AES key and IV. With AES/CBC the key must be 16, 24
        // or 32 bytes long and the IV 16 bytes.
        val key = BillingHelper.secretKey.toByteArray(Charset.defaultCharset())
        val iv = key

        // Combines the stored purchase's original JSON with the price. If no purchase is stored
        // under extraData, a null JSON is passed on.
        val raw = JsonUtils.toPlatData(
            purchases?.get(extraData)?.originalJson,
            price
        ).toByteArray(Charset.defaultCharset())

        val enc = EncryptUtils.encryptAES(raw, key, "AES/CBC/PKCS5Padding", iv)

        // The ciphertext is Base64-encoded into a string so it can travel as a form field.
        val platData = ConvertUtils.bytes2String(EncodeUtils.base64Encode(enc))

        map["plat_data"] = platData

        // In-app products go to the v1 verify endpoint, and every other product type goes to v2
        // verify_sub.
        HttpHelper.request(
            if (productType == BillingClient.ProductType.INAPP) {
                "api/v1/verify"
            } else {
                "api/v2/verify_sub"
            },
            map,
            VerifyRes::class.java,
            object : com.lambda.common.http.Callback<Res<VerifyRes>> {
                override fun onSuccess(t: Res<VerifyRes>) {
                    if (t.isSuccessful()) {
                        // A pending purchase is polled for its transaction state but is not
                        // consumed. Only a purchased result reaches consume().
                        if (t.d?.purchased == true || t.d?.pending == true) {
                            transactionStateRetryCount = 0
                            transactionState(
                                productType,
                                t.d?.croId ?: ""
                            )
                        }

                        if (t.d?.purchased == true) {
                            consumeRetryCount = 0
                            consume(productType, extraData)
                        }
                    } else if (t.c == -205) {
                        callbackSoftReference?.get()?.onFailed(AppException(-205))
                    } else {
                        callbackSoftReference?.get()
                            ?.onFailed(AppException(-120))
                    }
                }

                // Retries after VERIFY_RETRY_INTERVAL seconds. The price goes into the message so
                // the retry can rebuild the same payload.
                override fun onFailed(e: AppException) {
                    val message = Message.obtain()
                    message.what = MSG_CODE_VERIFY
                    message.data = bundleOf(
                        "product_type" to productType,
                        "extra_data" to extraData,
                        "price" to price
                    )
                    handler.sendMessageDelayed(message, VERIFY_RETRY_INTERVAL * 1000L)
                }

                override fun onRequest() {
                    callbackSoftReference?.get()?.onRequest()
                }
            })
    }

    /**
     * Finishes a verified purchase: in-app products are consumed and every other type is
     * acknowledged. Success is only logged and is not reported to the caller.
     */
    private fun consume(productType: String, extraData: String) {

        LogUtils.dTag(Billing::class.java.simpleName, "consume")

        val purchase = purchases?.get(extraData) ?: return

        // A purchase that is already acknowledged is skipped, which also stops further retries for
        // it.
        if (purchase.isAcknowledged) {
            return
        }

        val callback = object : Callback<Purchase> {
            override fun onSuccess(t: Purchase?) {
                // Event Log
                val p = t?.products?.lastOrNull()
                Event.logEvent(
                    "paymentProductConsume",
                    bundleOf(
                        "product_id" to p,
                        "comboid" to BillingHelper.getComboId(p),
                        "order_id" to t?.orderId,
                        "extra_data" to extraData
                    )
                )
            }

            // Schedules a retry after CONSUME_RETRY_INTERVAL seconds. handleMessage() gives up
            // once the counter reaches its limit.
            override fun onFailed(e: AppException) {
                val message = Message.obtain()
                message.what = MSG_CODE_CONSUME
                message.data = bundleOf(
                    "product_type" to productType,
                    "extra_data" to extraData
                )
                handler.sendMessageDelayed(message, CONSUME_RETRY_INTERVAL * 1000L)
            }

            override fun onRequest() {
            }
        }

        if (productType == BillingClient.ProductType.INAPP) {
            billingClientLifecycle?.consumePurchase(
                purchase,
                callback
            )
        } else {
            billingClientLifecycle?.acknowledgePurchase(
                purchase,
                callback
            )
        }
    }

    /**
     * Dispatches retry messages by what. Keys missing from a message become "", so a consume or
     * verify retry has no croId and a transaction-state retry has no extraData.
     */
    override fun handleMessage(msg: Message): Boolean {
        val productType = msg.data.getString("product_type") ?: ""
        val extraData = msg.data.getString("extra_data") ?: ""
        val croId = msg.data.getString("cro_id") ?: ""
        val price = msg.data.getString("price") ?: ""

        // The purchase and its last product id are looked up only for the consume give-up log.
        val purchase = purchases?.get(extraData)
        val p = purchase?.products?.lastOrNull()

        when (msg.what) {
            MSG_CODE_CONSUME -> {
                LogUtils.dTag(Billing::class.java.simpleName, "MSG_CODE_CONSUME")
                consumeRetryCount += 1
                // The counter is raised before the check. Starting from 0, the retries run at
                // counts 1 to 4 and the fifth failure logs -123, so there are at most five
                // attempts.
                if (consumeRetryCount < CONSUME_MAX_RETRY_COUNT) {
                    consume(productType, extraData)
                } else {
                    Event.logEvent(
                        "paymentProductConsume",
                        bundleOf(
                            "product_id" to p,
                            "comboid" to BillingHelper.getComboId(p),
                            "order_id" to purchase?.orderId,
                            "extra_data" to extraData,
                            "code" to -123,
                            "err_msg" to ""
                        )
                    )
                }
            }

            MSG_CODE_VERIFY -> {
                LogUtils.dTag(Billing::class.java.simpleName, "MSG_CODE_VERIFY")
                verifyRetryCount += 1
                if (verifyRetryCount < VERIFY_MAX_RETRY_COUNT) {
                    verify(productType, extraData, price)
                } else {
                    // After five failed verify attempts, the caller gets -120.
                    callbackSoftReference?.get()?.onFailed(AppException(-120))
                }
            }

            MSG_CODE_TRANSACTION_STATE -> {
                LogUtils.dTag(Billing::class.java.simpleName, "MSG_CODE_TRANSACTION_STATE")
                transactionStateRetryCount += 1
                if (transactionStateRetryCount < TRANSACTION_STATE_MAX_RETRY_COUNT) {
                    transactionState(productType, croId)
                } else {
                    // After five unsettled transaction-state checks, the caller gets -121.
                    callbackSoftReference?.get()
                        ?.onFailed(AppException(-121))
                }
            }
        }
        return true
    }

    companion object {
        private const val MSG_CODE_CONSUME = 100
        private const val MSG_CODE_VERIFY = 110
        private const val MSG_CODE_TRANSACTION_STATE = 120

        /**
         * Intervals are in seconds and are multiplied by 1000 where they are used as
         * sendMessageDelayed delays.
         */
        private const val CONSUME_RETRY_INTERVAL = 3 // 3 秒
        private const val VERIFY_RETRY_INTERVAL = 3 // 3 秒
        private const val TRANSACTION_STATE_RETRY_INTERVAL = 3 // 3 秒

        /**
         * Each limit counts the first attempt, so five means one call plus four retries.
         */
        private const val CONSUME_MAX_RETRY_COUNT = 5
        private const val VERIFY_MAX_RETRY_COUNT = 5
        private const val TRANSACTION_STATE_MAX_RETRY_COUNT = 5

        /**
         * Volatile together with the synchronized second check makes sure only one instance is
         * built, even when several threads call at once.
         */
        @Volatile
        private var instance: BillingLifecycle? = null

        fun getInstance(
            applicationContext: Context,
            billingClientLifecycle: BillingClientLifecycle?
        ): BillingLifecycle {
            // Only the arguments of the first call are used. Later calls get the existing instance
            // and their arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: BillingLifecycle(
                    applicationContext, billingClientLifecycle
                ).also { instance = it }
            }
        }
    }
}
