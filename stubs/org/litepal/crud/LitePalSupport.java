// Stand-in for the LitePal library (not served by any registry here), built on Android's own
// SQLite and holding only the members this app calls.
package org.litepal.crud;

import org.litepal.LitePal;

/** Base class of stored entities: public fields become columns of a table named after the class. */
public abstract class LitePalSupport {

    /** Inserts this object as a new row and fills in a field named exactly "id" (long or int) with its row id. */
    public boolean save() {
        return LitePal.saveModel(this);
    }
}
