package com.dallenia.star.chat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CHAT_DB opened anew, as at a process start: ChatDbManager and ChatCacheManager are singletons
 * that outlive a test's Application (and its data folder) in the sandbox.
 */
internal fun reopenChatDb() {
    val manager = ChatDbManager.getInstance()
    manager.clearDaoSession()
    ChatDbManager::class.java.getDeclaredField("daoMaster").apply { isAccessible = true }.set(manager, null)
    val cache = ChatCacheManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    ChatCacheManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, cache)
}

@RunWith(RobolectricTestRunner::class)
class DaoWrapperTest {
    @Before
    fun setUp() = reopenChatDb()

    @Test
    fun deleteLimitRemovesStartIdToStartIdPlusLimit() {
        val city = ChatCacheManager.getInstance().chatEntityCache
        val family = ChatCacheManager.getInstance().chatFamilyCache
        assertFalse(city.deleteLimit(3))
        repeat(8) {
            city.insert(ChatEntity())
            family.insert(ChatFamilyEntity())
        }
        val start = city.loadAll().first().id
        assertTrue(city.deleteLimit(3))
        assertEquals((start + 4 until start + 8).toList(), city.loadAll().map { it.id })
        val familyStart = family.loadAll().first().id
        assertTrue(family.deleteFamilyLimit(0))
        assertEquals((familyStart + 1 until familyStart + 8).toList(), family.loadAll().map { it.id })
    }
}
