package com.lambda.common.billing.utils

import org.json.JSONObject

object JsonUtils {
    /**
     * The purchase's JSON from Play with the price shown to the buyer, as the server's plat_data.
     */
    @JvmStatic
    fun toPlatData(originalJson: String?, price: String): String {
        val json = if (originalJson.isNullOrEmpty()) JSONObject() else JSONObject(originalJson)
        return json.put("price", price).toString()
    }
}
