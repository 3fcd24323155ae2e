/*
 * Checks every requested permission and calls onGranted at once when all are held. Otherwise it
 * registers a one-shot callback on the screen's ActivityResultRegistry under a fresh key, launches
 * the system request and unregisters when the answer arrives. A refusal calls onDenied while the
 * static denied and deniedTitle fields name the screen and title, so DefaultImpls.onDenied, called
 * from inside that onDenied, can show its toast.
 */
package common.app.base.permission.helper;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

import tai.mengzhu.circle.base.ActivityContext;

/**
 * Asks for runtime permissions: answers at once when they are held, else from the system's
 * answer to the request.
 */
public final class PermissionRequester {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();

        final class DefaultImpls {
            /** Tells the user that the permission was refused. */
            public static void onDenied(PermissionCallback callback) {
                // Reads the static fields, so it works only when called synchronously from
                // onDenied inside request's result callback; denied is null at any other time.
                Toast.makeText(denied, deniedTitle + "：权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Gives each registration its own key, so requests made before earlier ones are answered do
     * not collide in the registry.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();
    /** The request whose refusal is being answered, for DefaultImpls.onDenied. */
    private static ActivityContext denied;
    private static String deniedTitle;

    public static void request(ActivityContext context, String title, PermissionCallback callback, String... permissions) {
        // With no permissions passed the loop does nothing and held stays true, so onGranted runs
        // at once.
        boolean held = true;
        for (String permission : permissions) {
            held &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.onGranted();
            return;
        }
        // A one-element array lets the lambda reach the launcher that register is still returning,
        // which a plain local could not, as it must be effectively final.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = context.getActivity().getActivityResultRegistry().register("permission#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Registering on the registry directly, not through a lifecycle owner, leaves
                    // unregistering to this code; doing it first frees the key whatever the
                    // answer.
                    launcher[0].unregister();
                    // An empty result, as when the request is cancelled, counts as a refusal, as
                    // does any single false.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                        return;
                    }
                    denied = context;
                    deniedTitle = title;
                    callback.onDenied();
                    denied = null;
                });
        launcher[0].launch(permissions);
    }
}
