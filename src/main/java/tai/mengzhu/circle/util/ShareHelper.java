/*
 * Turns a file path into a content uri from the app's FileProvider, so another app can read the
 * file without direct file access.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareHelper {

    /** Opens the system's share chooser for the image file, readable by the app that takes it. */
    public static void share(Activity activity, String path) {
        // The authority must match the provider declared for this package, and the file must lie
        // in a folder that provider exposes, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, "分享"));
    }
}
