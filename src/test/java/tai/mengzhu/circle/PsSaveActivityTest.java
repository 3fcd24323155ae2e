/*
 * Tests PsSaveActivity, which shows the bitmap handed over through the static BitmapHolder.bitmap,
 * writes it as one image file under the app's external Pictures directory, and then either saves
 * (toast, RESULT_OK, finish) or shares it through a chooser. Each test builds a new activity after
 * @Before has set the bitmap, grants or refuses WRITE_EXTERNAL_STORAGE, clicks views and then
 * checks files, toasts, started intents and the result code. The write answers later than the
 * click, so waitFor idles the main looper until a condition holds.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.evsdg.nsetnm.aewrh.R;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.PsSaveActivity;
import tai.mengzhu.circle.util.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
public class PsSaveActivityTest {

    /**
     * Kept so a test can check that the screen shows this very instance and not a copy.
     */
    private Bitmap bitmap;

    @Before
    public void handOverBitmap() {
        // An 8x8 ARGB_8888 bitmap in one opaque colour is enough for BitmapFactory.decodeFile to
        // read the saved file back as an image.
        bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        BitmapHolder.bitmap = bitmap;
    }

    @After
    public void clearBitmap() {
        // BitmapHolder.bitmap is static and outlives a test, so it is cleared to keep one test's
        // bitmap from reaching the next.
        BitmapHolder.bitmap = null;
    }

    @Test
    public void saveWritesOnceThenConfirmsAndCloses() {
        PsSaveActivity activity = Robolectric.buildActivity(PsSaveActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.image);
        assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        // Granted before the click, so the save takes the path where the permission is already
        // held and no request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.save).performClick();
        // The screen finishes only after the write has answered, so waiting on isFinishing also
        // waits for the file.
        waitFor(activity::isFinishing);

        File[] files = picturesDir(activity).listFiles();
        assertEquals(1, files.length);
        assertNotNull("a real image file", BitmapFactory.decodeFile(files[0].getPath()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void shareWritesOnceAndSharesTheSameFileThenSaveJustCloses() {
        PsSaveActivity activity = Robolectric.buildActivity(PsSaveActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.share).performClick();
        // The chooser starts only once the file is written, so the test waits for a started
        // activity rather than for a fixed time.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Uri first = sharedUri(shadowOf(activity).getNextStartedActivity());
        File[] files = picturesDir(activity).listFiles();
        assertEquals(1, files.length);
        assertEquals("content", first.getScheme());
        assertTrue(first.getPath().endsWith(files[0].getName()));
        assertTrue(!activity.isFinishing());

        // The second share must send the very uri of the first, which shows the file is written
        // once and then reused.
        activity.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, sharedUri(shadowOf(activity).getNextStartedActivity()));

        activity.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Still one file: a save after a share only closes the screen and writes nothing new.
        assertEquals(1, picturesDir(activity).listFiles().length);
    }

    @Test
    public void refusedPermissionWritesNothingAndTellsTheUser() {
        PsSaveActivity activity = Robolectric.buildActivity(PsSaveActivity.class).setup().get();

        activity.findViewById(R.id.save).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the refusal is delivered by calling
        // onRequestPermissionsResult directly with the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("保存图片：权限被拒绝", ShadowToast.getTextOfLatestToast());
        File[] files = picturesDir(activity).listFiles();
        // listFiles gives null when the directory was never created, which also counts as nothing
        // written.
        assertTrue(files == null || files.length == 0);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void topBarSaveIconConfirmsAndBackIconCloses() {
        PsSaveActivity saved = Robolectric.buildActivity(PsSaveActivity.class).setup().get();
        saved.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(saved.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(saved).getResultCode());

        // A second activity is needed because the first is already finishing and its result code
        // is set.
        PsSaveActivity back = Robolectric.buildActivity(PsSaveActivity.class).setup().get();
        back.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    @Test
    public void withoutBitmapTheScreenClosesAtOnce() {
        // Cleared after @Before has set it, so this activity starts with no bitmap to show.
        BitmapHolder.bitmap = null;
        PsSaveActivity activity = Robolectric.buildActivity(PsSaveActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    private static File picturesDir(Activity activity) {
        return activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /** Checks the chooser wraps an ACTION_SEND of a readable content uri, and returns that uri. */
    private static Uri sharedUri(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Without the read grant the receiving app could not open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /** Idles the main looper until the worker thread's result has arrived, for at most 5 seconds. */
    private static void waitFor(BooleanSupplier done) {
        // A wall-clock deadline makes a result that never arrives fail the test after 5 seconds
        // instead of hanging it.
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling first runs whatever the worker has posted to the main looper, so the
            // condition sees the latest state.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                // The short sleep lets the worker thread run between looper passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
