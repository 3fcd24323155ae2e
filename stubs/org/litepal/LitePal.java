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
        SQLiteDatabase db = db(type);
        try {
            ContentValues values = new ContentValues();
            for (Field f : columns(type)) {
                putValue(values, f.getName(), f.get(model));
            }
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            long rowId = base.getLong(model);
            if (rowId > 0) {
                return db.update(table(type), values, "id = ?", new String[] {String.valueOf(rowId)}) > 0;
            }
            rowId = db.insert(table(type), null, values);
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
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        String table = table(type);
        if (!createdTables.contains(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(type)) {
                String kind = kind(f.getType());
                sql.append(", ").append(f.getName()).append(kind.equals("string") ? " TEXT"
                        : kind.equals("float") || kind.equals("double") ? " REAL" : " INTEGER");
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
                        || f.getName().equalsIgnoreCase("id") || kind(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    /** "string", "int", "long", "boolean", "float" or "double" for a storable type, else null. */
    private static String kind(Class<?> t) {
        switch (t.getName()) {
            case "java.lang.String": return "string";
            case "int": case "java.lang.Integer": return "int";
            case "long": case "java.lang.Long": return "long";
            case "boolean": case "java.lang.Boolean": return "boolean";
            case "float": case "java.lang.Float": return "float";
            case "double": case "java.lang.Double": return "double";
            default: return null;
        }
    }

    private static void putValue(ContentValues values, String column, Object v) {
        if (v == null) {
            values.putNull(column);
        } else if (v instanceof String) {
            values.put(column, (String) v);
        } else if (v instanceof Boolean) {
            values.put(column, (Boolean) v ? 1 : 0);
        } else if (v instanceof Float || v instanceof Double) {
            values.put(column, ((Number) v).doubleValue());
        } else {
            values.put(column, ((Number) v).longValue());
        }
    }

    private static void readValue(Cursor c, int i, Field f, Object model) throws IllegalAccessException {
        if (c.isNull(i)) {
            if (!f.getType().isPrimitive()) {
                f.set(model, null);
            }
            return;
        }
        switch (kind(f.getType())) {
            case "string": f.set(model, c.getString(i)); break;
            case "int": f.set(model, c.getInt(i)); break;
            case "long": f.set(model, c.getLong(i)); break;
            case "boolean": f.set(model, c.getInt(i) != 0); break;
            case "float": f.set(model, c.getFloat(i)); break;
            default: f.set(model, c.getDouble(i));
        }
    }

    /** Sets baseObjId and, if the class has one, the long/int field named exactly "id". */
    private static void setRowId(Object model, long rowId) throws IllegalAccessException {
        for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                String kind = kind(f.getType());
                boolean key = c == LitePalSupport.class ? f.getName().equals("baseObjId")
                        : f.getName().equals("id") && ("int".equals(kind) || "long".equals(kind));
                if (key && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(model, "int".equals(kind) ? (Object) (int) rowId : (Object) rowId);
                }
            }
        }
    }
}
