/*
 * Builds an Android dialog from a fluent Builder that collects texts, click listeners, a text
 * watcher, image and background resources, size and gravity. The Builder-taking constructor sets
 * the window background and outside-touch cancelling, then inflates the chosen layout and fills
 * views found by fixed ids. The public helpers later read and change views of that layout by id,
 * so they rely on a custom layout having been set. Each input field holds at most one watcher
 * added through addTextWatch, keyed by the field's tag.
 */
package timewarp.cartoon.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zenvarix.widget.R

class BaseDialogView : Dialog {
    /**
     * Stays null unless the Builder gave a non-zero layoutResId, and in that case every findView
     * lookup returns null.
     */
    private var customRootView: View? = null

    /**
     * 用来控制单个输入框，只能存在一个textWatcher
     */
    private val mTextWatcherMap: MutableMap<String, TextWatcher> = LinkedHashMap()

    /**
     * Zero for layoutResId, resId, imageSrc, width or height means not set, and the dialog falls
     * back for each. Every setter stores one value and returns this for chaining.
     */
    class Builder(var context: Context?) {
        var layoutResId = 0
        var content: String? = null
        var title: String? = null
        var width = 0
        var height = 0
        var gravity = 0
        var isFullScreen = false
        var leftText: String? = null
        var rightText: String? = null
        var centerText: String? = null
        var hintText: String? = null
        var leftClickListener: View.OnClickListener? = null
        var rightClickListener: View.OnClickListener? = null
        var centerClickListener: View.OnClickListener? = null
        var textWatcher: TextWatcher? = null
        var canceledOnTouchOutside = false
        var resId = 0
        var imageSrc = 0

        // The public vars already generate JVM setters with the same names and parameters, so each
        // fluent setter needs a distinct JVM name to avoid a signature clash.
        @JvmName("setCanceledOnTouchOutside_2")
        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        @JvmName("setContent_2")
        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        /**
         * 定制dialog 控制width height gravity
         *
         * @param width
         * @return
         */
        @JvmName("setWidth_2")
        fun setWidth(width: Int): Builder {
            this.width = width
            return this
        }

        @JvmName("setHeight_2")
        fun setHeight(height: Int): Builder {
            this.height = height
            return this
        }

        @JvmName("setTitle_2")
        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        @JvmName("setGravity_2")
        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        @JvmName("setFullScreen_2")
        fun setFullScreen(isFull: Boolean): Builder {
            isFullScreen = isFull
            return this
        }

        @JvmName("setImageSrc_2")
        fun setImageSrc(imageSrc: Int): Builder {
            this.imageSrc = imageSrc
            return this
        }

        @JvmName("setResId_2")
        fun setResId(resId: Int): Builder {
            this.resId = resId
            return this
        }

        /**
         * 展示自定义的view
         *
         * @param layoutResId
         * @return
         */
        @JvmName("setLayoutResId_2")
        fun setLayoutResId(layoutResId: Int): Builder {
            this.layoutResId = layoutResId
            return this
        }

        // A side button becomes visible only when its listener is non-null; giving only the text
        // does not show it.
        fun setLeftClick(leftText: String?, leftClickListener: View.OnClickListener?): Builder {
            this.leftText = leftText
            this.leftClickListener = leftClickListener
            return this
        }

        fun setRightClick(rightText: String?, rightClickListener: View.OnClickListener?): Builder {
            this.rightText = rightText
            this.rightClickListener = rightClickListener
            return this
        }

        fun setCenterClick(centerText: String?, centerClickListener: View.OnClickListener?): Builder {
            this.centerText = centerText
            this.centerClickListener = centerClickListener
            return this
        }

        // The hint goes to the et_input field, and the watcher is attached through addTextWatch,
        // so that field needs a String tag.
        fun setTextWatcher(hintText: String?, textWatcher: TextWatcher?): Builder {
            this.hintText = hintText
            this.textWatcher = textWatcher
            return this
        }

        fun build(): BaseDialogView {
            return BaseDialogView(this)
        }
    }

    constructor(context: Context): super(context)


    private var builder: Builder? = null

    /**
     * The builder is kept for showDialog. A non-zero resId becomes the window background;
     * otherwise a BitmapDrawable with no bitmap is set. The layout is inflated last.
     */
    constructor(b: Builder): super(b.context!!) {
        builder=b
        if(window!=null&&b.resId!=0){
            window!!.setBackgroundDrawableResource(b.resId)
        }else{
            window!!.setBackgroundDrawable(BitmapDrawable())
        }
        setCanceledOnTouchOutside(b.canceledOnTouchOutside)
        if(b.layoutResId!=0){
            buildCustomDialog(b)
        }
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener):super(context,cancelable,cancelListener){


    }


    private fun buildCustomDialog(b: Builder) {
        val context = b.context
        val inflater = LayoutInflater.from(context?.applicationContext)
        customRootView = inflater.inflate(b.layoutResId, null)
        setContentView(customRootView!!)
        // Texts, buttons, the input's hint and watcher and the image go to the layout's views with
        // these ids, where it has them.
        findView<TextView>(R.id.tv_title)?.let { setTvData(it, b.title) }
        findView<TextView>(R.id.tv_content)?.let { setTvData(it, b.content) }
        findView<Button>(R.id.btn_left)?.let { setBtnData(it, b.leftText, b.leftClickListener) }
        findView<Button>(R.id.btn_center)?.let { setBtnData(it, b.centerText, b.centerClickListener) }
        findView<Button>(R.id.btn_right)?.let { setBtnData(it, b.rightText, b.rightClickListener) }
        findView<EditText>(R.id.et_input)?.let { et ->
            et.hint = b.hintText
            b.textWatcher?.let { addTextWatch(et, it) }
        }
        if (b.imageSrc != 0) findView<ImageView>(R.id.iv_image)?.setImageResource(b.imageSrc)
    }

    /**
     * 设置dialog的一些属性
     *
     * @param b:DialogBuilder
     */
    private fun buildWindow(b: Builder?) {
        // Zero width falls back to 110 and zero height to WRAP_CONTENT; other values are copied as
        // they are. The attributes are assigned back to the window so the changes take effect.
        val window = window
        val layoutParams = window!!.attributes
        if (b!!.width == 0) {
            layoutParams.width = 110
        } else {
            layoutParams.width = b.width
        }
        if (b.height == 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.height = b.height
        }
        window.attributes = layoutParams
        window.setGravity(b.gravity)
    }

    /**
     * Returns null when there is no custom layout or the id is absent. The cast to T is unchecked,
     * so a wrong T fails only where the caller uses the view.
     */
    private fun <T : View>findView(resId: Int): T? {
        return customRootView?.findViewById(resId)
    }

    /**
     * True for null, for empty, or when only characters with codes up to 32 remain. The loop moves
     * st forward past leading ones, then moves len back past trailing ones. Example: " a " stops
     * with st and len both at 1, which leaves "a" and gives false.
     */
    private fun  isEmpty(str: String?):Boolean{
        return if (str == null || "" == str) {
            true
        } else {
            var st = 0
            var len = str.length - 1
            var bl = false
            while (st <= len) {
                val sign = if (bl) len else st
                val sthWhite = str[sign].toInt() <= 32
                if (!bl) {
                    if (!sthWhite) {
                        bl = true
                    } else {
                        st += 1
                    }
                } else {
                    if (!sthWhite) {
                        break
                    }
                    len -= 1
                }
            }
            str.subSequence(st, len + 1).toString() == ""
        }
    }

    /**
     * A null listener hides the button with GONE, so it takes no space. Otherwise the button is
     * shown with the given text, which may be null.
     */
    private fun setBtnData(btn: Button, text: String?, click: View.OnClickListener?){
        if(click != null){
            btn.visibility = View.VISIBLE
            btn.text = text
            btn.setOnClickListener(click)
        }else{
            btn.visibility = View.GONE
        }
    }

    /**
     * Text that isEmpty counts as blank hides the view, so a title made only of spaces is not
     * shown.
     */
    private fun setTvData(tv: TextView, data: String?){
        if (isEmpty(data)){
            tv.visibility = View.GONE
        }else{
            tv.visibility = View.VISIBLE
            tv.text = data
        }
    }


    /**
     * Removing the old watcher first keeps one watcher per tag, so a second call replaces the
     * earlier watcher instead of stacking both. The tag must be a String, because it is cast and
     * used as the map key.
     */
    fun addTextWatch(editText: EditText,watcher: TextWatcher){
        removeTextWatch(editText)
        mTextWatcherMap.put(editText.tag as String,watcher)
        editText.addTextChangedListener(watcher)
    }

    /**
     * Appends to the current text and writes the result back through setEdText. The append is
     * dropped when the new length would reach the field's maxEms.
     */
    fun appendEdText(resId: Int, text: String?){
        val sb = getEdText(resId)!!
        val str = StringBuilder(sb).append(text).toString()
        setEdText(resId,str)
    }

    /**
     * Drops the last character; an empty field is left unchanged.
     */
    fun deleteEdText(resId: Int){
        val sb = getEdText(resId)!!
        val str = StringBuilder(sb)
        if(str.isNotEmpty()){
            val text = str.deleteCharAt(str.length - 1).toString()
            setEdText(resId, text)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Dismisses only while the dialog is showing, so calling this on a hidden dialog does nothing.
     */
    fun dismissMyDialog(){
        if(isDialogShowing()){
            dismiss()
        }
    }

    fun <T : View> getCustomView(viewId: Int): T? {
        return findView(viewId)
    }


    /**
     * The id must name an EditText in the custom layout; for any other view the cast throws.
     */
    fun getEdText(resId: Int): String? {
        val view: EditText = findView<View>(resId) as EditText
        return view.text.toString()
    }

    fun getView(viewId: Int): View? {
        return findView(viewId)
    }

    /**
     * While the field handles the touch, its input type is TYPE_NULL, so the touch can move focus
     * without the soft keyboard opening. Afterwards the type is restored and the cursor is put at
     * the end. Returning false leaves the event unconsumed.
     */
    fun hideInputMethod(resId: Int){
        val view = findView<View>(resId) as EditText
        view.setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val inputBackUp = view.getInputType()
                view.setInputType(InputType.TYPE_NULL)
                view.onTouchEvent(event)
                view.setInputType(inputBackUp)
                view.setSelection(view.getText().length)
                return false
            }

        })
    }

    fun isDialogShowing():Boolean{
        return this.isShowing
    }

    /**
     * Removes the watcher stored under this field's tag from both the field and the map.
     */
    fun removeTextWatch(editText: EditText){
        editText.removeTextChangedListener(mTextWatcherMap.get(editText.tag))
        mTextWatcherMap.remove(editText.tag)
    }

    /**
     * The first id must name a TextView; the second value is the background resource.
     */
    fun setBackgroundResource(resId: Int, res: Int) {
        val view = findView<View>(resId) as TextView
        view.setBackgroundResource(res)
    }


    /**
     * set the click listener of a view
     *
     * @param resId
     * @param clickListener
     */
   fun setBtnClick(resId: Int, clickListener: View.OnClickListener?) {
        val view: View = findView<View>(resId)!!
        view.setOnClickListener(clickListener)
    }

    fun setEdText(resId: Int, text: String) {
        val view: EditText = findView<View>(resId) as EditText
        // Text is written only when its length is below maxEms, or always when the field sets no
        // maxEms (-1); anything else is dropped without a change. appendEdText and deleteEdText go
        // through here too, so they follow the same limit.
        if (view.maxEms < 0 || view.maxEms > text.length) {
            view.setText(text)
            view.setSelection(text.length)
        }
    }

    fun setGone(resId: Int, res: Boolean) {
        val view = findView<View>(resId)!!
        if (res) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * res is a color value passed to setTextColor, not a resource id.
     */
    fun setTextColor(resId: Int, res: Int) {
        val view = findView<View>(resId) as TextView
        view.setTextColor(res)
    }

    fun setTvText(resId: Int, text: String?) {
        val view = findView<View>(resId) as TextView
        view.text = text
    }

    fun showDialog() {
        super.show()
        // Window size and gravity are applied only here, after show(), from the Builder. Calling
        // show() directly, or a dialog made without a Builder, leaves the window at its default
        // size.
        builder?.let { buildWindow(it) }
    }
}
