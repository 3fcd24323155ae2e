// Stand-in for the LitePal library (not served by any registry here), built on Android's own
// SQLite and holding only the members this app calls.
package org.litepal;

import java.util.List;

/** A query built by LitePal.where, order or select; find runs it for one entity class. */
public class FluentQuery {

    private final String[] columns;
    private final String where;
    private final String[] whereArgs;
    private final String orderBy;

    FluentQuery(String[] columns, String where, String[] whereArgs, String orderBy) {
        this.columns = columns;
        this.where = where;
        this.whereArgs = whereArgs;
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, columns, where, whereArgs, orderBy);
    }
}
