/*
 * Thin Glide wrappers that load a url into an ImageView, optionally with one drawable used for
 * both placeholder and error, and build rounded-corner options.
 */
package com.zenvarix.widget.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GlideUtil {

    fun loadUrlImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun loadUrlImage(context: Context, url: String, imageView: ImageView, placeholder: Int) {
        // The same drawable shows while the image loads and stays in place if the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** Rounds the corners by radius pixels. */
    fun getRoundRequestOptions(radius: Int): RequestOptions {
        return RequestOptions.bitmapTransform(RoundedCorners(radius))
    }
}
