/*
 * Drives the album flow as a user would, from the launcher button through AlbumActivity to
 * BjActivity, with real LitePal rows and real PNG files so Glide has something to decode. Helpers
 * open each screen from the intent the previous one started and run the main looper's queued work
 * after each step. Before a row is checked, they wait for Glide to show a decoded bitmap. The
 * tests cover newest-first order, delete and cancel from the long-press dialog, adding a picked
 * photo, and saving with none.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsdg.nsetnm.aewrh.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AlbumActivity;
import tai.mengzhu.circle.activty.BjActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.BjModel2;
import tai.mengzhu.circle.util.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /** Each test has a new Application; Glide is a singleton that would keep the last one. */
    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    @Test
    public void listsRowsNewestFirstAndDeletesTheLongPressedOne() throws IOException {
        // Two distinct files, so the surviving row can be told apart by its image.
        String red = photo("red").toString();
        String blue = photo("blue").toString();
        save(red, "2024-01-01 10:00:00");
        // blue is saved with the later time, so it must be listed first.
        save(blue, "2024-01-02 10:00:00");
        AlbumActivity album = openAlbum().get();
        RecyclerView rv = album.findViewById(R.id.rv);

        assertEquals(2, rv.getAdapter().getItemCount());
        assertRow(rv, 0, "2024-01-02 10:00:00");
        assertRow(rv, 1, "2024-01-01 10:00:00");

        // Long-pressing the older row at position 1 must open the confirm dialog.
        assertTrue(rv.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View tree = dialog.getWindow().getDecorView();
        assertNotNull(findText(tree, "提示"));
        assertNotNull(findText(tree, "确定要删除吗？"));
        assertNotNull(findText(tree, "取消"));
        // After the delete tap, idle lets the dismissal and the list update posted to the main
        // looper run before the checks.
        findText(tree, "删除").performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertRow(rv, 0, "2024-01-02 10:00:00");
        List<BjModel2> stored = LitePal.findAll(BjModel2.class);
        assertEquals(1, stored.size());
        // The row left in the store is blue, so the pressed row was deleted, not just any row.
        assertEquals(blue, stored.get(0).image);
    }

    @Test
    public void cancelClosesTheDialogAndKeepsTheRow() throws IOException {
        save(photo("red").toString(), "2024-01-01 10:00:00");
        AlbumActivity album = openAlbum().get();
        RecyclerView rv = album.findViewById(R.id.rv);

        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "取消").performClick();
        idle();

        assertFalse(dialog.isShowing());
        // No toast was shown at all, so cancel reports nothing.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertRow(rv, 0, "2024-01-01 10:00:00");
        assertEquals(1, LitePal.findAll(BjModel2.class).size());
    }

    @Test
    public void addSavesThePickedPhotoWithTheTimeAndListsItFirst() throws IOException {
        ActivityController<AlbumActivity> albumController = openAlbum();
        AlbumActivity album = albumController.get();
        RecyclerView rv = album.findViewById(R.id.rv);
        // With no rows, the list shows its empty-view text.
        assertNotNull(findText(rv, "暂无数据"));

        BjActivity bj = openEditor(album);
        // The album is paused and stopped as it would be behind the editor, so that restart and
        // resume later must bring in the new row.
        albumController.pause().stop();
        bj.findViewById(R.id.add_btn).performClick();
        Intent picker = shadowOf(bj).getNextStartedActivity();
        // The add button must start a system picker for images.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Uri picked = photo("green");
        // Hands the picked uri back as the picker's result, which BjActivity's result callback
        // receives.
        shadowOf(bj).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        awaitPhoto(bj.findViewById(R.id.img));

        // before and after bracket the save; since the time text sorts in time order, the stored
        // time must fall between them as strings.
        String before = TimeUtil.getCurrentTime();
        bj.findViewById(R.id.topbar_right_btn).performClick();
        String after = TimeUtil.getCurrentTime();
        assertTrue(bj.isFinishing());
        List<BjModel2> stored = LitePal.findAll(BjModel2.class);
        assertEquals(1, stored.size());
        // The stored image is the picked uri's string, not a copied file.
        assertEquals(picked.toString(), stored.get(0).image);
        String time = stored.get(0).time;
        assertTrue(time, time != null && before.compareTo(time) <= 0 && time.compareTo(after) <= 0);

        // Bringing the album back must reload it with the new row and drop the empty view.
        albumController.restart().resume();
        idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertNull(findText(rv, "暂无数据"));
        assertRow(rv, 0, time);
    }

    @Test
    public void saveWithoutPhotoAsksForOneAndSavesNothing() {
        BjActivity bj = openEditor(openAlbum().get());

        // With nothing picked, save only prompts and keeps the screen open.
        bj.findViewById(R.id.topbar_right_btn).performClick();

        assertEquals("添加照片", ShadowToast.getTextOfLatestToast());
        assertFalse(bj.isFinishing());
        assertTrue(LitePal.findAll(BjModel2.class).isEmpty());
    }

    /** Opens the album as the user does: through its button on the launcher. */
    private static ActivityController<AlbumActivity> openAlbum() {
        // setup runs create, start and resume, so the launcher's buttons exist before the tap.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        findText(launcher.findViewById(android.R.id.content), "爱豆相册").performClick();
        // Robolectric does not open the started screen itself; the intent is taken and built into
        // the album by hand.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        ActivityController<AlbumActivity> controller =
                Robolectric.buildActivity(AlbumActivity.class, started).setup();
        // Runs any work the album queued on the main looper while starting.
        idle();
        return controller;
    }

    /** Taps the album's add button and opens the screen it starts. */
    private static BjActivity openEditor(AlbumActivity album) {
        album.findViewById(R.id.add).performClick();
        Intent started = shadowOf(album).getNextStartedActivity();
        // Fails at once if the add button starts some other screen.
        assertEquals(BjActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BjActivity.class, started).setup().get();
    }

    private static void save(String image, String time) {
        BjModel2 row = new BjModel2();
        row.image = image;
        row.time = time;
        // LitePal's save returns false when the row is not stored.
        assertTrue(row.save());
    }

    /** A PNG in the app's cache, as the uri of a file. */
    private static Uri photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 bitmap is enough, as Glide only needs a file it can decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file uri, which Glide loads from and BjActivity stores as text.
        return Uri.fromFile(file);
    }

    private static void assertRow(RecyclerView rv, int position, String time) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // idle first.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(time, ((TextView) row.findViewById(R.id.time)).getText().toString());
        awaitPhoto(row.findViewById(R.id.img));
    }

    /** Glide decodes off the main thread: idles the main looper until the view shows the photo. */
    private static void awaitPhoto(ImageView view) {
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds, before the final
        // assertion fails.
        for (int i = 0; i < 500 && !loaded(view); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being lost.
                throw new AssertionError(e);
            }
        }
        assertTrue(loaded(view));
    }

    /** A decoded bitmap, not a resource such as the placeholder. */
    private static boolean loaded(ImageView view) {
        // The shadow reports -1 for a drawable not made from a resource, which rules out the
        // placeholder mipmap.
        return view.getDrawable() instanceof BitmapDrawable && shadowOf(view.getDrawable()).getCreatedFromResId() == -1;
    }

    /** The view under root whose text is exactly text (QMUI ends a title with U+200B), or null. */
    private static View findText(View root, String text) {
        // Searches depth first in child order and returns the first match, so of two views with
        // the same text the earlier one wins.
        if (root instanceof TextView
                && text.equals(((TextView) root).getText().toString().replace("\u200B", ""))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs every task now queued on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
