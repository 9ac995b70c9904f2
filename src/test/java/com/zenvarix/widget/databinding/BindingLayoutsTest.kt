/*
 * Finds every generated view binding class next to FragmentMainBinding on the test classpath and
 * inflates each one with the app theme. It collects the name of every class whose inflate throws,
 * rather than stopping at the first. Each binding is called through reflection, preferring a
 * one-argument inflate and otherwise using the three-argument form with a throwaway FrameLayout
 * parent.
 */
package com.zenvarix.widget.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.zenvarix.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Every binding class in the build inflates its own layout and finds each view it binds. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val pkg = FragmentMainBinding::class.java.`package`!!.name
        // The directory comes from the class file's URL, which needs the compiled classes as files
        // on disk; toURI to File does not work for an entry inside a jar.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/') + "/FragmentMainBinding.class")!!.toURI())
            .parentFile
        // Names containing '$' are nested or synthetic classes and are left out; sorting keeps the
        // failure list in a stable order.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") && '$' !in it }.sorted()
        // A floor of 89 catches a scan that landed on the wrong or an incomplete directory.
        assertTrue("only ${names.size} binding classes", names.size >= 89)

        val inflater = LayoutInflater.from(context)
        val failures = names.mapNotNull { file ->
            val cls = Class.forName("$pkg.${file.removeSuffix(".class")}")
            try {
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                    ?.invoke(null, inflater)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType).invoke(null, inflater, FrameLayout(context), false)
                assertTrue(binding is ViewBinding && binding.root != null)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        // Comparing the joined list to "" puts every failing binding into one failure message.
        assertEquals("", failures.joinToString("\n"))
    }
}
