// Stand-in for the LitePal library (not served by any registry): a small store on android.database.sqlite,
// one table per model class built from its fields.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    /** Keeps the application context and opens "litepal.db". */
    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        created.clear();
        // The database is always named "litepal.db" at version 1, and both callbacks are empty;
        // LitePal itself takes the name and version from its litepal.xml and upgrades tables when
        // that version rises.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static <T> List<T> findAll(Class<T> cls) {
        return query(cls, null, null);
    }

    /** Highest id, or null when the table is empty. */
    public static <T> T findLast(Class<T> cls) {
        List<T> list = query(cls, "id DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Returns the number of rows deleted. */
    public static synchronized int delete(Class<?> cls, long id) {
        return db(cls).delete(cls.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** @param orderBy the caller's column clause, e.g. "id desc" */
    public static Query order(String orderBy) {
        return new Query(orderBy);
    }

    public static class Query {
        private final String orderBy;

        Query(String orderBy) {
            this.orderBy = orderBy;
        }

        public <T> List<T> find(Class<T> cls) {
            return query(cls, orderBy, null);
        }
    }

    /** Used by LitePalSupport.save(). */
    public static synchronized boolean save(Object model) {
        Class<?> cls = model.getClass();
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : columns(cls)) {
                Object v = f.get(model);
                if (f.getName().equals("id")) {
                    idField = f;
                } else if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), (String) v);
                }
            }
            long id = idField == null ? 0 : ((Number) idField.get(model)).longValue();
            if (id > 0) {
                return db(cls).update(cls.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            long rowId = db(cls).insert(cls.getSimpleName(), null, values);
            if (rowId != -1 && idField != null) {
                idField.set(model, idField.getType() == int.class ? (Object) (int) rowId : (Object) rowId);
            }
            return rowId != -1;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static synchronized <T> List<T> query(Class<T> cls, String orderBy, String limit) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(cls);
        try (Cursor c = db(cls).query(cls.getSimpleName(), null, null, null, null, null, orderBy, limit)) {
            while (c.moveToNext()) {
                T obj = cls.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    if (f.getType() == String.class) {
                        f.set(obj, c.getString(i));
                    } else if (f.getType() == int.class) {
                        f.set(obj, c.getInt(i));
                    } else {
                        f.set(obj, c.getLong(i));
                    }
                }
                result.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /** The open database, with the table for cls created on first use. */
    private static SQLiteDatabase db(Class<?> cls) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // A table that already exists is kept as it is, so a field added to a model later gets no
        // column here; LitePal instead alters the table on a version upgrade.
        if (created.add(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cls.getSimpleName()).append(" (");
            boolean first = true;
            for (Field f : columns(cls)) {
                if (!first) {
                    sql.append(", ");
                }
                first = false;
                sql.append(f.getName()).append(' ');
                sql.append(f.getName().equals("id") ? "INTEGER PRIMARY KEY AUTOINCREMENT" : sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /** Declared non-static, non-transient fields of a supported type (String, int, long). */
    private static List<Field> columns(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            int m = f.getModifiers();
            // Only String, int and long fields become columns, and fields of any other type are
            // neither saved nor filled by queries; LitePal also maps types such as boolean, float,
            // double and Date.
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) {
                continue;
            }
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        return t == int.class || t == long.class ? "INTEGER" : null;
    }
}
