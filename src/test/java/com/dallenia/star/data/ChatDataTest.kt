/*
 * Checks that a ChatData survives a full round trip through each of its two entities. It is turned
 * into the entity, stored, read back from the database and copied into a new ChatData, and only
 * dbId changes, taking the row's id.
 */
package com.dallenia.star.data

import com.common.data.misc.ContentType
import com.dallenia.star.chat.ChatCacheManager
import com.dallenia.star.chat.ChatDbManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatDataTest {
    private val data = ChatData(1700000000000, ContentType.IMAGE, "other", "Lily", "a.png", "hi", "city-1", "b.png", true)

    @Test
    fun roundTripsThroughBothEntitiesAndTheirTables() {
        val cache = ChatCacheManager.getInstance()
        val city = data.getChatEntity()
        val family = data.getFamilyChatEntity()
        cache.chatEntityCache.insert(city)
        cache.chatFamilyCache.insert(family)
        // Rows are read back from the tables, not from the session's identity scope.
        ChatDbManager.getInstance().daoSession.clear()
        val fromCity = ChatData().apply { copyFromEntity(cache.chatEntityCache.load(city.id)) }
        val fromFamily = ChatData().apply { copyFromFamilyEntity(cache.chatFamilyCache.load(family.id)) }
        // The copy equals the original apart from dbId, which it takes from the stored row's id.
        assertEquals(data.copy(dbId = city.id), fromCity)
        assertEquals(data.copy(dbId = family.id), fromFamily)
        // Turning the copy back into an entity carries that same id.
        assertEquals(city.id, fromCity.getChatEntity().id)
        assertEquals(family.id, fromFamily.getFamilyChatEntity().id)
    }
}
