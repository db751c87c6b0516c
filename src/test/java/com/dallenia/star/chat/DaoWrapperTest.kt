/*
 * Checks deleteLimit and deleteFamilyLimit on the two chat tables. Both remove the given number of
 * rows, starting from the lowest id.
 */
package com.dallenia.star.chat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoWrapperTest {
    @Test
    fun deleteLimitRemovesLimitRowsFromTheStartId() {
        val city = ChatCacheManager.getInstance().chatEntityCache
        val family = ChatCacheManager.getInstance().chatFamilyCache
        // On an empty table there is nothing to remove, so false comes back.
        assertFalse(city.deleteLimit(3))
        repeat(8) {
            city.insert(ChatEntity())
            family.insert(ChatFamilyEntity())
        }
        val start = city.loadAll().first().id
        assertTrue(city.deleteLimit(3))
        // With ids start through start+7, deleting 3 leaves start+3 through start+7.
        assertEquals((start + 3 until start + 8).toList(), city.loadAll().map { it.id })
        val familyStart = family.loadAll().first().id
        assertTrue(family.deleteFamilyLimit(1))
        assertEquals((familyStart + 1 until familyStart + 8).toList(), family.loadAll().map { it.id })
    }
}
