/*
 * Tests AppViewModel's entry counter, per-key limits and download history. The limits come from
 * RemoteConfigUtils globals, which each test sets before use. vm is new for each test, and a
 * second instance is made where a fresh counter is needed.
 */
package com.zenvarix.widget

import com.zenvarix.widget.data.dto.ThemeDto
import com.zenvarix.widget.utils.RemoteConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    private val vm = AppViewModel()

    @Test
    fun previewAdComesAtBeginThenEveryStepPlusOne() {
        RemoteConfigUtils.resource_enter_begin = 2
        RemoteConfigUtils.resource_enter_step = 3
        // Begin 2, step 3: the ad comes on entry 2, then every step + 1 = 4 entries, at 6 and 10.
        val shown = (1..11).filter { vm.enterPreview(); vm.isEnterPreviewShowAd() }
        assertEquals(listOf(2, 6, 10), shown)

        // none before begin, even where the gap is a multiple of step + 1
        RemoteConfigUtils.resource_enter_begin = 6
        RemoteConfigUtils.resource_enter_step = 1
        // A new instance, since vm's counter has already moved; begin 6, step 1 gives 6, 8, 10,
        // skipping 2 and 4 though they fit the gap.
        val later = AppViewModel()
        assertEquals(listOf(6, 8, 10), (1..11).filter { later.enterPreview(); later.isEnterPreviewShowAd() })
    }

    @Test
    fun installAndDownloadLimitsCountEachKey() {
        RemoteConfigUtils.resource_enter_limit = 2
        // Each pass checks then records a, and records b in the download list only.
        repeat(2) {
            assertTrue(vm.isInstallCanShow("a"))
            vm.addInstallList("a")
            vm.addDownloadKeyList("b")
        }
        assertFalse(vm.isInstallCanShow("a"))
        assertFalse(vm.isDownloadCanShow("b", 1))
        // b's install count is separate from its download count.
        assertTrue(vm.isInstallCanShow("b"))

        // A limit of 0 lifts both checks.
        RemoteConfigUtils.resource_enter_limit = 0
        assertTrue(vm.isInstallCanShow("a"))
        assertTrue(vm.isDownloadCanShow("b", 1))
    }

    @Test
    fun downloadHistoryIsKeptPerTypeWithoutDuplicates() {
        val one = ThemeDto.ThemeDataDto(id = "1", category = "cat", preview = listOf("p1.png"))
        val two = ThemeDto.ThemeDataDto(id = "2")
        // Re-adding one under type 1 is ignored, two is kept under types 1 and 3 separately, and
        // an unused type gives an empty list.
        vm.addDownloadList(one, 1)
        vm.addDownloadList(two, 1)
        vm.addDownloadList(one, 1)
        vm.addDownloadList(two, 3)

        assertEquals(listOf(one, two), vm.getDownloadListByType(1))
        assertEquals(listOf(two), vm.getDownloadListByType(3))
        assertEquals(emptyList<ThemeDto.ThemeDataDto>(), vm.getDownloadListByType(0))
    }
}
