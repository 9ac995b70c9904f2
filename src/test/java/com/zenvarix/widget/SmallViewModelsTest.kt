/*
 * Tests three view models by calling their update methods and reading the value of each observable
 * field. ThemeViewModel's constructor argument is resolved from Koin's global context. The hint
 * checks build a second instance to show that a dismissal outlasts the first.
 */
package com.zenvarix.widget

import android.graphics.Color
import com.zenvarix.widget.ui.diy.viewmodel.LedViewModel
import com.zenvarix.widget.ui.main.viewmodel.MainViewModel
import com.zenvarix.widget.ui.theme.viewmodel.ThemeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmallViewModelsTest {

    @Test
    fun hintsAndBadgesShowUntilDismissedAndStayDismissed() {
        val theme = ThemeViewModel(GlobalContext.get().get())
        theme.visibleZenvaRixHint()
        theme.visibleDiyWidgetHint()
        assertEquals(true, theme.visibleZenvaRixHint.value)
        assertEquals(true, theme.visibleWidgetIconHint.value)
        theme.hideDiyWidgetHint()
        assertEquals(false, theme.visibleWidgetIconHint.value)
        // A new instance still sees the icon hint dismissed, so the dismissal is kept outside the
        // view model.
        val again = ThemeViewModel(GlobalContext.get().get())
        again.visibleZenvaRixHint()
        again.visibleDiyWidgetHint()
        assertEquals(true, again.visibleZenvaRixHint.value)
        assertEquals(false, again.visibleWidgetIconHint.value)

        val main = MainViewModel()
        // badgeVisible2 then updateBadgeVisible2 leave badge 2 showing; calling badgeVisible2
        // again reads it as hidden, while badge 3 shows.
        main.badgeVisible2()
        main.updateBadgeVisible2()
        assertEquals(true, main.badgeVisible2.value)
        main.badgeVisible2()
        main.badgeVisible3()
        assertEquals(false, main.badgeVisible2.value)
        assertEquals(true, main.badgeVisible3.value)
    }

    @Test
    fun ledGradientsGroupTheColoursByStops() {
        val led = LedViewModel()
        // Before initColorData there are no colours, so updateColors leaves gradientList null.
        led.updateColors(3)
        assertNull(led.gradientList.value)
        led.initColorData()
        led.updateColors(3)
        val gradients = led.gradientList.value!!
        // With 3 stops the colours form 9 gradients of 3 each, the first checked colour by colour.
        assertEquals(9, gradients.size)
        assertEquals(listOf(Color.parseColor("#FF0A00B2"), Color.parseColor("#FFFF0000"), Color.parseColor("#FFFCFF00")), gradients[0])
        // 5 stops leaves gradientList unchanged, while gradientList4's last group holds 4 colours.
        led.updateColors(5)
        assertEquals(gradients, led.gradientList.value)
        assertEquals(4, led.gradientList4.value!!.last().size)
    }
}
