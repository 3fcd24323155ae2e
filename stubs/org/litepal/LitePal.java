// Stand-in for the LitePal library (not served by any registry here), built on Android's own
// SQLite and holding only the members this app calls.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Static entry points. All data lives in one file, litepal.db; each entity class gets a table
 * named after its simple name in lower case, with "id INTEGER PRIMARY KEY AUTOINCREMENT" plus
 * one column per field, named exactly like the field.
 */
public class LitePal {

    private static SQLiteDatabase database;
    private static final Set<String> createdTables = new HashSet<>();

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db(modelClass).update(table(modelClass), values, "id = ?", new String[] {String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(table(modelClass), "id = ?", new String[] {String.valueOf(id)});
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null, "id");
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(null, null, null, column);
    }

    /** The first string is the WHERE clause with ? placeholders; the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(null, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length), null);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery(columns, null, null, null);
    }

    /** Not a LitePal API: the body of LitePalSupport.save(), kept here beside the other SQL. */
    public static boolean saveModel(LitePalSupport model) {
        Class<?> type = model.getClass();
        try {
            ContentValues values = new ContentValues();
            for (Field f : columns(type)) {
                Object v = f.get(model);
                if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), (String) v);
                }
            }
            long rowId = db(type).insert(table(type), null, values);
            if (rowId != -1) {
                setRowId(model, rowId);
            }
            return rowId != -1;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static synchronized void reset() {
        database = null;
        createdTables.clear();
    }

    static <T> List<T> query(Class<T> type, String[] columns, String where, String[] args, String orderBy) {
        List<Field> fields = columns(type);
        List<T> result = new ArrayList<>();
        try (Cursor c = db(type).query(false, table(type), columns, where, args, null, null, orderBy, null)) {
            while (c.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    if (c.getColumnName(i).equalsIgnoreCase("id")) {
                        setRowId(model, c.getLong(i));
                    }
                    for (Field f : fields) {
                        if (f.getName().equalsIgnoreCase(c.getColumnName(i))) {
                            readValue(c, i, f, model);
                        }
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    private static synchronized SQLiteDatabase db(Class<?> type) {
        Context context = LitePalApplication.getContext();
        if (context == null) {
            throw new IllegalStateException("LitePalApplication has not been created");
        }
        if (database == null) {
            // The file name is fixed as litepal.db; LitePal itself takes the database name and
            // version from assets/litepal.xml, which this stub never reads.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        String table = table(type);
        if (!createdTables.contains(table)) {
            // CREATE TABLE IF NOT EXISTS never alters a table that already exists, so a field
            // added to an entity later gets no column; LitePal instead upgrades the tables when
            // the version in litepal.xml rises.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(type)) {
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
            }
            database.execSQL(sql.append(')').toString());
            createdTables.add(table);
        }
        return database;
    }

    private static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Stored fields of the class and its superclasses below LitePalSupport, except "id". */
    private static List<Field> columns(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || f.getName().equalsIgnoreCase("id") || !storable(f.getType())) {
                    continue;
                }
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    /** The field types the app's entities store: String, int and long. */
    private static boolean storable(Class<?> t) {
        // Fields of any other type, such as boolean, double or Date, are skipped without error,
        // whereas LitePal stores those types as columns too.
        return t == String.class || t == int.class || t == long.class;
    }

    private static void readValue(Cursor c, int i, Field f, Object model) throws IllegalAccessException {
        if (f.getType() == String.class) {
            f.set(model, c.getString(i));
        } else if (!c.isNull(i)) {
            f.set(model, f.getType() == int.class ? (Object) c.getInt(i) : (Object) c.getLong(i));
        }
    }

    /** Sets the int or long field named exactly "id", if the class has one. */
    private static void setRowId(Object model, long rowId) throws IllegalAccessException {
        for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals("id") && !Modifier.isStatic(f.getModifiers())
                        && (f.getType() == int.class || f.getType() == long.class)) {
                    f.setAccessible(true);
                    f.set(model, f.getType() == int.class ? (Object) (int) rowId : (Object) rowId);
                }
            }
        }
    }
}
