/*
 * open sets the group that every later read and write uses and shows the cached rows at once.
 * After a successful fetch it marks and reloads again, so the view is filled twice. sendText and
 * the fetch both write through store, which caps each table, and loadCache always posts the whole
 * table. fetchMessages and store live in the companion, and HomeViewModel calls fetchMessages
 * without an instance.
 */
package com.dallenia.star.state

import androidx.lifecycle.MutableLiveData
import com.common.data.misc.ContentType
import com.common.data.net.dada.CommonRemoteData
import com.common.data.net.dada.LudoRemoteData
import com.common.data.net.simple.simpleSafeLaunch
import com.common.data.user.data.UserInfo
import com.dallenia.star.baselib.ui.biding.BaseViewModel
import com.dallenia.star.chat.ChatCacheManager
import com.dallenia.star.data.ChatData
import com.dallenia.star.data.LotteryRemoteData
import com.dallenia.star.user.request.ChatRequest
import com.myredpack.greendao.gen.ChatEntityDao
import com.myredpack.greendao.gen.ChatFamilyEntityDao

/**
 * One chat group ("city" in ChatEntity rows, "family" in ChatFamilyEntity rows): messages are
 * fetched into the local cache and always shown from it.
 */
class ChatViewModel : BaseViewModel() {
    private val chatRequest = ChatRequest()
    /**
     * Any value other than GROUP_FAMILY reads and writes the city table, since isFamily and store
     * compare only with that constant.
     */
    var group: String = GROUP_CITY
        private set

    val messagesLiveData: MutableLiveData<List<ChatData>> = MutableLiveData()
    /** The answer to a pack's confirm; null when the request failed. */
    val bigLiveData: MutableLiveData<LudoRemoteData<LotteryRemoteData>?> = MutableLiveData()
    /** The answer to a real-name check; null when the request failed. */
    val realNameLiveData: MutableLiveData<CommonRemoteData?> = MutableLiveData()

    private val isFamily: Boolean
        get() = group == GROUP_FAMILY

    /**
     * Shows the cached messages as read, then fetches the group's new messages and stores them.
     */
    fun open(group: String) {
        this.group = group
        // Cached rows are marked read before anything is shown, so HomeViewModel's next unread
        // count leaves this group's old messages out.
        markRead()
        loadCache()
        simpleSafeLaunch {
            if (fetchMessages(group)) {
                // Fetched rows are stored unread, so they are marked again; if the answer is not
                // valid, the first list stays on screen.
                markRead()
                loadCache()
            }
        }
    }

    /**
     * Stores a text of mine; returns false, storing nothing, for an empty text.
     */
    fun sendText(text: String, user: UserInfo?): Boolean {
        // Trimming first means "  hi " is stored as "hi", and a text of only spaces returns false.
        val content = text.trim()
        if (content.isEmpty()) {
            return false
        }
        // A missing user gives an empty nickname and avatar URL; interval holds the send time in
        // milliseconds.
        store(group, ChatData(interval = System.currentTimeMillis(), type = ContentType.TEXT, from = FROM_MINE,
            nickname = user?.nickname ?: "", avatarUrl = user?.avatar ?: "", text = content, disable = true))
        loadCache()
        return true
    }

    fun requestBig() {
        simpleSafeLaunch {
            // postValue is used because the result comes from the coroutine; a second answer
            // before dispatch replaces the first.
            bigLiveData.postValue(chatRequest.requestBig())
        }
    }

    fun requestCM(name: String, id: String) {
        simpleSafeLaunch {
            realNameLiveData.postValue(chatRequest.requestCM(name, id))
        }
    }

    private fun markRead() {
        val cache = ChatCacheManager.getInstance()
        if (isFamily) {
            val family = cache.chatFamilyCache
            // Only the open group's table is touched, one row at a time.
            family.queryWhere(ChatFamilyEntityDao.Properties.Read.eq(false)).forEach {
                it.read = true
                family.update(it)
            }
        } else {
            val city = cache.chatEntityCache
            city.queryWhere(ChatEntityDao.Properties.Read.eq(false)).forEach {
                it.read = true
                city.update(it)
            }
        }
    }

    private fun loadCache() {
        val cache = ChatCacheManager.getInstance()
        val list = if (isFamily) {
            cache.chatFamilyCache.loadAll().map { ChatData().apply { copyFromFamilyEntity(it) } }
        } else {
            cache.chatEntityCache.loadAll().map { ChatData().apply { copyFromEntity(it) } }
        }
        // postValue delivers on the main thread; rapid posts collapse, so only the last list
        // reaches the observer.
        messagesLiveData.postValue(list)
    }

    companion object {
        /**
         * Stores the group's new messages from the server, unread as sent; false when the answer
         * is not valid. Failures of the request propagate.
         */
        suspend fun fetchMessages(group: String): Boolean {
            // The companion cannot reach an instance's chatRequest, so each fetch builds its own.
            val request = ChatRequest()
            val result = if (group == GROUP_FAMILY) request.requestFamilyChat() else request.requestCityChat()
            if (!result.valid()) {
                return false
            }
            // A null list stores nothing and still counts as success. Rows go in one by one, so
            // the cap is checked after each.
            result.data.list?.forEach { store(group, it) }
            return true
        }

        private fun store(group: String, data: ChatData) {
            val cache = ChatCacheManager.getInstance()
            // deleteLimit(n) removes ids first..first+n-1, so n = excess drops the oldest excess rows.
            if (group == GROUP_FAMILY) {
                val family = cache.chatFamilyCache
                family.insert(data.getFamilyChatEntity())
                // Example: a table of 200 rows gets one more, count() is 201, excess is 1, and the
                // single oldest row goes.
                val excess = family.count() - MAX_MESSAGES
                if (excess > 0) family.deleteFamilyLimit(excess.toInt())
            } else {
                val city = cache.chatEntityCache
                city.insert(data.getChatEntity())
                val excess = city.count() - MAX_MESSAGES
                if (excess > 0) city.deleteLimit(excess.toInt())
            }
        }

        const val GROUP_CITY = "city"
        const val GROUP_FAMILY = "family"
        /** ChatData.from of the messages this user sends; the server's are "other". */
        const val FROM_MINE = "mine"
        /** LudoRemoteData.code of a pack answer that asks for a real-name check first. */
        const val CODE_REAL_NAME = 1001
        const val MAX_MESSAGES = 200L
    }
}
