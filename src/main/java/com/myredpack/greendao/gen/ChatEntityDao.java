/*
 * Maps ChatEntity objects to rows of the CHAT_ENTITY table for greenDAO's AbstractDao, which calls
 * every method here. Writes go through bindValues, which fills statement parameters 1 to 10 in
 * column order; reads go through readKey and the two readEntity overloads, which take columns
 * offset to offset + 9. The Properties ordinals, the CREATE TABLE column order, the bind indices
 * and the cursor offsets must stay aligned, since a column added in one place but not the others
 * shifts every later value. After an insert, updateKeyAfterInsert copies the new row id back into
 * the entity.
 */
package com.myredpack.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.dallenia.star.chat.ChatEntity;

// In the form greenDAO 3.3.0 generates; columns follow the entity constructor (id, time, then the rest).
/** 
 * DAO for table "CHAT_ENTITY".
*/
public class ChatEntityDao extends AbstractDao<ChatEntity, Long> {

    public static final String TABLENAME = "CHAT_ENTITY";

    /**
     * Properties of entity ChatEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: one below the bind index in bindValues and
         * equal to the offset added in readEntity; true marks Id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Sender = new Property(4, String.class, "sender", false, "SENDER");
        public final static Property Nickname = new Property(5, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Extra = new Property(7, String.class, "extra", false, "EXTRA");
        public final static Property Url = new Property(8, String.class, "url", false, "URL");
        public final static Property Read = new Property(9, Boolean.class, "read", false, "READ");
    }


    public ChatEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table; with false SQLite fails with an error if it exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes _id the rowid, so a row inserted with id
        // unbound gets a fresh key that is not reused after deletions.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER," + // 1: time
                "\"TYPE\" TEXT," + // 2: type
                "\"CONTENT\" TEXT," + // 3: content
                "\"SENDER\" TEXT," + // 4: sender
                "\"NICKNAME\" TEXT," + // 5: nickname
                "\"AVATAR\" TEXT," + // 6: avatar
                "\"EXTRA\" TEXT," + // 7: extra
                "\"URL\" TEXT," + // 8: url
                "\"READ\" INTEGER);"); // 9: read
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatEntity entity) {
        // Needed because prepared statements are reused: a null field is skipped below, and
        // without clearing it would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the key on insert and
            // updateKeyAfterInsert writes it back.
            stmt.bindLong(1, id);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(5, sender);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(8, extra);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }

        Boolean read = entity.getRead();
        if (read != null) {
            // Booleans are stored as INTEGER 1 or 0; readEntity turns any nonzero value back into
            // true, and a null Boolean stays NULL.
            stmt.bindLong(10, read ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatEntity entity) {
        // Same bindings as the DatabaseStatement overload above, for the platform statement type;
        // the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(5, sender);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(8, extra);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }

        Boolean read = entity.getRead();
        if (read != null) {
            stmt.bindLong(10, read ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, hence offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatEntity readEntity(Cursor cursor, int offset) {
        // offset lets a cursor carry other columns before this entity's ten; with offset 3, id
        // comes from column 3 and read from column 12. Every SQL NULL becomes a Java null, not 0
        // or false.
        ChatEntity entity = new ChatEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nickname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // extra
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // url
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // read
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatEntity entity, int offset) {
        // Refills an existing object in place with the same mapping as the constructor form,
        // overwriting every field, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtra(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRead(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChatEntity entity, long rowId) {
        // rowId is what SQLite returned for the insert; storing it makes getKey and hasKey treat
        // the entity as persisted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatEntity entity) {
        // Unlike getKey this dereferences entity, so it needs a non-null argument; an entity not
        // yet inserted, with no id, reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
