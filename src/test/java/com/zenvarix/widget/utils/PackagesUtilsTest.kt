/*
 * Installs fake packages into Robolectric's shadow package manager and checks PackagesUtils: the
 * app list with and without filtering, the label lookup, and the suspending lookup of one app.
 */
package com.zenvarix.widget.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackagesUtilsTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    /**
     * Registers a package whose label and flags come from the arguments; FLAG_SYSTEM is what marks
     * it as a system app for the filters.
     */
    private fun install(pkg: String, label: String, flags: Int) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                this.flags = flags
            }
        }
        shadowOf(context.packageManager).installPackage(info)
    }

    @Test
    fun listsInstalledAppsWithoutSelfAndSystemApps() {
        install("com.example.notes", "Notes", 0)
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM)

        // With both extra arguments true, only the app installed as a user app remains: the system
        // app and this test's own package are dropped. With false, all three appear.
        val filtered = PackagesUtils.getAllAppInfo(context, true, true).map { it.packageName }
        assertEquals(listOf("com.example.notes"), filtered)
        val all = PackagesUtils.getAllAppInfo(context, false).map { it.packageName }.toSet()
        assertEquals(setOf("com.example.notes", "com.example.system", context.packageName), all)

        assertEquals("Notes", PackagesUtils.getName(context, "com.example.notes"))
        // For a package that isn't installed, getName falls back to the package name itself, while
        // getBean gives null.
        assertEquals("com.example.gone", PackagesUtils.getName(context, "com.example.gone"))
        runBlocking {
            assertNotNull(PackagesUtils.getBean(context, "com.example.system"))
            assertNull(PackagesUtils.getBean(context, "com.example.gone"))
        }
    }
}
