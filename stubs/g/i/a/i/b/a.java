package g.i.a.i.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import g.i.a.h.c_2;

/*
 * Stand-in for the image picker library that can't be had here; the app names it only by these
 * shrunk names. It picks through the system's own picker (ACTION_GET_CONTENT for image/*) and
 * answers with the picked image's uri, as a string that Glide can load.
 */
public class a extends ActivityResultContract<c_2, a.Result> {

    @Override
    public Intent createIntent(Context context, c_2 options) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.maxCount > 1);
    }

    @Override
    public Result parseResult(int resultCode, Intent intent) {
        Uri uri = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        return new Result(uri == null ? null : uri.toString());
    }

    /** What the picker answers: whether an image was picked, and which. */
    public static final class Result {
        private final String image;

        Result(String image) {
            this.image = image;
        }

        /** Whether an image was picked. */
        public boolean e() {
            return image != null;
        }

        /** The picked image. */
        public String c() {
            return image;
        }
    }
}
