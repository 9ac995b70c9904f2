/*
 * Holds one analytics event with an id, timestamp, category, name, debug flag and parameter map;
 * it is built from a map or from a Bundle. The Bundle constructor delegates with empty params and
 * then replaces param with the bundle's simple values only. toMap produces the output shape with
 * the keys "dbg" and "data", and toString renders that map as JSON through GsonUtils.
 */
package com.lambda.common.event.core

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import java.io.Serializable
import java.util.UUID

data class AppEvent @JvmOverloads constructor(
    val eid: String = UUID.randomUUID().toString(),
    val ts: Long = System.currentTimeMillis(),
    val cat: Int,
    val event: String,
    val isDbg: Boolean = AppUtils.isAppDebug(),
    var param: Map<String, Any> = mapOf()
) : Serializable {

    constructor(
        eid: String = UUID.randomUUID().toString(),
        ts: Long = System.currentTimeMillis(),
        cat: Int,
        event: String,
        isDbg: Boolean = AppUtils.isAppDebug(),
        bundle: Bundle = bundleOf()
    ) : this(
        eid = eid,
        ts = ts,
        cat = cat,
        event = event,
        isDbg = isDbg,
        param = emptyMap()
    ) {
        // param is declared var so it can be set here, after delegation has passed an empty map.
        param = bundle2Map(bundle)
    }

    private fun bundle2Map(bundle: Bundle): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        bundle.keySet().forEach { key ->
            val value = bundle.get(key) ?: Any()
            if (isObjectOrObjectArray(value)) {
                return@forEach
            }
            map[key] = value
        }
        return map
    }

    /**
     * Returns false, meaning keep, for Boolean, Number, String and object arrays whose first
     * element is one of these; it returns true, meaning drop, for empty arrays and everything
     * else. Only the first element is checked, so arrayOf("a", Any()) is kept. Primitive arrays
     * such as IntArray are not Array<*>, so they are dropped.
     */
    private fun isObjectOrObjectArray(value: Any): Boolean {
        return when (value) {
            is Boolean, is Number, is String -> false
            is Array<*> -> {
                if (value.isEmpty()) {
                    true
                } else {
                    when (value[0]) {
                        is Boolean, is Number, is String -> false
                        else -> true
                    }
                }
            }
            else -> true
        }
    }

    /**
     * The keys here differ from the property names: isDbg becomes "dbg" and param becomes "data".
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "eid" to eid,
            "ts" to ts,
            "cat" to cat,
            "event" to event,
            "dbg" to isDbg,
            "data" to param
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppEvent) return false

        if (eid != other.eid) return false
        if (ts != other.ts) return false
        if (cat != other.cat) return false
        if (event != other.event) return false
        if (isDbg != other.isDbg) return false
        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same six fields that equals compares, so equal events get equal hashes.
        var result = eid.hashCode()
        result = 31 * result + ts.hashCode()
        result = 31 * result + cat.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + (if (isDbg) 1 else 0)
        result = 31 * result + param.hashCode()
        return result
    }

    override fun toString(): String {
        return GsonUtils.toJson(toMap())
    }
}
