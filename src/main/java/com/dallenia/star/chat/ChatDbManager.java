/*
 * Opens the CHAT_DB database on demand through a greenDAO open helper and keeps one DaoMaster and
 * one DaoSession until close is called. getDaoSession builds the master when it is missing, and
 * the master opens a writable database using the Application given to setApplication, so that call
 * must come first. After close, the next getDaoSession opens the helper, master and session again.
 */
package com.dallenia.star.chat;

import android.app.Application;

import com.myredpack.greendao.gen.DaoMaster;
import com.myredpack.greendao.gen.DaoSession;

public class ChatDbManager {
    private static final String TAG = "d";
    /**
     * 声明一个静态实例变量
     */
    private static volatile ChatDbManager INSTANCE = new ChatDbManager();
    private static final String DB_NAME = "CHAT_DB";

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper openHelper;
    private Application application;

    /**
     * 初始化
     */
    public void init() {
    }

    /**
     * 私有化构造方法
     */
    private ChatDbManager() {
        init();
    }

    /**
     * 获取单例对象
     */
    public static ChatDbManager getInstance() {
        return INSTANCE;
    }

    /**
     * 关闭greenDao
     */
    public void close() {
        // The helper is closed before the session is dropped. daoMaster goes with the helper, so
        // the next getDaoSession opens CHAT_DB anew.
        closeHelper();
        clearDaoSession();
    }

    public void clearDaoSession() {
        if (this.daoSession != null) {
            // clear empties the session's cache of loaded entities before the reference is
            // dropped.
            this.daoSession.clear();
            this.daoSession = null;
        }
    }

    /**
     * 关闭greenDao
     */
    public void closeHelper() {
        if (this.openHelper != null) {
            this.openHelper.close();
            this.openHelper = null;
            this.daoMaster = null;
        }
    }

    /**
     * 获取DaoMaster， 此对象主要作用于获取Session对象(可理解为sqlite对象)
     */
    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // DevOpenHelper drops and recreates all tables when the schema version changes, so
            // stored rows do not survive an upgrade. The null argument selects the default cursor
            // factory.
            openHelper = new DaoMaster.DevOpenHelper(application, DB_NAME, null);
            daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * 获取数据库会话
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // getDaoMaster does the same null check itself, so this check only skips a call.
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * 设置全局上下文
     */
    public void setApplication(Application application) {
        this.application = application;
    }
}
