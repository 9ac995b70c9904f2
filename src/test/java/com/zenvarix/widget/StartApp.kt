package com.zenvarix.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.lambda.common.billing.utils.HttpHelper
import com.lambda.common.event.core.AppEventQueue
import org.robolectric.RuntimeEnvironment
import stubs.server.BillingServer
import stubs.server.CdnServer
import stubs.server.EventServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app as Android does - the Application named in the
 * manifest, then the launcher activity - runs the main looper and saves the screen as a PNG.
 * The app talks to the stand-in CDN, weather, event and purchase servers (stubs/) on this machine.
 * Not part of the test run; `mvn -B -ntp test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        CdnServer.startForApp()
        val events = EventServer.start()
        val billing = BillingServer(Constants.BILLING_SECRET_KEY).start()
        System.setProperty(HttpHelper.SERVER_URL_PROPERTY, billing.url)
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.name) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${component.name}: $file")

        AppEventQueue.flush()
        val until = System.currentTimeMillis() + 5000
        while (events.events().isEmpty() && System.currentTimeMillis() < until) Thread.sleep(100)
        println("Events at the stand-in event server: ${events.events().map { it["event"] }}")
    }
}
