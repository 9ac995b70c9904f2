/*
 * Checks four list adapters by binding each one in a RecyclerView inside a plain activity and
 * clicking its rows. The cases are InstallIconAdapter's installed marker, check toggling and
 * install tap, TimeIntervalAdapter's labels, SelectPictureAdapter's delete button, and
 * ImageAdapter's camera tile. show and relayout lay the list out at a fixed 1080 x 1920 and idle
 * the main looper. relayout is needed after each click that changes data, so rows are rebound
 * before being read again.
 */
package com.zenvarix.widget.ui.adapter

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrenex.toonface.ui.choose.ImageAdapter
import com.zenvarix.widget.R
import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.ui.choose.vo.MediaInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter
        activity.setContentView(recycler)
        relayout(recycler)
        return recycler
    }

    private fun relayout(recycler: RecyclerView) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only positions that are laid out have a holder; for any other position the !! fails the
     * test.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun <T : View> RecyclerView.at(position: Int, id: Int): T = row(position).findViewById<T>(id)!!

    /**
     * The shadow's createdFromResId shows which drawable resource an ImageView displays.
     */
    private fun resIdOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun icon(pkg: String) = ThemeDto.IconsDTO().apply { img = "/icons/$pkg.png"; pkgName = pkg }

    @Test
    fun installIconAdapterShowsLocalIconTogglesCheckAndAsksToTryLater() {
        // Installs only com.example.notes, so the first icon counts as installed and the second
        // does not.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes" }
        })
        val adapter = InstallIconAdapter(R.layout.item_install_icon)
        adapter.setList(listOf(icon("com.example.notes"), icon("com.example.unknown")))
        val recycler = show(adapter)
        val installed = recycler.at<ImageView>(0, R.id.iv_icon_local)
        val unknown = recycler.at<ImageView>(1, R.id.iv_icon_local)
        // Waits up to about ten seconds for both local icons to be loaded, idling the main looper
        // between checks.
        for (i in 0 until 500) {
            if (installed.drawable != null && unknown.drawable != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, recycler.at<View>(0, R.id.iv_ed).visibility)
        assertEquals(View.GONE, recycler.at<View>(1, R.id.iv_ed).visibility)
        // An icon whose package is not installed shows R.drawable.unknows.
        assertEquals(R.drawable.unknows, resIdOf(unknown))

        recycler.at<View>(1, R.id.cl_all).performClick()
        relayout(recycler)
        // One click adds position 1 to mCheckList and a second click removes it, with the check
        // icon switching between main_select_on and main_select.
        assertEquals(listOf(1), adapter.mCheckList)
        assertEquals(R.drawable.main_select_on, resIdOf(recycler.at<ImageView>(1, R.id.iv_check)))
        recycler.at<View>(1, R.id.cl_all).performClick()
        relayout(recycler)
        assertTrue(adapter.mCheckList.isEmpty())
        assertEquals(R.drawable.main_select, resIdOf(recycler.at<ImageView>(1, R.id.iv_check)))

        var installs = 0
        adapter.onClickInstall = { _, _ -> installs++ }
        // Install on the already installed row shows try_later and leaves onClickInstall uncalled.
        recycler.at<View>(0, R.id.tv_install).performClick()
        assertEquals(activity.getString(R.string.try_later), ShadowToast.getTextOfLatestToast())
        assertEquals(0, installs)
    }

    @Test
    fun timeIntervalAdapterLabelsSecondsAndMinutes() {
        val adapter = TimeIntervalAdapter(R.layout.item_time_interval)
        adapter.setList(listOf<Any>(30, 90))
        val recycler = show(adapter)
        val label = { p: Int -> recycler.at<TextView>(p, R.id.tv_interval).text.toString() }
        assertEquals("30" + activity.getString(R.string.txt_second), label(0))
        // 90 is labelled as 1 minute, with the 30-second remainder dropped.
        assertEquals("1" + activity.getString(R.string.txt_min), label(1))
    }

    @Test
    fun selectPictureAdapterRemovesTheTappedPicture() {
        val adapter = SelectPictureAdapter(R.layout.item_photo)
        adapter.setList(listOf("/a.png", "/b.png", "/c.png"))
        val recycler = show(adapter)
        recycler.at<View>(1, R.id.iv_del).performClick()
        // Relayout rebinds the rows after the first delete removes /b.png, so position 0 still
        // holds /a.png and its delete leaves only /c.png.
        relayout(recycler)
        recycler.at<View>(0, R.id.iv_del).performClick()
        assertEquals(listOf("/c.png"), adapter.data)
    }

    @Test
    fun imageAdapterCameraTileTakesAPhotoAndOtherTilesAreChosen() {
        val camera = MediaInfo(null, "take photo", 0, 0, "", 0)
        val picture = MediaInfo("p.png", "/p.png", 0, 0, "image/png", 1)
        val adapter = ImageAdapter()
        var photos = 0
        var chosen: MediaInfo? = null
        adapter.onTakePhotoListener = { photos++ }
        adapter.onClickListener = { chosen = it }
        adapter.setList(listOf(camera, picture))
        val recycler = show(adapter)
        // A tap on the camera tile counts as a photo and leaves chosen null; a tap on the picture
        // passes that item to onClickListener and adds no photo.
        recycler.row(0).performClick()
        assertEquals(1, photos)
        assertEquals(null, chosen)
        recycler.row(1).performClick()
        assertEquals(picture, chosen)
        assertEquals(1, photos)
    }
}
