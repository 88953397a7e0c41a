/*
 * Maps DaoAudioClassVo objects to rows of DAO_AUDIO_CLASS_VO for greenDAO's AbstractDao, which
 * calls these hooks. bindValues fills insert and update statements, readKey and the two readEntity
 * methods build or refresh objects from cursor rows, and updateKeyAfterInsert writes the new row
 * id back. All of them share one column order: the Property ordinals, the CREATE TABLE column
 * list, the bind indexes (ordinal plus one) and the cursor offsets must stay aligned, so adding a
 * field means changing each. Nullable wrapper fields map to nullable columns, while primitive
 * long, int and boolean fields map to NOT NULL columns.
 */
package com.brironex.app.user.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "DAO_AUDIO_CLASS_VO" (entity DaoAudioClassVo), in the form greenDAO's generator
 * gives. Values reach SQL only through bound statement parameters.
 */
public class DaoAudioClassVoDao extends AbstractDao<DaoAudioClassVo, Long> {

    public static final String TABLENAME = "DAO_AUDIO_CLASS_VO";

    /**
     * Properties of entity DaoAudioClassVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ordinals match cursor offsets, and Id maps to the '_id' primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ItemCodeNo = new Property(1, String.class, "itemCodeNo", false, "ITEM_CODE_NO");
        public final static Property ItemTitle = new Property(2, String.class, "itemTitle", false, "ITEM_TITLE");
        public final static Property CourseTitle = new Property(3, String.class, "courseTitle", false, "COURSE_TITLE");
        public final static Property CourseImage = new Property(4, String.class, "courseImage", false, "COURSE_IMAGE");
        public final static Property Time = new Property(5, Integer.class, "time", false, "TIME");
        public final static Property Trim = new Property(6, String.class, "trim", false, "TRIM");
        /**
         * Primitive long, so the column is NOT NULL and bindValues always binds it.
         */
        public final static Property FileSize = new Property(7, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property FilePath = new Property(8, String.class, "filePath", false, "FILE_PATH");
        public final static Property LocalFileName = new Property(9, String.class, "localFileName", false, "LOCAL_FILE_NAME");
        public final static Property DownLoadType = new Property(10, int.class, "downLoadType", false, "DOWN_LOAD_TYPE");
        /**
         * Booleans are stored as INTEGER 0 or 1, as bindValues and readEntity show.
         */
        public final static Property PauseType = new Property(11, boolean.class, "pauseType", false, "PAUSE_TYPE");
        public final static Property PausePro = new Property(12, String.class, "pausePro", false, "PAUSE_PRO");
        public final static Property OnlyCache = new Property(13, boolean.class, "onlyCache", false, "ONLY_CACHE");
    }


    public DaoAudioClassVoDao(DaoConfig config) {
        super(config);
    }

    public DaoAudioClassVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the column SQLite's rowid alias, so inserting with a null
        // id lets SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_AUDIO_CLASS_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ITEM_CODE_NO\" TEXT," + // 1: itemCodeNo
                "\"ITEM_TITLE\" TEXT," + // 2: itemTitle
                "\"COURSE_TITLE\" TEXT," + // 3: courseTitle
                "\"COURSE_IMAGE\" TEXT," + // 4: courseImage
                "\"TIME\" INTEGER," + // 5: time
                "\"TRIM\" TEXT," + // 6: trim
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 7: fileSize
                "\"FILE_PATH\" TEXT," + // 8: filePath
                "\"LOCAL_FILE_NAME\" TEXT," + // 9: localFileName
                "\"DOWN_LOAD_TYPE\" INTEGER NOT NULL ," + // 10: downLoadType
                "\"PAUSE_TYPE\" INTEGER NOT NULL ," + // 11: pauseType
                "\"PAUSE_PRO\" TEXT," + // 12: pausePro
                "\"ONLY_CACHE\" INTEGER NOT NULL );"); // 13: onlyCache
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_AUDIO_CLASS_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoAudioClassVo entity) {
        // clearBindings resets every parameter to NULL, so a skipped null field is stored as NULL
        // and not as a value left from an earlier row on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id stays NULL, which with INTEGER PRIMARY KEY lets SQLite assign the row
            // id on insert.
            stmt.bindLong(1, id);
        }

        String itemCodeNo = entity.getItemCodeNo();
        if (itemCodeNo != null) {
            stmt.bindString(2, itemCodeNo);
        }

        String itemTitle = entity.getItemTitle();
        if (itemTitle != null) {
            stmt.bindString(3, itemTitle);
        }

        String courseTitle = entity.getCourseTitle();
        if (courseTitle != null) {
            stmt.bindString(4, courseTitle);
        }

        String courseImage = entity.getCourseImage();
        if (courseImage != null) {
            stmt.bindString(5, courseImage);
        }

        Integer time = entity.getTime();
        if (time != null) {
            // The Integer time is unboxed and widened to long for bindLong.
            stmt.bindLong(6, time);
        }

        String trim = entity.getTrim();
        if (trim != null) {
            stmt.bindString(7, trim);
        }
        // FILE_SIZE, DOWN_LOAD_TYPE, PAUSE_TYPE and ONLY_CACHE come from primitives and are bound
        // unconditionally, which satisfies their NOT NULL columns.
        stmt.bindLong(8, entity.getFileSize());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(9, filePath);
        }

        String localFileName = entity.getLocalFileName();
        if (localFileName != null) {
            stmt.bindString(10, localFileName);
        }
        stmt.bindLong(11, entity.getDownLoadType());
        // true is bound as 1 and false as 0; readEntity treats any nonzero value as true.
        stmt.bindLong(12, entity.getPauseType() ? 1L: 0L);

        String pausePro = entity.getPausePro();
        if (pausePro != null) {
            stmt.bindString(13, pausePro);
        }
        stmt.bindLong(14, entity.getOnlyCache() ? 1L: 0L);
    }

    /**
     * Same bindings for the platform SQLiteStatement; this overload and the DatabaseStatement one
     * above must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoAudioClassVo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String itemCodeNo = entity.getItemCodeNo();
        if (itemCodeNo != null) {
            stmt.bindString(2, itemCodeNo);
        }

        String itemTitle = entity.getItemTitle();
        if (itemTitle != null) {
            stmt.bindString(3, itemTitle);
        }

        String courseTitle = entity.getCourseTitle();
        if (courseTitle != null) {
            stmt.bindString(4, courseTitle);
        }

        String courseImage = entity.getCourseImage();
        if (courseImage != null) {
            stmt.bindString(5, courseImage);
        }

        Integer time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }

        String trim = entity.getTrim();
        if (trim != null) {
            stmt.bindString(7, trim);
        }
        stmt.bindLong(8, entity.getFileSize());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(9, filePath);
        }

        String localFileName = entity.getLocalFileName();
        if (localFileName != null) {
            stmt.bindString(10, localFileName);
        }
        stmt.bindLong(11, entity.getDownLoadType());
        stmt.bindLong(12, entity.getPauseType() ? 1L: 0L);

        String pausePro = entity.getPausePro();
        if (pausePro != null) {
            stmt.bindString(13, pausePro);
        }
        stmt.bindLong(14, entity.getOnlyCache() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; relative column 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DaoAudioClassVo readEntity(Cursor cursor, int offset) {
        // Values are passed in column order to the entity's constructor, so its parameter order
        // must match ordinals 0 to 13; nullable columns become null, and primitive ones are read
        // directly.
        DaoAudioClassVo entity = new DaoAudioClassVo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // itemCodeNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // courseImage
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // trim
            cursor.getLong(offset + 7), // fileSize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // filePath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // localFileName
            cursor.getInt(offset + 10), // downLoadType
            cursor.getShort(offset + 11) != 0, // pauseType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pausePro
            cursor.getShort(offset + 13) != 0 // onlyCache
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place from the same column layout, setting every property
     * including id, so no stale value survives.
     */
    @Override
    public void readEntity(Cursor cursor, DaoAudioClassVo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemCodeNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCourseImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTrim(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileSize(cursor.getLong(offset + 7));
        entity.setFilePath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocalFileName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDownLoadType(cursor.getInt(offset + 10));
        // getShort != 0 turns the stored 0 or 1 back into a boolean.
        entity.setPauseType(cursor.getShort(offset + 11) != 0);
        entity.setPausePro(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOnlyCache(cursor.getShort(offset + 13) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(DaoAudioClassVo entity, long rowId) {
        // After an insert, the SQLite row id becomes the entity's id, so a later update or delete
        // finds the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DaoAudioClassVo entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DaoAudioClassVo entity) {
        // Reports whether an id is set; without one, an insert lets SQLite assign it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing rows of this entity, not only insert them.
        return true;
    }

}
