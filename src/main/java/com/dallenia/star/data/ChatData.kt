/*
 * Holds one chat message as a mutable value and converts it to and from two database entity types
 * with the same field set. The copy methods overwrite this object in place from an entity, while
 * the get methods build a new entity. Several fields change names on the way: time becomes
 * interval, sender becomes from, extra becomes eventId and read becomes disable.
 */
package com.dallenia.star.data

import com.common.net.base.NetMarker
import com.dallenia.star.chat.ChatEntity
import com.dallenia.star.chat.ChatFamilyEntity

data class ChatData(
    var interval: Long = 0,
    var type: String = "",
    var from: String = "other",
    var nickname: String = "",
    var avatarUrl: String = "",
    var text: String = "",
    var eventId: String = "",
    var imgUrl: String? = "",
    var disable: Boolean = false,
    var dbId: Long = 0L,
) : NetMarker {

    /**
     * Overwrites all ten fields, so nothing from the previous message survives, and the entity's
     * id always replaces dbId here.
     */
    fun copyFromEntity(chatEntity: ChatEntity) {
        interval = chatEntity.time
        type = chatEntity.type
        from = chatEntity.sender
        nickname = chatEntity.nickname
        avatarUrl = chatEntity.avatar
        text = chatEntity.content
        eventId = chatEntity.extra
        imgUrl = chatEntity.url
        disable = chatEntity.read
        dbId = chatEntity.id
    }

    /**
     * Uses the same mapping as copyFromEntity but reads the family entity type, so both should
     * change together when a field is added.
     */
    fun copyFromFamilyEntity(chatEntity: ChatFamilyEntity) {
        interval = chatEntity.time
        type = chatEntity.type
        from = chatEntity.sender
        nickname = chatEntity.nickname
        avatarUrl = chatEntity.avatar
        text = chatEntity.content
        eventId = chatEntity.extra
        imgUrl = chatEntity.url
        disable = chatEntity.read
        dbId = chatEntity.id
    }

    /**
     * Builds a new entity, so assigning to its fields afterwards leaves this object unchanged.
     */
    fun getChatEntity(): ChatEntity {
        val chatEntity = ChatEntity()
        chatEntity.time = interval
        chatEntity.type = type
        chatEntity.sender = from
        chatEntity.nickname = nickname
        chatEntity.avatar = avatarUrl
        chatEntity.content = text
        chatEntity.extra = eventId
        chatEntity.url = imgUrl
        chatEntity.read = disable
        // only a stored row carries a positive id; otherwise leave it unset
        if (dbId > 0) {
            chatEntity.id = dbId
        }
        return chatEntity
    }

    fun getFamilyChatEntity(): ChatFamilyEntity {
        val chatEntity = ChatFamilyEntity()
        chatEntity.time = interval
        chatEntity.type = type
        chatEntity.sender = from
        chatEntity.nickname = nickname
        chatEntity.avatar = avatarUrl
        chatEntity.content = text
        chatEntity.extra = eventId
        chatEntity.url = imgUrl
        chatEntity.read = disable
        // As in getChatEntity, a dbId of 0 (the default) leaves the new entity's own id as it is.
        if (dbId > 0) {
            chatEntity.id = dbId
        }
        return chatEntity
    }
}
