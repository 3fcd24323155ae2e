// Stand-in for the LitePal library (not served by any registry here), built on Android's own
// SQLite and holding only the members this app calls.
package org.litepal;

import android.app.Application;
import android.content.Context;

/** Each onCreate gives the stand-in a new Context and drops the database opened for the last. */
public class LitePalApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.reset();
    }

    public static Context getContext() {
        return context;
    }
}
