/*
 * Shorthands that show a view or hide it while keeping its layout space.
 */
package com.zenvarix.widget.utils.extension

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
