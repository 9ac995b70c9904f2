package com.zenvarix.widget.ad

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zenvarix.widget.Constants
import com.zenvarix.widget.MainActivity
import com.zenvarix.widget.R
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.ui.adapter.ThemeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdRowsTest {

    /** MainActivity's preload through CommonAdHelp, then a ThemeAdapter ad row showing that native. */
    @Test
    fun preloadedNativeFillsThemeAdRowWhichThenGetsItsCardCopy() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonAdHelp.lambdaNativeAds = null
        CommonAdHelp.loadNative(activity)
        val native = MainActivity.lambdaNativeAd!!
        assertEquals(Constants.nativeId, native.mPlacementId)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(native.isReady())

        val adapter = ThemeAdapter(42)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.setList(listOf(ThemeDto.ThemeDataDto(id = "1", isAd = true), ThemeDto.ThemeDataDto(id = "2")))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val slot = list.getChildAt(0).findViewById<ViewGroup>(R.id.fl_list_ad)!!
        assertTrue(slot.getChildAt(0) is MaxNativeAdView)

        // close code 10 (shown) posts the insert of a plain copy of the ad item after it
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1", "1", "2"), adapter.data.map { it.id })
        assertEquals(listOf(1, 0, 0), adapter.data.map { it.itemType })
        assertEquals(true, adapter.data[0].isAdSuccess)

        // the filled slot covers the row's card; the inserted copy shows its own card
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0) as ViewGroup
        val card = row.findViewById<View>(R.id.include_item_theme)!!
        assertTrue(row.indexOfChild(slot) > row.indexOfChild(card))
        assertTrue(slot.left <= card.left && slot.top <= card.top && slot.right >= card.right && slot.bottom >= card.bottom)
        assertEquals(0xFF, (slot.background as ColorDrawable).alpha)
        val copy = list.getChildAt(1)
        assertEquals(null, copy.findViewById<View>(R.id.fl_list_ad))
        assertTrue(copy.isShown && copy.height > 0 && copy.top >= row.bottom)
    }
}
