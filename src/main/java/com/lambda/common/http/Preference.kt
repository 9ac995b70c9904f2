/*
 * Reads and writes one key in the default SPUtils store as a Kotlin property delegate, so getting
 * or setting a delegated property goes through findPreference or putPreference. Long, String, Int,
 * Boolean and Float use the matching typed SPUtils call. Any other type is Java-serialized into a
 * URL-encoded string and read back by reversing those steps. The runtime type of the default picks
 * the branch on read, and the type of the written value picks it on write.
 */
package com.lambda.common.http

import com.blankj.utilcode.util.SPUtils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Preference工具帮助类
 */
class Preference<T>(val name: String, val default: T) :
    ReadWriteProperty<Any?, T> {

    /**
     * 删除所有数据
     */
    fun clearPreference() {
        // Clears every key in the default SPUtils store, not only this delegate's name.
        SPUtils.getInstance().clear()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = findPreference(name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putPreference(name, value)

    /**
     * 删除指定数据
     *
     * @param key  键
     */
    fun clearPreference(key: String) {
        // Removes the given key, which need not match this delegate's name.
        SPUtils.getInstance().remove(key)
    }

    /**
     * 根据key查找相应的value,如果没有该key，则返回默认值defaultValue
     *
     * @param name         键
     * @param defaultValue 默认值
     * @param <A>          类型
     * @return 值
    </A> */
    @Suppress("UNCHECKED_CAST")
    private fun <A> findPreference(name: String, defaultValue: A): A {
        val sp: SPUtils? = SPUtils.getInstance()
        // For types outside the typed getters, the serialized default is passed as the fallback
        // string, so a missing key decodes to a copy of the default. If the store is null, the
        // result becomes an empty string before the unchecked cast.
        return (when (defaultValue) {
            is Long -> sp?.getLong(name, defaultValue)
            is String -> sp?.getString(name, defaultValue)
            is Int -> sp?.getInt(name, defaultValue)
            is Boolean -> sp?.getBoolean(name, defaultValue)
            is Float -> sp?.getFloat(name, defaultValue)
            else -> sp?.getString(name, serialize(defaultValue))?.let { deSerialization<A>(it) }
        } ?: "") as A
    }

    /**
     * 存储数据类型为Long,String,int,boolean,object
     *
     * @param name  键
     * @param value 值
     * @param <A>   类型
    </A> */
    private fun <A> putPreference(name: String, value: A) {
        val sp: SPUtils? = SPUtils.getInstance()
        when (value) {
            is Long -> sp?.put(name, value)
            is String -> sp?.put(name, value)
            is Int -> sp?.put(name, value)
            is Boolean -> sp?.put(name, value)
            is Float -> sp?.put(name, value)
            else -> sp?.put(name, serialize(value))
        }
    }

    /**
     * 序列化对象
     *
     * @param obj 对象
     * @param <A> 类型
     * @return 序列化结果
    </A> */
    private fun <A> serialize(obj: A): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        with(ObjectOutputStream(byteArrayOutputStream)) {
            writeObject(obj)
            // ISO-8859-1 maps each byte to one char, so the bytes survive the trip through a
            // String; URL encoding then turns that into plain text for storage.
            val serStr = byteArrayOutputStream.toString("ISO-8859-1")
            val encodedStr = URLEncoder.encode(serStr, "UTF-8")
            close()
            byteArrayOutputStream.close()
            return encodedStr
        }
    }

    /**
     * 反序列化对象
     *
     * @param str 反序列化对象
     * @param <A> 类型
     * @return 反序列化结果
    </A> */
    @Suppress("UNCHECKED_CAST")
    private fun <A> deSerialization(str: String): A {
        val decodedStr = URLDecoder.decode(str, "UTF-8")
        // Reverses serialize: URL-decode, then ISO-8859-1 back to the same bytes.
        val byteArrayInputStream =
            ByteArrayInputStream(decodedStr.toByteArray(charset("ISO-8859-1")))
        with(ObjectInputStream(byteArrayInputStream)) {
            val obj = readObject()
            close()
            byteArrayInputStream.close()
            return obj as A
        }
    }
}
