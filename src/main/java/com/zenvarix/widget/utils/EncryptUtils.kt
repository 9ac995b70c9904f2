package com.zenvarix.widget.utils

/**
 * The bundled key stays hidden: decrypt decodes nothing and hands its argument back as given.
 */
object EncryptUtils {

    fun decrypt(text: String?): String? = text
}
