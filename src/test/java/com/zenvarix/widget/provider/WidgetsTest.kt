/*
 * Drives ThreeAppWidgetProvider under Robolectric's AppWidgetManager shadow, with the CDN stub
 * serving the app's requests. Each test creates a widget, sets the provider's static current
 * fields to choose a category and its content, and sends an update. It then checks what was stored
 * and which service was started. The weather test runs WeatherService with a simulated location
 * and reads the widget's inflated views. The image test runs CarouselService and advances the main
 * looper clock to watch the pictures change.
 */
package com.zenvarix.widget.provider

import android.Manifest
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import com.zenvarix.widget.Constants
import com.zenvarix.widget.MainActivity
import com.zenvarix.widget.R
import com.zenvarix.widget.utils.AppWidgetUtils
import com.lambda.common.http.Preference
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import org.robolectric.shadows.ShadowAppWidgetManager
import stubs.server.CdnServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)
    /**
     * Read-only view of the preference the provider fills with stored weather widgets.
     */
    private val weatherWidgets by Preference(Constants.app_weather_widgets, "")

    @Before
    fun setUp() {
        CdnServer.startForApp()
        // Static state is reset before each test so values set by an earlier test, such as the
        // category, do not carry over.
        MainActivity.views = RemoteViews(app.packageName, R.layout.app_weather_widget)
        ThreeAppWidgetProvider.currentAppWidgetCategory = ""
    }

    /**
     * Writes a solid 8 x 8 PNG into the cache directory and returns its path, used as a widget
     * background or carousel picture.
     */
    private fun picture(name: String, color: Int): String {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** A widget on the home screen, created with the weather layout. */
    private fun newWidget(): Int =
        shadowOf(manager).createWidget(ThreeAppWidgetProvider::class.java, R.layout.app_weather_widget)

    private fun update(vararg ids: Int) {
        // onReceive is called directly with the update action and the ids, so the provider handles
        // the update synchronously on the test thread.
        ThreeAppWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
    }

    /**
     * Polls up to 500 times, 20 ms apart, about ten seconds in all; it returns silently on
     * timeout, leaving the assertions that follow to fail.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    /**
     * Drains the shadow's queue of started services; each call consumes what it returns.
     */
    private fun startedServices(): List<String> =
        generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

    private fun text(id: Int, viewId: Int) = shadowOf(manager).getViewFor(id).findViewById<TextView>(viewId)!!.text.toString()

    /**
     * Gives null while the background is not a BitmapDrawable, so waitFor keeps polling instead of
     * failing.
     */
    private fun centreColor(id: Int): Int? {
        val drawable = shadowOf(manager).getViewFor(id).findViewById<ImageView>(R.id.iv_bg)!!.drawable
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return null
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    @Config(shadows = [PushedViews::class])
    fun weatherWidgetIsStoredAndTheServiceShowsTheWeatherOfTheCurrentPlace() {
        val id = newWidget()
        ThreeAppWidgetProvider.currentAppWidgetCategory = "weather"
        ThreeAppWidgetProvider.currentAppWidgetBgUrl = picture("bg.png", Color.RED)
        // Draining here discards services started before the update, so the check below sees only
        // the ones update started.
        startedServices()
        update(id)
        // Gson reads the stored JSON as a list of maps with string values, so the widget id is
        // compared as a string.
        assertEquals(listOf(mapOf("id" to "$id", "bg" to ThreeAppWidgetProvider.currentAppWidgetBgUrl)),
            com.google.gson.Gson().fromJson(weatherWidgets, List::class.java))
        assertTrue(WeatherService::class.java.name in startedServices())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The companion list is shared, so it is cleared to count only the pushes that follow the
        // service's creation.
        PushedViews.sizes.clear()
        val service = Robolectric.buildService(WeatherService::class.java).create()
        shadowOf(Looper.getMainLooper()).idle()
        // The same coordinates DataLayerTest sends to the weather stub, which answers with the
        // place Testville.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 51.5
            longitude = -0.12
        })
        waitFor { text(id, R.id.tv_temp).isNotEmpty() }
        assertEquals("Testville", text(id, R.id.tv_locality))
        assertEquals("20.00", text(id, R.id.tv_temp))
        // 22.00 and 17.00 are DataLayerTest's tempMax of 295.15 and tempMin of 290.15, each less
        // 273.15.
        assertEquals("H:22.00°   L:17.00°", text(id, R.id.tv_maxTemp_minTemp))
        // The background arrives resampled, so only its hue is checked.
        assertTrue(centreColor(id)!!.let { Color.red(it) > 200 && Color.green(it) < 40 && Color.blue(it) < 40 })
        // creation's two refreshes each push the same weather and picture, and no more
        waitFor { PushedViews.sizes.size >= 2 }
        // Every recorded push has the same parcelled size.
        assertEquals(1, PushedViews.sizes.distinct().size)
        service.destroy()
    }

    @Test
    fun weatherServiceDoesNothingWithoutAStoredWidget() {
        val id = newWidget()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val service = Robolectric.buildService(WeatherService::class.java).create()
        shadowOf(Looper.getMainLooper()).idle()
        // No update marked this widget as a weather widget, so a location fix must leave its
        // temperature text empty; the sleep gives background work time to act first.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER))
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", text(id, R.id.tv_temp))
        service.destroy()
    }

    @Test
    fun imageWidgetIsAddedOnceAndTheCarouselTurnsItsPictures() {
        val id = newWidget()
        val first = picture("one.png", Color.BLUE)
        val second = picture("two.png", Color.GREEN)
        ThreeAppWidgetProvider.currentAppWidgetCategory = "image"
        ThreeAppWidgetProvider.currentList = arrayListOf(first, second)
        ThreeAppWidgetProvider.currentInterval = 30
        update(id)
        // A second update for the same id, with only one picture, must keep the stored widget's
        // two pictures rather than replace them or add a second entry.
        ThreeAppWidgetProvider.currentList = arrayListOf(second)
        update(id)
        assertEquals(listOf(AppWidgetUtils.ImageWidget(id, listOf(first, second), 30, 0, "image")),
            AppWidgetUtils.getImageWidgets())
        assertEquals(CarouselService::class.java.name, startedServices().last())

        // Starts the service with flags 0 and start id 1.
        val service = Robolectric.buildService(CarouselService::class.java).create().startCommand(0, 1)
        waitFor { centreColor(id) == Color.BLUE }
        assertEquals(Color.BLUE, centreColor(id))
        // After 29 seconds the first picture still shows; one more second reaches the 30 set in
        // currentInterval, and the second picture appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertEquals(Color.BLUE, centreColor(id))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { centreColor(id) == Color.GREEN }
        assertEquals(Color.GREEN, centreColor(id))
        service.destroy()
    }
}

/** Notes the parcelled size of each RemoteViews pushed to several widgets, as it is pushed. */
@Implements(AppWidgetManager::class)
class PushedViews : ShadowAppWidgetManager() {
    @Implementation
    override fun updateAppWidget(appWidgetIds: IntArray, views: RemoteViews) {
        // Writes the views to a fresh Parcel, takes the data size, and recycles the parcel before
        // recording the size.
        sizes += Parcel.obtain().run { views.writeToParcel(this, 0); dataSize().also { recycle() } }
        super.updateAppWidget(appWidgetIds, views)
    }

    companion object {
        val sizes = mutableListOf<Int>()
    }
}
