/*
 * Extensions that treat null, empty or the text "null" as empty, and prefix a path with a host.
 */
package com.zenvarix.widget.utils

import android.text.TextUtils

fun String?.toIsEmpty(): Boolean {
    return TextUtils.isEmpty(this) || TextUtils.equals("null", this);
}

/**
 * 添加图片前缀地址
 * @return String
 */
fun String?.toUrl(): String {
    return if (RemoteConfigUtils.cdn_domain.toIsEmpty()) "https://cdn.example$this" else RemoteConfigUtils.cdn_domain + this
}
