/*
 * Holds the unread counts of both chat groups in observable ints, set only after both fetches have
 * run.
 */
package com.dallenia.star.state

import androidx.databinding.ObservableInt
import com.common.data.net.simple.simpleSafeLaunch
import com.dallenia.star.baselib.ui.biding.BaseViewModel
import com.dallenia.star.chat.ChatCacheManager
import com.myredpack.greendao.gen.ChatEntityDao
import com.myredpack.greendao.gen.ChatFamilyEntityDao

class HomeViewModel : BaseViewModel() {
    val cityNum = ObservableInt()
    val familyNum = ObservableInt()

    /**
     * Counts the cached messages not yet read: city ones are ChatEntity rows, family ones
     * ChatFamilyEntity rows. Both groups' new messages are fetched into the cache (unread) first.
     */
    fun refreshUnread() {
        simpleSafeLaunch {
            // The fetches run in turn and their false results are ignored, so invalid answers
            // still leave a count of the cache. An exception skips the rest of the block, counts
            // included.
            ChatViewModel.fetchMessages(ChatViewModel.GROUP_CITY)
            ChatViewModel.fetchMessages(ChatViewModel.GROUP_FAMILY)
            countUnread()
        }
    }

    private fun countUnread() {
        val cache = ChatCacheManager.getInstance()
        cityNum.set(cache.chatEntityCache.queryWhere(ChatEntityDao.Properties.Read.eq(false)).size)
        familyNum.set(cache.chatFamilyCache.queryWhere(ChatFamilyEntityDao.Properties.Read.eq(false)).size)
    }
}
