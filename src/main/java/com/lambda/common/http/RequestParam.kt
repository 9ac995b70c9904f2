/*
 * Builds the common query parameters for HTTP requests and signs them. Each field left null by the
 * Builder falls back to a device, app or Global value, worked out again on every buildParam call.
 * buildParam drops empty values, lets caller parameters override the defaults, signs the unencoded
 * key-sorted pairs with an MD5 over a secret key, and only then URL-encodes every value except the
 * signature.
 */
package com.lambda.common.http

import android.content.res.Resources
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import java.net.URLEncoder
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class RequestParam private constructor(
    private val rid: String? = null,
    private val ts: String? = null,
    private val app: String? = null,
    private val avc: String? = null,
    private val did: String? = null,
    private val andid: String? = null,
    private val oaid: String? = null,
    private val sw: String? = null,
    private val lang: String? = null,
    private val os: String? = null,
    private val osv: String? = null,
    private val mfr: String? = null,
    private val brand: String? = null,
    private val model: String? = null,
    private val sh: String? = null,
    private val so: String? = null,
    private val nt: String? = null,
    private val tzoff: String? = null,
    private val rf: String? = null,
    private val chn: String? = null,
    private val dl: String? = null,
    private val pvc: String? = null,
    private val uid: String? = null,
    private val dpi: String? = null,
    private val promoSource: String? = null,
    private val sign: String? = null
) {
    /**
     * Evaluated on each call, so rid and ts get a fresh UUID and current time unless fixed.
     * Defaults of "" (oaid, chn, promoSource) are later dropped by buildParam. For nt, the first
     * eight characters of the enum name are cut, e.g. NETWORK_WIFI gives wifi. tzoff truncates by
     * integer division: +5:30 is 19800000 ms, giving 5, and -5:00 gives -5.
     */
    private fun toMap() = mapOf(
        "rid" to (rid ?: UUID.randomUUID().toString()),
        "ts" to (ts ?: System.currentTimeMillis().toString()),
        "app" to (app ?: AppUtils.getAppPackageName()),
        "avc" to (avc ?: AppUtils.getAppVersionCode().toString()),
        "did" to (did ?: Global.getDid()),
        "andid" to (andid ?: DeviceUtils.getAndroidID()),
        "oaid" to (oaid ?: ""),
        "sw" to (sw ?: ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toString()),
        "lang" to (lang ?: Global.getLang()),
        "os" to (os ?: "android"),
        "osv" to (osv ?: DeviceUtils.getSDKVersionCode().toString()),
        "mfr" to (mfr ?: DeviceUtils.getManufacturer()),
        "brand" to (brand ?: Build.BRAND),
        "model" to (model ?: DeviceUtils.getModel()),
        "sh" to (sh ?: ConvertUtils.px2dp(ScreenUtils.getScreenHeight().toFloat()).toString()),
        "so" to (so ?: (if (ScreenUtils.isPortrait()) "portrait" else "landscape")),
        "nt" to (nt
            ?: NetworkUtils.getNetworkType().name.substring(8).lowercase(Locale.ENGLISH)),
        "tzoff" to (tzoff ?: ("${TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60 / 60 / 1000}")),
        "rf" to (rf ?: Global.getReferrer()),
        "chn" to (chn ?: ""),
        "dl" to (dl ?: Global.getDl()),
        "pvc" to (pvc ?: "2"),
        "uid" to (uid ?: Global.getUid()),
        "dpi" to (dpi
            ?: Resources.getSystem().displayMetrics.densityDpi.toString()),
        "promoSource" to (promoSource ?: "")
    ).toMutableMap()

    /**
     * secretKey has no default, so a Kotlin caller that omits params must name it.
     */
    @JvmOverloads
    fun buildParam(
        params: Map<String, String> = emptyMap(),
        secretKey: String,
        encode: Boolean = true
    ): Map<String, String> {
        var map: Map<String, String> = mutableMapOf<String, String>()
            .apply {
                // An empty value, default or set through the Builder, leaves its key out of the
                // request and the signature.
                this@RequestParam.toMap().forEach { (k, v) ->
                    if (v.isNotEmpty()) put(k, v)
                }
            }
            .toMutableMap()
            .apply {
                // Caller values replace same-named defaults and are added even if empty. A caller
                // "sign" entry is signed along with the rest and then overwritten.
                putAll(params)
            }
        // Sign the key-sorted "k=v&k=v" string with the secret key
        map = map
            .toSortedMap()
            .let {
                // Keys are in natural String order, so {b=2, a=1} becomes "&a=1&b=2", and
                // substring(1) strips the leading "&" to give "a=1&b=2".
                buildString {
                    it.forEach {
                        append("&")
                        append(it.key)
                        append("=")
                        append(it.value)
                    }
                }.substring(1)
            }
            .let {
                // The signature covers the raw values, so the server must check it before
                // URL-decoding, not after.
                EncryptUtils.encryptMD5ToString(it, secretKey).lowercase(Locale.ENGLISH)
            }
            .let {
                // Copies the unsigned map and adds the lowercase hex digest under "sign".
                map.toMutableMap().apply {
                    put("sign", it)
                }
            }
        // Only the values of existing keys are replaced, so the map's structure stays the same
        // while it is iterated. The cast holds because map is the mutable copy made just above.
        map.forEach { (k, v) ->
            if (k == "sign") return@forEach
            // "sign" is skipped since a hex digest has nothing to encode. When encode is false the
            // caller must encode the values.
            val value = if (encode) URLEncoder.encode(v, "UTF-8") else v
            (map as MutableMap<String, String>)[k] = value
        }
        return map
    }

    /**
     * A setter that is never called leaves its field null, so toMap fills in the default. A setter
     * called with "" removes that key from the request.
     */
    class Builder {
        private var rid: String? = null
        private var ts: String? = null
        private var app: String? = null
        private var avc: String? = null
        private var did: String? = null
        private var andid: String? = null
        private var oaid: String? = null
        private var sw: String? = null
        private var lang: String? = null
        private var os: String? = null
        private var osv: String? = null
        private var mfr: String? = null
        private var brand: String? = null
        private var model: String? = null
        private var sh: String? = null
        private var so: String? = null
        private var nt: String? = null
        private var tzoff: String? = null
        private var rf: String? = null
        private var chn: String? = null
        private var dl: String? = null
        private var pvc: String? = null
        private var uid: String? = null
        private var dpi: String? = null
        private var promoSource: String? = null

        fun rid(rid: String) = apply { this.rid = rid }
        fun ts(ts: String) = apply { this.ts = ts }
        fun app(app: String) = apply { this.app = app }
        fun avc(avc: String) = apply { this.avc = avc }
        fun did(did: String) = apply { this.did = did }
        fun andid(andid: String) = apply { this.andid = andid }
        fun oaid(oaid: String) = apply { this.oaid = oaid }
        fun sw(sw: String) = apply { this.sw = sw }
        fun lang(lang: String) = apply { this.lang = lang }
        fun os(os: String) = apply { this.os = os }
        fun osv(osv: String) = apply { this.osv = osv }
        fun mfr(mfr: String) = apply { this.mfr = mfr }
        fun brand(brand: String) = apply { this.brand = brand }
        fun model(model: String) = apply { this.model = model }
        fun sh(sh: String) = apply { this.sh = sh }
        fun so(so: String) = apply { this.so = so }
        fun nt(nt: String) = apply { this.nt = nt }
        fun tzoff(tzoff: String) = apply { this.tzoff = tzoff }
        fun rf(rf: String) = apply { this.rf = rf }
        fun chn(chn: String) = apply { this.chn = chn }
        fun dl(dl: String) = apply { this.dl = dl }
        fun pvc(pvc: String) = apply { this.pvc = pvc }
        fun uid(uid: String) = apply { this.uid = uid }
        fun dpi(dpi: String) = apply { this.dpi = dpi }
        fun promoSource(promoSource: String) = apply { this.promoSource = promoSource }

        fun build() = RequestParam(
            rid, ts, app, avc, did, andid, oaid, sw, lang, os, osv, mfr, brand, model, sh, so, nt,
            tzoff, rf, chn, dl, pvc, uid, dpi, promoSource
        )
    }
}
