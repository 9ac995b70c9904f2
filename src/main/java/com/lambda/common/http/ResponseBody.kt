/*
 * ResponseBody holds the raw body bytes and turns them into a file, a string in a named charset,
 * or a Gson-parsed object. getJson decodes through getString, so the two share the charset
 * handling and the null-as-empty behaviour. equals, hashCode and toString are overridden so that
 * the data class works on the array's contents rather than on its reference.
 */
package com.lambda.common.http

import com.google.gson.Gson
import com.blankj.utilcode.util.FileIOUtils
import java.io.File
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Arrays

/**
 * 在某些应用场景，只需要单独获取返回的结果，对结果进行解析，而不需要Response其他的信息，
 * 我们就不必麻烦的拿Response中的body进行解析，我们可以直接对结果进行解析拿到想要的对象，
 * 所以封装了这个结果类，直接提供相应的转化方法，方便我们的结果解析，
 * 而不用每次拿到结果后都各种转化和解析
 */
data class ResponseBody(
    val byteArray: ByteArray?
) {
    /**
     * 下载文件
     */
    fun downloadFile(file: File): Boolean {
        return FileIOUtils.writeFileFromBytesByStream(file, byteArray)
    }

    /**
     * Gson解析
     */
    @JvmOverloads
    fun <T> getJson(type: Type?, charset: String = Charsets.UTF_8.name()): T {
        return Gson().fromJson(this.getString(charset), type)
    }

    /**
     * 按照指定字符集输出字符串
     */
    @JvmOverloads
    fun getString(charset: String = Charsets.UTF_8.name()): String {
        // A null body decodes as an empty string, and a charset name that Charset.forName does not
        // recognise makes this call throw.
        return String(byteArray ?: ByteArray(0), Charset.forName(charset))
    }

    // 按数组内容比较，而不是按引用
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ResponseBody
        if (!Arrays.equals(byteArray, other.byteArray)) return false
        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(byteArray)
    }

    override fun toString(): String {
        return "ResponseBody(byteArray=" + Arrays.toString(byteArray) + ")"
    }
}
