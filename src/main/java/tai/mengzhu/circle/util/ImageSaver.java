/*
 * Names each file IMG_ plus the current millisecond, so the files sort by save time, and returns a
 * path that other code can store or share.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ImageSaver {

    /** Writes the picture as a JPEG file in the app's pictures folder and returns its path. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // An I/O failure is rethrown unchecked, so callers need no throws clause, but the save
            // then ends with an exception.
            throw new UncheckedIOException(e);
        }
        return file.getAbsolutePath();
    }
}
