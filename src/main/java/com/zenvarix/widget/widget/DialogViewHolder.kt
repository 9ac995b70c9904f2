/*
 * Wraps a dialog's root view and gives id-based helpers for setting text, colors, clicks,
 * visibility and backgrounds on its children. Each helper goes through getView, which finds a
 * child once and caches it by id in a SparseArray.
 */
package com.zenvarix.widget.widget

import android.util.SparseArray
import android.view.View
import android.widget.TextView

import androidx.annotation.IdRes

class DialogViewHolder(view: View) {

    var convertView: View? = view
    private var views: SparseArray<View>? = SparseArray()

    /**
     * The result is cast without a check, so the caller must ask for the right view type. A
     * missing id caches null, and the cast then throws.
     */
    fun <T : View> getView(@IdRes viewId: Int): T {
        var subViews = views!![viewId]
        if (subViews == null) {
            subViews = convertView?.findViewById<View>(viewId)
            views!!.put(viewId, subViews)
        }
        return subViews as T
    }

    fun setText(viewId: Int, text: String?) {
        val textView = getView<TextView>(viewId)
        textView.text = text
    }

    fun setTextColor(viewId: Int, color: Int) {
        val textView = getView<TextView>(viewId)
        textView.setTextColor(color)
    }

    /**
     * The callback is wrapped in a new listener, which replaces any click listener already set on
     * the view.
     */
    fun setOnClickListener(viewId: Int, callback: () -> Unit) {
        val childView = getView<View>(viewId)
        childView.setOnClickListener { callback.invoke() }
    }

    fun setVisibility(@IdRes viewId: Int, visible: Int) {
        val childView = getView<View>(viewId)
        // Expects View.VISIBLE, INVISIBLE or GONE, and only writes when the value differs from the
        // current one.
        if (visible != childView.visibility) {
            childView.visibility = visible
        }
    }

    fun setBackgroundResource(viewId: Int, resId: Int) {
        val imageView = getView<View>(viewId)
        imageView.setBackgroundResource(resId)
    }

    fun setBackgroundColor(viewId: Int, color: Int) {
        val textView = getView<View>(viewId)
        textView.setBackgroundColor(color)
    }

    companion object {
        fun create(itemView: View): DialogViewHolder {
            return DialogViewHolder(itemView)
        }
    }
}
