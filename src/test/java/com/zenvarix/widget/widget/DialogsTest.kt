/*
 * Shows dialogs on a plain Robolectric Activity and checks two dialog types. CommonDialog2 is
 * sized in dp and filled through a convert listener. BaseDialogView is built with its Builder: it
 * sets texts, hides blank content and any button without a listener, wires a TextWatcher and an
 * image, and edits an input field within its maxEms limit.
 */
package com.zenvarix.widget.widget

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zenvarix.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import timewarp.cartoon.base.BaseDialogView

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun commonDialog2ShowsItsLayoutAtTheSetSizeAndRunsTheConvertListener() {
        val dialog = CommonDialog2(activity)
        dialog.setDialogLayoutId(R.layout.dialog_base_view)
        // setDialogSize returns the dialog so the convert listener can be chained; the listener
        // receives a holder over the inflated layout and rewrites its views.
        dialog.setDialogSize(300, 200).setConvertListener { holder, _ ->
            holder.setText(R.id.tv_title, "Converted")
            holder.setVisibility(R.id.btn_left, View.GONE)
        }.showDialog()

        val density = activity.resources.displayMetrics.density
        assertTrue(dialog.isShowing)
        // Sizes are given in dp and rounded to pixels: at density 1, (300 × 1 + 0.5).toInt() = 300
        // px; at density 1.5 it would be 450.
        assertEquals((300 * density + 0.5f).toInt(), dialog.window!!.attributes.width)
        assertEquals((200 * density + 0.5f).toInt(), dialog.window!!.attributes.height)
        assertEquals("Converted", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_left)!!.visibility)
    }

    @Test
    fun baseDialogViewShowsTextsAndOnlyButtonsWithListeners() {
        var clicked = ""
        var typed = ""
        // The content of a single space counts as blank, and the centre button, whose listener is
        // null, should be hidden, while the left and right buttons, which have listeners, stay
        // visible.
        val dialog = BaseDialogView.Builder(activity)
            .setLayoutResId(R.layout.dialog_base_view)
            .setTitle("Title")
            .setContent(" ")
            .setLeftClick("Cancel") { clicked = "left" }
            .setRightClick("OK") { clicked = "right" }
            .setCenterClick("Ignored", null)
            .setTextWatcher("Name", object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) { typed = s.toString() }
            })
            .setImageSrc(R.drawable.demo)
            .build()
        dialog.showDialog()

        assertEquals("Title", dialog.getCustomView<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(View.GONE, dialog.getView(R.id.tv_content)!!.visibility)
        val right = dialog.getCustomView<Button>(R.id.btn_right)!!
        assertEquals("OK", right.text.toString())
        assertEquals(View.VISIBLE, dialog.getView(R.id.btn_left)!!.visibility)
        assertEquals(View.GONE, dialog.getView(R.id.btn_center)!!.visibility)
        right.performClick()
        assertEquals("right", clicked)

        val input = dialog.getCustomView<EditText>(R.id.et_input)!!
        assertEquals("Name", input.hint.toString())
        // setText triggers the watcher's afterTextChanged, which copies the new text into typed.
        input.setText("ab")
        assertEquals("ab", typed)
        assertTrue(dialog.getCustomView<ImageView>(R.id.iv_image)!!.drawable != null)
    }

    @Test
    fun baseDialogViewAppendStopsAtMaxEms() {
        val dialog = BaseDialogView.Builder(activity).setLayoutResId(R.layout.dialog_base_view).build()
        // With this layout's field, appending stops at four characters: "abc" plus "d" fits, and
        // "e" is dropped; deleteEdText then removes the last character.
        dialog.appendEdText(R.id.et_input, "abc")
        dialog.appendEdText(R.id.et_input, "d")
        dialog.appendEdText(R.id.et_input, "e")
        assertEquals("abcd", dialog.getEdText(R.id.et_input))
        dialog.deleteEdText(R.id.et_input)
        assertEquals("abc", dialog.getCustomView<EditText>(R.id.et_input)!!.text.toString())

        // a pixel width limit leaves the field without maxEms, so any length is written
        dialog.getCustomView<EditText>(R.id.et_input)!!.maxWidth = 600
        // TextView.getMaxEms returns -1 once a pixel maximum is set, and the helper then writes
        // the whole string.
        dialog.setEdText(R.id.et_input, "abcdefgh")
        assertEquals("abcdefgh", dialog.getEdText(R.id.et_input))
    }

    @Test
    fun baseDialogViewWithoutABuilderShows() {
        // at the window's default size
        val dialog = BaseDialogView(activity)
        dialog.showDialog()
        assertTrue(dialog.isShowing)
    }
}
