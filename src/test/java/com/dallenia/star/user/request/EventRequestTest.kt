/*
 * Calls EventRequest.lottery for a logged-in user against the seeded fake backend. A valid answer
 * must be parsed into its money, count and withdraw text. A body that is not JSON must give null
 * instead of throwing.
 */
package com.dallenia.star.user.request

import com.dallenia.star.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventRequestTest {

    @Before
    fun setUp() {
        TestSupport.backend.reset()
        TestSupport.login()
    }

    @Test
    fun lotteryGoesThroughServiceLocatorToTheServerAndIsParsed() {
        val result = runBlocking { EventRequest().lottery("""{"ad":"rv"}""") }!!
        assertTrue(result.valid())
        // The seeded draw gives a random amount from 20 to 100, and a count of 9.
        assertTrue(result.data.money in 20..100)
        assertEquals(9, result.data.count)
        assertTrue(result.data.withdrawText!!.startsWith("Balance "))
    }

    @Test
    fun lotteryWithMalformedJsonReturnsNull() {
        assertNull(runBlocking { EventRequest().lottery("{not json") })
    }
}
