/*
 * Builds request bodies as a media type, a buffered input stream and an optional byte length. Its
 * factories cover raw bytes, URL-encoded forms, JSON and multipart data. The byte-based factories
 * hold the whole body in memory and record its size. The stream factory leaves length at -1 to
 * mark it unknown. The private constructor means every instance comes from these companion
 * factories.
 */
package com.lambda.common.http

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLConnection
import java.net.URLDecoder

class RequestBody private constructor(
    val mediaType: String = MEDIA_TYPE_FORM,
    val bis: BufferedInputStream? = null,
    val length: Long = -1
) {

    companion object {


        private const val MEDIA_TYPE_JSON = "application/json"
        private const val MEDIA_TYPE_FORM = "application/x-www-form-urlencoded"
        private const val MEDIA_TYPE_FORM_DATA = "multipart/form-data"

        private const val CONTENT_DISPOSITION_FORM_DATA = "Content-Disposition:form-data"
        /**
         * PREFIX starts each part with a CRLF, then dashes and this boundary; SUFFIX adds a
         * trailing "--" to end the body, and the boundary named in the multipart media type must
         * match.
         */
        private const val BOUNDARY = "******"
        private const val PREFIX = "\r\n--$BOUNDARY\r\n"
        private const val SUFFIX = "\r\n--$BOUNDARY--\r\n"

        @JvmStatic
        fun create(mediaType: String, content: ByteArray): RequestBody {
            return RequestBody(
                mediaType,
                BufferedInputStream(ByteArrayInputStream(content)),
                content.size.toLong()
            )
        }

        @JvmStatic
        @JvmOverloads
        fun form(form: Map<String, String>, charset: String = "utf-8"): RequestBody {
            val mediaType = "$MEDIA_TYPE_FORM;charset=$charset"
            val sb = StringBuilder()
            for (key in form.keys) {
                // Keys and values go in as given, with no URL encoding, and each pair is led by
                // '&'.
                sb.append("&").append(key).append("=").append(form[key])
            }
            // Dropping the leading "&" leaves "a=1&b=2". An empty map gives an empty body.
            val result = sb.removePrefix("&").toString().toByteArray(charset(charset))//去掉&
            return create(mediaType, result)
        }

        @JvmStatic
        @JvmOverloads
        fun json(json: String, charset: String = "utf-8"): RequestBody {
            val mediaType = "$MEDIA_TYPE_JSON;charset=$charset"
            return create(mediaType, json.toByteArray(charset(charset)))
        }

        @JvmStatic
        @JvmOverloads
        @Throws(UnsupportedEncodingException::class)
        fun multiPart(
            form: Map<String, String>,
            files: Map<String, String>,
            charset: String = "utf-8"
        ): RequestBody {
            val mediaType = "$MEDIA_TYPE_FORM_DATA;boundary=${BOUNDARY};charset=$charset"
            // Each += makes a new array holding the old bytes plus the new ones, and every file's
            // contents are read fully into memory.
            var result = ByteArray(0)

            //拼接文件Body
            for (key in files.keys) {
                val file = files[key]
                val name = FileUtils.getFileName(file)
                // The content type is guessed from the file name's extension, falling back to
                // application/octet-stream.
                val type = URLConnection.getFileNameMap().getContentTypeFor(name)
                    ?: "application/octet-stream"

                val prefix = PREFIX.toByteArray(charset(charset))
                result += prefix

                val disposition = "$CONTENT_DISPOSITION_FORM_DATA;name=\"${key}\";filename=$name\r\n"
                result += disposition.toByteArray(charset(charset))

                val fileType = "Content-Type:$type;charset=$charset\r\n"
                result += fileType.toByteArray(charset(charset))
                result += "\r\n".toByteArray(charset(charset))

                val fileBytes = FileIOUtils.readFile2BytesByChannel(file)
                result += fileBytes
            }


            //拼接参数Body
            for (key in form.keys) {

                val prefix = PREFIX.toByteArray(charset(charset))
                result += prefix

                val disposition = "$CONTENT_DISPOSITION_FORM_DATA;name=\"${key}\"\r\n"
                result += disposition.toByteArray(charset(charset))

                val plainType = "Content-Type:text/plain;charset=$charset\r\n"
                result += plainType.toByteArray(charset(charset))
                result += "\r\n".toByteArray(charset(charset))
                // A "sign" value is written unchanged; every other value is URL-decoded first, so
                // "a%20b" or "a+b" is sent as "a b".
                result += when (key == "sign") {
                    true -> form[key]
                    false -> URLDecoder.decode(form[key], "UTF-8")
                }.toString().toByteArray(charset(charset))
            }

            //拼接收尾Body
            val suffix = SUFFIX.toByteArray(charset(charset))
            // File parts come before plain fields, and with both maps empty the body is only the
            // closing boundary.
            result += suffix


            return create(mediaType, result)
        }

        @JvmStatic
        fun create(mediaType: String, content: InputStream): RequestBody {
            return RequestBody(
                mediaType,
                if (content is BufferedInputStream) content else BufferedInputStream(content)
            )
        }


    }
}
