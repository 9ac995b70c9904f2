/*
 * Builds a dialog from a layout resource, with its size, position, dim, animation and cancel
 * behavior set through chained setters. The setters only store values in fields, so they must be
 * called before showDialog. onCreate inflates the layout chosen with setDialogLayoutId and passes
 * a DialogViewHolder for it to the convert listener so the caller can bind views. onStart then
 * copies the stored fields into the window attributes.
 */
package com.zenvarix.widget.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.FloatRange
import androidx.annotation.StyleRes

class CommonDialog2 constructor(context: Context) : Dialog(context) {

    /**
     * Set once per creation; onCreate calls it after the content view is in place.
     */
    private var convertListener: ViewConvertListener? = null
    private var mAnimStyle = 0
    private var mDimAmount = 0.5f
    /**
     * mWidth and mHeight are in dp; 0 means screen width minus margins, or wrap content for
     * height.
     */
    private var mHeight = 0
    private var mLayoutResId = 0
    private var mMargin = 0
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null
    private var mOutCancel = true
    private var mShowBottomEnable = false
    private var mWidth = 0

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.625 gives
     * 26.25 + 0.5 = 26.75, stored as 26.
     */
    private fun dp2px(context: Context, dipValue: Float): Int {
        return (dipValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun getScreenWidth(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.widthPixels
    }

    private fun initParams() {
        window?.let {
            val attributes = it.attributes
            attributes.dimAmount = mDimAmount
            if (mShowBottomEnable) {
                attributes.gravity = Gravity.BOTTOM
            }
            // With no width set, the margin is taken off both sides, e.g. a 1080px screen at
            // density 3 with a 16dp margin gives 1080 - 48*2 = 984px.
            attributes.width =
                if (mWidth == 0) getScreenWidth(context) - dp2px(context, mMargin.toFloat()) * 2 else dp2px(
                    context,
                    mWidth.toFloat()
                )
            attributes.height =
                if (mHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else dp2px(context, mHeight.toFloat())

            // Zero keeps the window's default animations.
            if (mAnimStyle != 0) {
                it.setWindowAnimations(mAnimStyle)
            }
            it.attributes = attributes
        }
        // The same flag controls both back-key cancel and tapping outside.
        setCancelable(mOutCancel)
        setCanceledOnTouchOutside(mOutCancel)
        setOnDismissListener(mOnDismissListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the window background with an empty drawable, so only the inflated layout is
        // visible.
        window!!.setBackgroundDrawable(BitmapDrawable())
        // With a null parent, the root's layout_ size attributes are not applied, so initParams
        // sets the window size instead.
        val inflate = LayoutInflater.from(context.applicationContext)
            .inflate(mLayoutResId, null, false)
        setContentView(inflate)
        this.convertListener?.let {
            it.convertView(DialogViewHolder.create(inflate), this@CommonDialog2)
        }
    }

    /**
     * Runs on every show, so changes made between shows take effect the next time the dialog is
     * shown.
     */
    override fun onStart() {
        super.onStart()
        initParams()
    }

    fun setDialogLayoutId(layoutId: Int = 0) {
        this.mLayoutResId = layoutId
    }

    fun setDialogStyle(style: Int = 2131952772): Int {
        return style
    }

    fun setAnimStyle(@StyleRes animStyle: Int): CommonDialog2 {
        this.mAnimStyle = animStyle
        return this
    }

    fun setDialogSize(width: Int, height: Int): CommonDialog2 {
        this.mWidth = width
        this.mHeight = height
        return this
    }

    fun setDialogMargin(margin: Int): CommonDialog2 {
        this.mMargin = margin
        return this
    }


    fun setOutCancel(outCancel: Boolean): CommonDialog2 {
        this.mOutCancel = outCancel
        return this
    }

    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float): CommonDialog2 {
        this.mDimAmount = dimAmount
        return this
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener): CommonDialog2 {
        this.mOnDismissListener = listener
        return this
    }

    fun setShowBottom(showBottom: Boolean): CommonDialog2 {
        this.mShowBottomEnable = showBottom
        return this
    }

    fun setConvertListener(convertListener: ViewConvertListener): CommonDialog2 {
        this.convertListener = convertListener
        return this
    }

    /**
     * Called once from onCreate with a holder around the inflated root, so the caller can fill in
     * texts and click handlers.
     */
    fun interface ViewConvertListener {
        fun convertView(holder: DialogViewHolder, dialog: CommonDialog2)
    }

    fun showDialog(): CommonDialog2 {
        super.show()
        return this
    }
}
