/*
 * Gives each session its own copies of the DAO configurations, so identity caches are not shared
 * between sessions, and builds one DAO of each kind on them. Callers reach the DAOs through the
 * getters; clear empties both caches without touching the database.
 */
package com.myredpack.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.dallenia.star.chat.ChatEntity;
import com.dallenia.star.chat.ChatFamilyEntity;

// In the form greenDAO 3.3.0 generates.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatEntityDaoConfig;
    private final DaoConfig chatFamilyEntityDaoConfig;

    private final ChatEntityDao chatEntityDao;
    private final ChatFamilyEntityDao chatFamilyEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope off the DaoMaster's shared config,
        // which would otherwise carry it into every other session.
        chatEntityDaoConfig = daoConfigMap.get(ChatEntityDao.class).clone();
        chatEntityDaoConfig.initIdentityScope(type);

        chatFamilyEntityDaoConfig = daoConfigMap.get(ChatFamilyEntityDao.class).clone();
        chatFamilyEntityDaoConfig.initIdentityScope(type);

        chatEntityDao = new ChatEntityDao(chatEntityDaoConfig, this);
        chatFamilyEntityDao = new ChatFamilyEntityDao(chatFamilyEntityDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // calls find the matching DAO.
        registerDao(ChatEntity.class, chatEntityDao);
        registerDao(ChatFamilyEntity.class, chatFamilyEntityDao);
    }
    
    public void clear() {
        chatEntityDaoConfig.clearIdentityScope();
        chatFamilyEntityDaoConfig.clearIdentityScope();
    }

    public ChatEntityDao getChatEntityDao() {
        return chatEntityDao;
    }

    public ChatFamilyEntityDao getChatFamilyEntityDao() {
        return chatFamilyEntityDao;
    }

}
