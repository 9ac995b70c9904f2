package com.zenvarix.widget.utils

object JsonUtils {

    @JvmStatic
    fun toJson(any: Any?): String = JsonUtils2.toJson(any)
}
