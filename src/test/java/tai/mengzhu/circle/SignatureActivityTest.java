/*
 * Tests SignatureActivity, an overview of stored BjModel items with counts, a list and an add
 * button, and AddSignatureActivity, which checks a form and a picked image before saving a new
 * BjModel through LitePal. Items are written straight to the database with item, the screens are
 * driven through their views, and results are read back from view text or with LitePal.findAll.
 * The counts and the final emptiness check rely on each test starting with an empty database.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsdg.nsetnm.aewrh.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddSignatureActivity;
import tai.mengzhu.circle.activty.SignatureActivity;
import tai.mengzhu.circle.entity.BjModel;

@RunWith(RobolectricTestRunner.class)
public class SignatureActivityTest {

    /**
     * Saves one BjModel with fixed content and time; the image string is built from the title, so
     * each row gets its own.
     */
    private static void item(String title, String type) {
        BjModel model = new BjModel();
        model.title = title;
        model.content = "内容";
        model.type = type;
        model.image = "file:///" + title + ".jpg";
        model.time = "2026-12-15 10:00:00";
        model.save();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Uri pick(AddSignatureActivity activity) {
        activity.findViewById(R.id.add_btn).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        return image;
    }

    @Test
    public void overviewCountsListsAndRefreshesOnReturn() {
        item("手幅", "应援签名");
        item("签名照", "签名");
        item("海报", "海报");
        ActivityController<SignatureActivity> controller = Robolectric.buildActivity(SignatureActivity.class).setup();
        SignatureActivity activity = controller.get();
        // With the three items above, total shows 3, total2 shows 2 and total3 shows 3; total3 is
        // still 3 after a fourth item whose type 海报 is already present, while total becomes 4.
        assertEquals("3", text(activity, R.id.total));
        assertEquals("2", text(activity, R.id.total2));
        assertEquals("3", text(activity, R.id.total3));
        RecyclerView rv = activity.findViewById(R.id.rv);
        // A measure and layout pass creates the row views that getChildAt reads below.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(3, rv.getAdapter().getItemCount());
        // The first row must show 手幅, the first item saved.
        assertEquals("手幅", ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("应援签名", ((TextView) rv.getChildAt(0).findViewById(R.id.type)).getText().toString());

        activity.findViewById(R.id.add_btn).performClick();
        assertEquals(AddSignatureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Going through stop and restart runs the screen's return path, so the item added while it
        // was stopped must show up after resume on the same activity.
        controller.pause().stop();
        item("灯牌", "海报");
        controller.restart().start().resume();
        assertEquals("4", text(activity, R.id.total));
        assertEquals("3", text(activity, R.id.total3));
        assertEquals(4, rv.getAdapter().getItemCount());
        // Still one item decoration after the refresh, so reloading on return must not add another
        // decoration each time.
        assertEquals(1, rv.getItemDecorationCount());
    }

    @Test
    public void addsAnItemWithThePickedImage() {
        AddSignatureActivity activity = Robolectric.buildActivity(AddSignatureActivity.class).setup().get();
        type(activity, R.id.et_title, "签名照");
        type(activity, R.id.et_content, "演唱会后台");
        type(activity, R.id.et_type, "签名");
        Uri image = pick(activity);
        activity.findViewById(R.id.topbar_right_btn).performClick();

        List<BjModel> items = LitePal.findAll(BjModel.class);
        assertEquals(1, items.size());
        BjModel item = items.get(0);
        assertEquals("签名照", item.title);
        assertEquals("演唱会后台", item.content);
        assertEquals("签名", item.type);
        assertEquals(image.toString(), item.image);
        // The time comes from the clock at save, so only its yyyy-MM-dd HH:mm:ss shape is checked.
        assertTrue(item.time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveChecksTitleContentImageThenType() {
        AddSignatureActivity activity = Robolectric.buildActivity(AddSignatureActivity.class).setup().get();
        String[] messages = {"请输入标题", "请输入内容", "添加照片", "请输入分类"};
        Runnable[] fills = {
                () -> type(activity, R.id.et_title, "标题"),
                () -> type(activity, R.id.et_content, "内容"),
                () -> pick(activity),
                () -> {}
        };
        // Emptied up front so that the fourth click fails on the type, which the last, empty fill
        // never supplies.
        type(activity, R.id.et_type, "");
        // Each click must fail on the first missing field, in the order title, content, image,
        // type; the matching field is then filled so the next click reaches the next check.
        for (int i = 0; i < messages.length; i++) {
            activity.findViewById(R.id.topbar_right_btn).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            fills[i].run();
        }
        // No click got past all four checks, so nothing may have been saved.
        assertTrue(LitePal.findAll(BjModel.class).isEmpty());
    }
}
