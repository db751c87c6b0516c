/*
 * Sets up each test's application in a fixed order. The previous app's view models are cleared
 * first, then the shared backend starts, then the base class initialises, and last the chat
 * database singletons are reset.
 */
package com.dallenia.star

import backend.BackendServer
import com.dallenia.star.chat.ChatCacheManager
import com.dallenia.star.chat.ChatDbManager

/**
 * The app as tests and the start command run it: Robolectric picks this class for StarApplication
 * by name. The backend stand-in runs on loopback and the base-URL setting points at it before
 * anything can make a request. Each test starts as a new process would, with CHAT_DB opened anew.
 */
class TestStarApplication : StarApplication() {
    override fun onCreate() {
        // The last test's app-wide requests end with it, as they would with its process.
        last?.viewModelStore?.clear()
        // The field is static, so it lives on in the sandbox while Robolectric makes a new
        // application for each test. The next onCreate uses it to clear this app's store.
        last = this
        BackendServer.startShared()
        super.onCreate()
        reopenChatDb()
    }

    companion object {
        private var last: TestStarApplication? = null

        /** ChatDbManager and ChatCacheManager are singletons that outlive an Application in the sandbox. */
        fun reopenChatDb() {
            val manager = ChatDbManager.getInstance()
            manager.clearDaoSession()
            // The daoMaster field is private, so reflection sets it to null. After that the
            // manager no longer holds the master from the previous test's database.
            ChatDbManager::class.java.getDeclaredField("daoMaster").apply { isAccessible = true }.set(manager, null)
            // ChatCacheManager's constructor is private. A new instance made through it replaces
            // the one in the static INSTANCE field, so the caches are no longer the previous
            // test's objects.
            val cache = ChatCacheManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            ChatCacheManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, cache)
        }
    }
}
