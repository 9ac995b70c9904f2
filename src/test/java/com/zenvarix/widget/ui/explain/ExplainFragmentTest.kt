/*
 * Launches MainActivity under Robolectric, expects ExplainFragment to be its only fragment, and
 * checks the guide: a four-page ViewPager, dot icons and a title that follow the current page, and
 * a left arrow that finishes the activity.
 */
package com.zenvarix.widget.ui.explain

import android.os.Looper
import com.zenvarix.widget.MainActivity
import com.zenvarix.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExplainFragmentTest {

    @Test
    fun guideShowsFourPagesFollowsTheSelectedPageAndLeavesOnBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idle the main looper so the fragment transaction has run before the list is read;
        // single() fails if there are no fragments or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as ExplainFragment
        val binding = fragment.binding!!
        assertEquals(4, binding.viewpager.adapter!!.itemCount)

        // Without smooth scrolling the pager jumps straight to index 2, the third page, so the
        // third dot should be bold and the title tab_name_3.
        binding.viewpager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        val dots = listOf(binding.iv1, binding.iv2, binding.iv3, binding.iv4)
        assertEquals(
            listOf(R.drawable.ic_circle, R.drawable.ic_circle, R.drawable.ic_circle_bold, R.drawable.ic_circle),
            dots.map { shadowOf(it.drawable).createdFromResId }
        )
        assertEquals(activity.getString(R.string.tab_name_3), binding.tvName.text.toString())

        binding.ivLeft.performClick()
        assertTrue(activity.isFinishing)
    }
}
