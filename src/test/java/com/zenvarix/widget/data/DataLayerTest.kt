/*
 * Exercises the data layer against a local CDN stub started once per class. It covers theme and
 * charging paging in ThemeViewModel, category filtering in WidgetViewModel, wallpaper and weather
 * reads through AppRepositorySource, error mapping, and local image listing from MediaRepository.
 * Objects come from the Koin global context, so tests use the app's own definitions, with base
 * URLs redirected through system properties before every test. LiveData results are awaited by
 * clearing the value and pumping the main looper until a new value arrives.
 */
package com.zenvarix.widget.data

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.lambda.common.http.Preference
import com.zenvarix.widget.data.repository.AppRepositorySource
import com.zenvarix.widget.data.repository.MediaRepository
import com.zenvarix.widget.ui.choose.vo.MediaType
import com.zenvarix.widget.ui.theme.viewmodel.ThemeViewModel
import com.zenvarix.widget.ui.widget.viewmodel.WidgetViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.CdnServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    companion object {
        private lateinit var url: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            url = CdnServer.start()
        }
    }

    /**
     * Delegated preference with default ""; the theme tests write it first and read it back to see
     * what loading the first page stored.
     */
    private var stored by Preference("PRE_LAST_STILL_WALLPAPER_LOCAL", "")

    @Before
    fun pointAtServer() {
        // Reset before each test because firstPageUnderThreeThemesLeavesTheStoredValue points
        // PROP_BASE_URL at a second stub, which must not leak into later tests.
        System.setProperty(PROP_BASE_URL, url)
        System.setProperty(PROP_WEATHER_BASE_URL, url)
    }

    /**
     * Looks the type up in Koin's global context; this throws if no definition for T is
     * registered.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun <T> await(live: MutableLiveData<T>): T {
        // Clearing first means only a value set after this point ends the wait, so the awaited
        // load must deliver after the call rather than before it.
        live.value = null
        val end = System.currentTimeMillis() + 20_000
        while (live.value == null) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Each turn runs the work posted on the main looper, then sleeps 10 ms so background
            // loading can progress, for at most 20 seconds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return live.value!!
    }

    /**
     * Maps a resource's list to its ids, giving null when the resource or its data is null.
     */
    private fun ids(resource: Resource<List<com.zenvarix.widget.data.dto.ThemeDto.ThemeDataDto>>?) =
        resource?.data?.map { it.id }

    @Test
    fun themePagesOneThenTwoAndTheStoredFirstThree() {
        val vm = koin<ThemeViewModel>()
        // Cleared so the regex check below sees only what initData wrote.
        stored = ""
        vm.initData()
        val first = await(vm.data)
        assertTrue(first is Resource.Success)
        assertEquals(1, first.count)
        assertEquals(listOf("t101", "t102", "t103", "t104"), first.data?.data?.list?.map { it.id })
        // Pulls each quoted "t<digits>" id out of the stored JSON; page 1 has four themes, but
        // only the first three are expected in the preference.
        assertEquals(listOf("t101", "t102", "t103"), Regex("\"id\":\"(t\\d+)\"").findAll(stored).map { it.groupValues[1] }.toList())

        vm.loadData()
        val second = await(vm.data)
        assertEquals(0, second.count)
        assertEquals(listOf("t201", "t202"), second.data?.data?.list?.map { it.id })
    }

    @Test
    fun firstPageUnderThreeThemesLeavesTheStoredValue() {
        // A temporary directory laid out as themepack/data/1.json and served by a second stub
        // makes page 1 return just two themes.
        val dir = Files.createTempDirectory("cdn").toFile()
        File(dir, "themepack/data").mkdirs()
        File(dir, "themepack/data/1.json").writeText("""{"data":{"list":[{"id":"a"},{"id":"b"}]}}""")
        System.setProperty(PROP_BASE_URL, CdnServer.start(dir))
        // Sentinel value that must survive, since a first page with fewer than three themes is
        // expected not to overwrite the preference.
        stored = "earlier"
        val vm = koin<ThemeViewModel>()
        vm.initData()
        assertEquals(2, await(vm.data).data?.data?.list?.size)
        assertEquals("earlier", stored)
    }

    @Test
    fun categoryDataKeepsOnlyThatCategory() {
        val vm = koin<WidgetViewModel>()
        vm.getCategoryData("clock")
        val themes = await(vm.data).data?.data?.list!!
        assertEquals(listOf("t101", "t103"), themes.map { it.id })
        assertEquals(listOf("Blue clock"), themes[0].widgets?.map { it.name })
    }

    @Test
    fun chargingPagesThenAWallpaperCategoryPage() {
        val vm = koin<ThemeViewModel>()
        // Theme page 1 is loaded first, so the later loadData returning page 2 shows that the
        // battery calls did not move theme paging.
        vm.initData()
        await(vm.data)
        vm.initBatteryData()
        val first = await(vm.battery)
        assertEquals(1, first.count)
        assertEquals(listOf("c1", "c2"), ids(first))
        assertEquals(listOf("/charging/c1.mp4"), first.data?.get(0)?.wallpaper)
        vm.getBatteryData()
        assertEquals(listOf("c3"), ids(await(vm.battery)))
        // theme paging goes on at page 2, apart from the battery pages
        vm.loadData()
        assertEquals(listOf("t201", "t202"), await(vm.data).data?.data?.list?.map { it.id })

        // runBlocking with first() blocks the test thread until the flow's first emission and
        // ignores any later ones.
        val still = runBlocking { koin<AppRepositorySource>().getWallpaper("still", 1).first() }
        assertEquals(listOf("s1", "s2"), ids(still))
    }

    @Test
    fun weatherForALatLon() {
        val weather = runBlocking { koin<AppRepositorySource>().getWeather("51.5", "-0.12").first() }.data!!
        assertEquals("Testville", weather.name)
        // Exact comparisons with delta 0.0; WidgetsTest shows these values as H:22.00° and
        // L:17.00°, each one 273.15 less.
        assertEquals(295.15, weather.main?.tempMax!!, 0.0)
        assertEquals(290.15, weather.main?.tempMin!!, 0.0)
        assertEquals("few clouds", weather.weather?.get(0)?.description)
    }

    @Test
    fun offlineIsHttpExceptionAndAServerErrorLocalException() {
        val repository = koin<AppRepositorySource>()
        // Page 9 is not served by the stub, and the repository is expected to report that failure
        // as LocalException.
        val missing = runBlocking { repository.getTheme(9).first() }
        assertTrue((missing as Resource.Failure).exception is AppException.LocalException)

        val context = RuntimeEnvironment.getApplication()
        // A null active network makes connectivity queries see no network, so the next request is
        // expected to fail as HttpException instead.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val offline = runBlocking { repository.getTheme(1).first() }
        assertTrue((offline as Resource.Failure).exception is AppException.HttpException)
    }

    /**
     * Registered under MediaStore.AUTHORITY in localImagesNewestFirstAsImages, it answers every
     * query with the same three rows, whatever the uri or selection.
     */
    class FakeMediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p).apply {
                // in the query's DATE_MODIFIED order
                addRow(arrayOf("/sdcard/a.png", 1L, "a.png", 100L, 10L))
                addRow(arrayOf("/sdcard/c.png", 3L, "c.png", 200L, 30L))
                addRow(arrayOf("/sdcard/b.png", 2L, "b.png", 300L, 20L))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun localImagesNewestFirstAsImages() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val images = runBlocking { koin<MediaRepository>().getImageData().first() }.data!!
        // b, c, a is the descending order of the rows' fourth values, 300, 200 and 100, which come
        // back as dataModified.
        assertEquals(listOf("b.png", "c.png", "a.png"), images.map { it.name })
        assertEquals(listOf(300L, 200L, 100L), images.map { it.dataModified })
        assertTrue(images.all { it.mediaType == MediaType.IMAGE && it.mimeType == "image/png" })
    }
}
