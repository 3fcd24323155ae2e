/*
 * Wraps a ComponentActivity so every Context call goes to it, while getActivity still gives the
 * activity itself for its result registry; BaseActivity makes one per screen.
 */
package tai.mengzhu.circle.base;

import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

/**
 * The screen that a permission request is made on, usable wherever a Context is.
 */
public class ActivityContext extends ContextWrapper {

    private final ComponentActivity activity;

    public ActivityContext(ComponentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public ComponentActivity getActivity() {
        return activity;
    }
}
