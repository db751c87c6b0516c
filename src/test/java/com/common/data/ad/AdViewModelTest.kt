/*
 * Checks AppViewModel's ad-delay getters before and after the csj stock configuration loads from
 * the test backend.
 */
package com.common.data.ad

import com.common.data.AppViewModel
import com.dallenia.star.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewModelTest {

    @Test
    fun gettersFallBackThenDrawTheStockOneEntryACallAndRefill() {
        // Reset comes before login, because resetting the backend drops any session it knew.
        TestSupport.backend.reset()
        TestSupport.login()
        val vm = AppViewModel()
        // No interstitial channel yet, and empty queues: 3001 for chaping1/5, 0 for the others.
        assertEquals(listOf(3001, 0, 3001, 0, 0), listOf(vm.getChaPing1Delay(), vm.getChaPing4Delay(),
                vm.getChaPing5Delay(), vm.getChaPing6Delay(), vm.getNativeDelay()))
        vm.mCurrentChaPingChannel = "csj"
        assertEquals(3001, vm.getChaPing1Delay())
        assertTrue(vm.getChaPing2Show())
        // stockInit stays false until requestStockConfig completes; the wait below polls for it.
        assertFalse(vm.stockInit)

        vm.requestStockConfig("csj")
        TestSupport.idleUntil(message = "stock") { vm.stockInit }
        // The backend's csj native queue: three shown entries, then a hidden one (a one-day delay).
        assertEquals(listOf(30000, 35000, 40000, 86400000), List(4) { vm.getNativeDelay() })
        // Emptying the queue triggers a refill; this waits until it holds four entries again.
        TestSupport.idleUntil(message = "refill") { vm.stockRemoteDataCsj.native.size == 4 }
        assertEquals(31000, vm.getChaPing1Delay())
        assertFalse(vm.getChaPing2Show())
    }
}
