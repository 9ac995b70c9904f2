/*
 * Converts dp to rounded pixels: 10 dp at density 2.625 is 26.25, and adding 0.5 then truncating
 * gives 26.
 */
package com.zenvarix.widget.utils

import android.content.Context

object ScreenUtils {

    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
