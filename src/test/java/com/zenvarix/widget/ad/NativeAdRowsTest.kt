/*
 * Checks that a native ad preloaded from an activity ends up drawn in the ad slot of a
 * ThemeAdapter list's first row, and that the adapter then adds a plain copy of that item after
 * it. The single test runs in a fixed order. It preloads and idles the main looper until the
 * native is ready. It lays the list out at 1080 x 1920 so rows are bound, then idles again so
 * posted inserts run. Finally it lays out once more and compares pixels from views drawn
 * separately.
 */
package com.zenvarix.widget.ad

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NativeAdRowsTest {

    /** MainActivity's preload through CommonAdHelp, then a ThemeAdapter ad row showing that native. */
    @Test
    fun preloadedNativeFillsThemeAdRowWhichThenGetsItsCardCopy() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The shared static is reset before loading, so a native left by an earlier test in the
        // same process cannot carry into this one.
        CommonAdHelp.lambdaNativeAds = null
        CommonAdHelp.loadNative(activity)
        // The preload is read back through MainActivity.lambdaNativeAd; the !! fails the test if
        // the load left nothing there.
        val native = MainActivity.lambdaNativeAd!!
        assertEquals(Constants.nativeId, native.mPlacementId)
        // Idling runs the work posted on the main looper, after which the native is expected to
        // report ready.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(native.isReady())

        val adapter = ThemeAdapter(42)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.setList(listOf(ThemeDto.ThemeDataDto(id = "1", isAd = true, preview = listOf("lagoon.png")), ThemeDto.ThemeDataDto(id = "2")))
        // Exact measure specs let RecyclerView bind rows without a real window; row 0 holds the ad
        // item, row 1 the plain item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The first child of R.id.fl_list_ad being a MaxNativeAdView shows that binding placed the
        // preloaded native into the row's ad container.
        val slot = list.getChildAt(0).findViewById<ViewGroup>(R.id.fl_list_ad)!!
        assertTrue(slot.getChildAt(0) is MaxNativeAdView)

        // close code 10 (shown) posts the insert of a plain copy of the ad item after it
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1", "1", "2"), adapter.data.map { it.id })
        // The copy at index 1 has item type 0, while the original at index 0 keeps type 1 and is
        // marked isAdSuccess.
        assertEquals(listOf(1, 0, 0), adapter.data.map { it.itemType })
        assertEquals(true, adapter.data[0].isAdSuccess)

        // the filled slot is drawn over the row's card; the inserted copy shows its own card
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0) as ViewGroup
        val card = row.findViewById<View>(R.id.include_item_theme)!!
        val icon = card.findViewById<View>(R.id.iv_icon)!!
        // Centre of the card's icon in card coordinates; adding card.left and card.top gives row
        // coordinates, and subtracting slot.left and slot.top gives slot coordinates.
        val (x, y) = icon.left + icon.width / 2 to icon.top + icon.height / 2
        // Each view is drawn alone into a bitmap of its own size, so a view's pixels can be
        // compared without its siblings.
        fun drawn(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val ad = drawn(slot).getPixel(card.left + x - slot.left, card.top + y - slot.top)
        assertNotEquals(drawn(card).getPixel(x, y), ad)
        // The whole row shows the slot's pixel, not the card's, at the same point, so the slot is
        // painted on top of the card.
        assertEquals(ad, drawn(row).getPixel(card.left + x, card.top + y))
        val copy = list.getChildAt(1)
        assertEquals(null, copy.findViewById<View>(R.id.fl_list_ad))
        // The copy must be visible, non-empty and placed at or below the ad row's bottom edge.
        assertTrue(copy.isShown && copy.height > 0 && copy.top >= row.bottom)
    }
}
