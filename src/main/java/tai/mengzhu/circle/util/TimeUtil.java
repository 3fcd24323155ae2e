/*
 * Gives the current local time as zero-padded text, which sorts in time order as a string. A new
 * formatter is made on each call because SimpleDateFormat is not thread-safe.
 */
package tai.mengzhu.circle.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {

    /** The time now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
