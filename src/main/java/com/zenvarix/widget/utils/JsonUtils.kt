/*
 * Wraps one shared Gson that also writes Bundles as key-to-value maps. fromJsonList uses a reified
 * TypeToken so that the element type survives erasure.
 */
package com.zenvarix.widget.utils

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson helpers shared by the app.
 */
object JsonUtils {

    // a Bundle is written as its keys and values
    val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(Bundle::class.java, JsonSerializer<Bundle> { src, _, context ->
            context.serialize(src.keySet().associateWith { @Suppress("DEPRECATION") src.get(it) })
        })
        .create()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<in T>): T = gson.fromJson(json, clazz as Type)

    /**
     * Null json gives null, and toList("[1,2]") gives [1, 2] as Ints.
     */
    inline fun <reified T> fromJsonList(json: String?): List<T>? =
        gson.fromJson(json, object : TypeToken<List<T>>() {}.type)

    @JvmStatic
    fun toList(json: String?): List<Int>? = fromJsonList<Int>(json)
}
