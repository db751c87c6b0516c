/*
 * Holds one instance, built when the class loads, that wraps the chat DAO and the family-chat DAO
 * of the session from ChatDbManager. Building the wrappers calls getDaoSession, which opens the
 * database right away. So setApplication on ChatDbManager has to run before this class is first
 * used.
 */
package com.dallenia.star.chat;

public class ChatCacheManager {
    private static volatile ChatCacheManager INSTANCE = new ChatCacheManager();
    private DaoWrapper<ChatEntity> chatEntityCache;
    private DaoWrapper<ChatFamilyEntity> chatFamilyCache;
    private ChatCacheManager() {
        // Both wrappers keep the DaoSession they get here. If ChatDbManager later clears or
        // replaces its session, these wrappers still use the old one.
        chatEntityCache = new DaoWrapper<>(ChatEntity.class, ChatDbManager.getInstance().getDaoSession().getChatEntityDao());
        chatFamilyCache = new DaoWrapper<>(ChatFamilyEntity.class, ChatDbManager.getInstance().getDaoSession().getChatFamilyEntityDao());
    }

    public static ChatCacheManager getInstance() {
        return INSTANCE;
    }

    public DaoWrapper<ChatEntity> getChatEntityCache() {
        return chatEntityCache;
    }

    public DaoWrapper<ChatFamilyEntity> getChatFamilyCache() {
        return chatFamilyCache;
    }
}
