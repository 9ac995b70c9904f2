// Stand-in for the purchase server (not reachable here), in-process on 127.0.0.1 with a free port.
// It answers the billing library's calls (restore, transaction_state, verify, verify_sub,
// free_ad_until, subscriptions), rejects any request whose sign does not match, and decides "paid"
// only from the stand-in store (stubs.billing.PlayStore), which is unpaid unless a test sets it.
package stubs.server

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.Purchase
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import stubs.billing.PlayStore
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Period
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Each request body is split into form parameters, with sign kept raw and the rest URL-decoded,
 * then logged to received and checked against sign before answer runs under the orders lock. A
 * verify call decrypts plat_data, looks its purchaseToken up in PlayStore and records one Order
 * per token for the caller's did. Restore, transaction_state, free_ad_until and subscriptions then
 * read only that did's purchased orders, and the last two read only its unexpired subscriptions.
 * An unknown path gets an empty 404, while a bad sign still gets 200 with c of -1. Call start
 * before any request.
 */
class BillingServer(private val secretKey: String) {
    private class Order(
        val croId: String, val did: String, val productId: String, val productType: String,
        val token: String, val purchased: Boolean, val expireAt: Long
    )

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val orders = mutableListOf<Order>()

    /** What each call received (path and decoded params), for tests to read. */
    val received: MutableList<Pair<String, Map<String, String>>> = java.util.Collections.synchronizedList(mutableListOf())

    val url get() = "http://127.0.0.1:${server.address.port}/"

    fun start() = apply {
        server.createContext("/") { handle(it) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = body.split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            k to if (k == "sign") v else URLDecoder.decode(v, "UTF-8")
        }
        val path = exchange.requestURI.path.trimStart('/')
        received += path to params
        val res: JSONObject? = if (params["sign"] != sign(params)) {
            JSONObject().put("c", -1).put("m", "bad sign")
        } else {
            synchronized(orders) { answer(path, params) }
        }
        if (res == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        val bytes = res.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: String, params: Map<String, String>): JSONObject? {
        val did = params["did"] ?: ""
        val mine = orders.filter { it.did == did && it.purchased }
        val d = when (path) {
            "api/v1/restore" -> JSONObject().put("ttl", RESTORE_TTL).put("cro_ids", JSONArray(mine.map { it.croId }))
            "api/v1/transaction_state" -> JSONObject().put("ok", mine.any { it.croId == params["croid"] })
            "api/v1/verify" -> verify(did, ProductType.INAPP, params["plat_data"])
            "api/v2/verify_sub" -> verify(did, ProductType.SUBS, params["plat_data"])
            "api/v1/free_ad_until" -> JSONObject().put("until", active(mine).maxOfOrNull { it.expireAt } ?: 0)
            "api/v1/subscriptions" -> JSONObject().put("subs", JSONArray(active(mine).map {
                JSONObject().put("product_id", it.productId).put("cro_id", it.croId).put("expire_at", it.expireAt)
            }))
            else -> return null
        }
        return JSONObject().put("c", 0).put("m", "").put("d", d)
    }

    private fun active(orders: List<Order>) =
        orders.filter { it.productType == ProductType.SUBS && it.expireAt > System.currentTimeMillis() }

    /** plat_data: the purchase JSON, AES/CBC/PKCS5 with the secret key as key and iv, in Base64. */
    private fun verify(did: String, productType: String, platData: String?): JSONObject {
        val key = SecretKeySpec(secretKey.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(secretKey.toByteArray()))
        val json = JSONObject(String(cipher.doFinal(Base64.getMimeDecoder().decode(platData ?: ""))))
        val token = json.optString("purchaseToken")
        val bought = PlayStore.find(token)?.takeIf { it.optString("productType") == productType }
            ?: return JSONObject().put("purchased", false).put("pending", false)
        val state = Purchase(bought.toString(), "").purchaseState
        val productId = bought.optString("productId")
        val order = orders.firstOrNull { it.token == token } ?: Order(
            UUID.randomUUID().toString(), did, productId, productType, token,
            state == Purchase.PurchaseState.PURCHASED, expireAt(productId, bought.optLong("purchaseTime"))
        ).also { orders += it }
        return JSONObject().put("purchased", order.purchased).put("pending", !order.purchased)
            .put("cro_id", order.croId)
    }

    private fun expireAt(productId: String, time: Long): Long {
        val period = PlayStore.catalogue.firstOrNull { it.productId == productId }
            ?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
            ?.billingPeriod ?: return 0
        return time + Period.parse(period).let { it.toTotalMonths() * 30 + it.days } * 86_400_000L
    }

    /** The sign RequestParam makes: MD5 of the key-sorted "k=v&k=v" of the raw values, then the key. */
    private fun sign(params: Map<String, String>): String {
        val text = params.filterKeys { it != "sign" }.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("MD5").digest((text + secretKey).toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    companion object {
        const val RESTORE_TTL = 60
    }
}
