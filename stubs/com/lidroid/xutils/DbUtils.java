// Stand-in for xUtils 2's DbUtils: keeps objects in an SQLite database, one row per object (its fields as JSON,
// @Transient ones left out), keyed by its class and its int field "id" (given the next free id when 0).
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores every entity as one JSON row in a single table keyed by class name and id, whereas xUtils
 * keeps a table per class with a column per field. The id must be an int field named id, declared
 * on the entity's own class. An id of 0 is given one more than the largest stored id of that
 * class: with ids 3 and 7 stored, the new entity gets 8.
 */
public class DbUtils {
    private final SQLiteDatabase db;
    private final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Transient.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS entity (kind TEXT, id INTEGER, json TEXT, PRIMARY KEY (kind, id))");
    }

    public static DbUtils create(Context context, String dbName) {
        return new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    public synchronized void saveOrUpdate(Object entity) throws DbException {
        try {
            Field id = idField(entity.getClass());
            if (id.getInt(entity) == 0) {
                try (Cursor c = db.rawQuery("SELECT IFNULL(MAX(id), 0) + 1 FROM entity WHERE kind = ?",
                        new String[]{entity.getClass().getName()})) {
                    c.moveToFirst();
                    id.setInt(entity, c.getInt(0));
                }
            }
            ContentValues row = new ContentValues();
            row.put("kind", entity.getClass().getName());
            row.put("id", id.getInt(entity));
            row.put("json", gson.toJson(entity));
            db.insertWithOnConflict("entity", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (RuntimeException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
    }

    public synchronized <T> List<T> findAll(Class<T> entityType) throws DbException {
        List<T> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT json FROM entity WHERE kind = ? ORDER BY id",
                new String[]{entityType.getName()})) {
            while (c.moveToNext()) {
                list.add(gson.fromJson(c.getString(0), entityType));
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        return list;
    }

    public synchronized void delete(Object entity) throws DbException {
        try {
            db.delete("entity", "kind = ? AND id = ?",
                    new String[]{entity.getClass().getName(), String.valueOf(idField(entity.getClass()).getInt(entity))});
        } catch (RuntimeException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
    }

    private static Field idField(Class<?> type) throws NoSuchFieldException {
        Field id = type.getDeclaredField("id");
        id.setAccessible(true);
        return id;
    }
}
