/*
 * Thin wrapper around one entity class. It sends queries, updates and deletes through a shared
 * DaoSession, and sends count and insert through the entity's own DAO. The session is read from
 * ChatDbManager when the wrapper is built and then kept. Most write methods catch exceptions,
 * print them and return false. Loads, queries and insert let exceptions pass to the caller.
 */
package com.dallenia.star.chat;

import com.dallenia.star.baselib.utils.LogUtil;
import com.myredpack.greendao.gen.ChatEntityDao;
import com.myredpack.greendao.gen.ChatFamilyEntityDao;
import com.myredpack.greendao.gen.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public class DaoWrapper<T> {
    private DaoSession daoSession;
    private Class<T> entityClass;
    /**
     * Only count and insert use this DAO. All other calls go through daoSession.
     */
    private AbstractDao<T, Long> dao;

    public DaoWrapper(Class<T> entityClass, AbstractDao<T, Long> dao) {
        this.daoSession = ChatDbManager.getInstance().getDaoSession();
        this.entityClass = entityClass;
        this.dao = dao;
    }

    public boolean deleteAll() {
        try {
            // Removes every row of the entity's table. True means no exception was thrown, not
            // that any rows existed.
            daoSession.deleteAll(entityClass);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean deleteLimit(int limit) {
        try {
            // The first row returned marks the start of the id range. No order is set, so it is
            // whichever row the database returns first. If the table is empty, get(0) throws and
            // the method returns false.
            ChatEntity one = (ChatEntity)daoSession.queryBuilder(entityClass).limit(1).list().get(0);
            LogUtil.e("dlmu", "start item id=" + one.getId());
            // BETWEEN includes both ends. For a start id of 10 and a limit of 5, ids 10 to 14 are
            // targeted, which is five ids.
            daoSession.queryBuilder(entityClass).where(ChatEntityDao.Properties.Id.between(one.getId(), one.getId() + limit - 1)).buildDelete().executeDeleteWithoutDetachingEntities();
            LogUtil.e("dlmu", "deleteLimit done");
            return true;
        } catch (Exception e) {
            LogUtil.e("dlmu", "deleteLimit error " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public boolean deleteFamilyLimit(int limit) {
        try {
            // Same steps as deleteLimit, but the start row is cast to ChatFamilyEntity. An empty
            // table likewise ends in false.
            ChatFamilyEntity one = (ChatFamilyEntity)daoSession.queryBuilder(entityClass).limit(1).list().get(0);
            LogUtil.e("dlmu", "start item id=" + one.getId());
            // Both ends are included. A start id of 10 and a limit of 5 cover ids 10 to 14.
            daoSession.queryBuilder(entityClass).where(ChatFamilyEntityDao.Properties.Id.between(one.getId(), one.getId() + limit - 1)).buildDelete().executeDeleteWithoutDetachingEntities();
            LogUtil.e("dlmu", "deleteLimit done");
            return true;
        } catch (Exception e) {
            LogUtil.e("dlmu", "deleteLimit error " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public boolean delete(T entity) {
        try {
            daoSession.delete(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public long count() {
        // Returns 0 without touching the database when no DAO was given.
        return dao != null ? dao.count() : 0;
    }

    public boolean deleteList(final List<T> list) {
        try {
            // runInTx runs all the deletes in one transaction. If any delete throws, the ones
            // before it are rolled back and the method returns false.
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // An empty list commits an empty transaction and returns true.
                    for (T t : list) {
                        daoSession.delete(t);
                    }

                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<T> loadAll() {
        return daoSession.loadAll(entityClass);
    }

    /**
     * Returns null when no row has this id.
     */
    public T load(long id) {
        return daoSession.load(entityClass, id);
    }

    /**
     * The values in whereArgs fill the ? placeholders in where, in order.
     */
    public List<T> queryRaw(String where, String[] whereArgs) {
        return daoSession.queryRaw(entityClass, where, whereArgs);
    }

    public boolean insert(T entity) {
        // Returns true unless the returned row id is -1. Exceptions from the insert are not caught
        // here.
        return dao.insert(entity) != -1;
    }

    public List<T> queryPage(int offset, int limit) {
        // No order is set, so with offset 20 and limit 10 the result is the 21st to 30th rows in
        // whatever order the database returns them.
        return daoSession.queryBuilder(entityClass).offset(offset).limit(limit).list();
    }

    public List<T> queryWhere(WhereCondition cond, WhereCondition... condMore) {
        // cond and every condition in condMore are joined with AND.
        return daoSession.queryBuilder(entityClass).where(cond, condMore).list();
    }

    public boolean update(T entity) {
        try {
            daoSession.update(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
