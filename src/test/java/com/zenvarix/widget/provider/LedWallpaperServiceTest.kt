/*
 * Tests LedWallpaperService's engine without a real wallpaper host. A proxy SurfaceHolder hands
 * out canvases over fresh 200 x 300 bitmaps and queues each posted bitmap, so tests can read the
 * frames the engine draws. Tests cover reading LedHelper's stored settings, updateParameters
 * changing later frames, and a stored side bitmap drawn alone. Two more cover the toast shown when
 * no live wallpaper chooser exists, and isActiveWallpaper as driven through the CurrentWallpaper
 * shadow.
 */
package com.zenvarix.widget.provider

import android.app.Activity
import android.app.Application
import android.app.WallpaperInfo
import android.app.WallpaperManager

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.zenvarix.widget.R
import com.zenvarix.widget.utils.JsonUtils
import com.zenvarix.widget.utils.LedHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedWallpaperServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A blocking queue lets tests wait, with a timeout, for a frame posted from whichever thread
     * does the drawing.
     */
    private val frames = LinkedBlockingQueue<Bitmap>()

    // The wallpaper surface: each locked canvas draws into a new 200 x 300 bitmap, queued when posted.
    private val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, m, args ->
        when (m.name) {
            "lockCanvas" -> Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888))
            "unlockCanvasAndPost" -> frames.add(canvasBitmap.get(args[0]) as Bitmap).let { null }
            "isCreating" -> false
            else -> null
        }
    } as SurfaceHolder

    /**
     * Declared after holder, but only used when the proxy is invoked, by which time construction
     * is complete. It depends on Canvas keeping a private mBitmap field.
     */
    private val canvasBitmap = Canvas::class.java.getDeclaredField("mBitmap").apply { isAccessible = true }

    // As Android does: create the service, ask it for an engine, attach the engine to a surface.
    private fun createEngine(): LedWallpaperService.LedEngine {
        val service = Robolectric.setupService(LedWallpaperService::class.java)
        // The engine is attached to the proxy holder, so every frame it draws lands in frames.
        return (service.onCreateEngine() as LedWallpaperService.LedEngine).also { it.onCreate(holder) }
    }

    private fun frameAfterUpdate(): Bitmap {
        frames.clear()
        // If the first frame polled was already drawn with the new parameters, the next one is
        // too; each wait is capped at five seconds, and the !! fails the test when no second frame
        // arrives.
        frames.poll(5, TimeUnit.SECONDS) // may have been drawn before the update
        return frames.poll(5, TimeUnit.SECONDS)!!
    }

    @Test
    fun engineReadsTheStoredSettings() {
        // Colours are stored as a JSON list and are expected back on the engine as an IntArray in
        // the same order.
        LedHelper.ledGradientColors = JsonUtils.toJson(listOf(Color.RED, Color.BLUE, Color.RED))
        LedHelper.ledCurrentSpeed = 7
        LedHelper.ledCurrentWidth = 12
        LedHelper.ledCurrentRadius = 5f
        val engine = createEngine()
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE, Color.RED), engine.colors)
        assertEquals(7, engine.speed)
        assertEquals(12, engine.width)
        assertEquals(5f, engine.radius)
        engine.onDestroy()
    }

    @Test
    fun updateParametersChangesTheNextFrame() {
        val engine = createEngine()
        val green = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        LedWallpaperService.updateParameters(intArrayOf(Color.RED, Color.BLUE, Color.RED), green, null, true, 0, 30, 20f)
        val frame = frameAfterUpdate()
        for (x in listOf(frame.getPixel(15, 150), frame.getPixel(100, 15), frame.getPixel(185, 150))) assertLit(x)
        // The centre and (40, 40) show the green bitmap, so the border does not reach 40 px in,
        // even at the corner.
        assertEquals(Color.GREEN, frame.getPixel(100, 150))
        assertEquals(Color.GREEN, frame.getPixel(40, 40))

        // A side pattern with the flag false keeps the plain border under it.
        val side = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)
        // The clip limits drawColor to x 0..30, y 100..130; the rest of the bitmap stays
        // transparent.
        Canvas(side).apply { clipRect(0, 100, 30, 130) }.drawColor(Color.WHITE)
        LedWallpaperService.updateParameters(intArrayOf(Color.RED, Color.BLUE, Color.RED), green, side, false, 0, 30, 20f)
        val patterned = frameAfterUpdate()
        engine.onDestroy()
        // (15, 115) lies inside the white patch and (15, 200) outside it; both must be lit with no
        // green, so the patch does not show.
        assertLit(patterned.getPixel(15, 115))
        assertLit(patterned.getPixel(15, 200))
    }

    @Test
    fun engineShowsTheStoredPatternAlone() {
        LedHelper.ledGradientColors = JsonUtils.toJson(listOf(Color.RED, Color.BLUE, Color.RED))
        val tile = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Top tiles at x 20..50 and 100..130
        LedWallpaperService.sideBitmap = LedHelper.createBorderBitmap(200, 300, 20f, tile, 30, 0f)
        try {
            val engine = createEngine()
            // No update is sent here, so the first frame drawn already reflects the stored
            // sideBitmap.
            val frame = frames.poll(5, TimeUnit.SECONDS)!!
            engine.onDestroy()
            // x 35 falls inside the first top tile and x 75 between tiles; black there shows that
            // no plain border is drawn next to the pattern.
            assertLit(frame.getPixel(35, 15))
            assertEquals(Color.BLACK, frame.getPixel(75, 15))
        } finally {
            // Cleared in finally because the static would otherwise reach engines created by later
            // tests.
            LedWallpaperService.sideBitmap = null
        }
    }

    private fun assertLit(pixel: Int) {
        // The gradient mixes only red and blue, so a lit pixel has zero green; a red plus blue sum
        // of at least 250 rules out black and dim pixels.
        assertEquals(0, Color.green(pixel))
        assertTrue(Color.red(pixel) + Color.blue(pixel) >= 250)
    }

    @Test
    fun chooserMissingShowsTheToast() {
        // With activity checking on, a start that no activity resolves throws instead of
        // succeeding silently, and openWallpaperChooser is expected to turn that into the toast.
        shadowOf(app).checkActivities(true)
        LedWallpaperService.openWallpaperChooser(Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals(app.getString(R.string.no_live_wallpaper_chooser), ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(shadows = [CurrentWallpaper::class])
    fun activeOnlyWhileThisServiceIsTheWallpaper() {
        // The shadow's info is still null here, so no wallpaper is active.
        assertFalse(LedWallpaperService.isActiveWallpaper(app))
        // The manifest's wallpaper service, then another app's one.
        val led = app.packageManager.queryIntentServices(
            Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.packageName), PackageManager.GET_META_DATA
        ).single()
        CurrentWallpaper.info = WallpaperInfo(app, led)
        assertTrue(LedWallpaperService.isActiveWallpaper(app))
        // The same ResolveInfo with only the package name changed stands for another app's
        // wallpaper, which must not count as this service.
        led.serviceInfo.packageName = "com.example.other"
        CurrentWallpaper.info = WallpaperInfo(app, led)
        assertFalse(LedWallpaperService.isActiveWallpaper(app))
    }
}

// Robolectric's own WallpaperManager shadow names an API 36 class and can't load at sdk 35.
@Implements(WallpaperManager::class)
class CurrentWallpaper {
    /**
     * Returns whatever the test last stored in the companion's info.
     */
    @Implementation
    protected fun getWallpaperInfo(): WallpaperInfo? = info

    companion object {
        /**
         * Static, so a value set by one test stays until another test overwrites it.
         */
        var info: WallpaperInfo? = null
    }
}
