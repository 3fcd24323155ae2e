/*
 * One static field shared between screens: set before the save screen opens and read there.
 */
package tai.mengzhu.circle.util;

import android.graphics.Bitmap;

/**
 * The picture handed to the save screen.
 */
public final class BitmapHolder {
    public static Bitmap bitmap;
}
