/*
 * Drives AddActivity under Robolectric through its top bar: saving a new note, refusing empty
 * text, closing with back, and editing a note passed as the item extra. Each test expects the note
 * store to start empty, then checks the stored BjModel3 rows, the last toast and whether the
 * screen is finishing.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddActivity;
import tai.mengzhu.circle.entity.BjModel3;

@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {

    /**
     * Reads the title from the QMUI top bar held inside the topbar view.
     */
    private static String title(AddActivity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    @Test
    public void savesTheNoteAsTyped() {
        AddActivity activity = Robolectric.buildActivity(AddActivity.class).setup().get();
        assertEquals("添加笔记", title(activity));
        ((EditText) activity.findViewById(R.id.et_content)).setText("  追星日记 ");
        activity.findViewById(R.id.topbar_right_btn).performClick();

        List<BjModel3> notes = LitePal.findAll(BjModel3.class);
        assertEquals(1, notes.size());
        // The spaces typed above must survive, so the save stores the text untrimmed.
        assertEquals("  追星日记 ", notes.get(0).content);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextIsRefusedAndBackCloses() {
        AddActivity activity = Robolectric.buildActivity(AddActivity.class).setup().get();
        // Nothing is typed, so the save is refused with the empty-content message and the screen
        // stays open.
        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("类容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(BjModel3.class).isEmpty());
        assertFalse(activity.isFinishing());

        // The back button QMUI adds has this id, and tapping it must close the screen.
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editChangesOnlyThatNote() {
        BjModel3 first = new BjModel3();
        first.content = "第一条";
        first.save();
        BjModel3 second = new BjModel3();
        second.content = "第二条";
        second.save();

        // The row read back from LitePal carries its id, which lets the screen update that row
        // instead of adding one.
        Intent intent = new Intent().putExtra("item", LitePal.findAll(BjModel3.class).get(0));
        AddActivity activity = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
        assertEquals("修改笔记", title(activity));
        EditText content = activity.findViewById(R.id.et_content);
        assertEquals("第一条", content.getText().toString());
        content.setText("改过的");
        activity.findViewById(R.id.topbar_right_btn).performClick();

        List<BjModel3> notes = LitePal.findAll(BjModel3.class);
        // There are still two rows, so the edit changed the first in place and left the second
        // alone.
        assertEquals(2, notes.size());
        assertEquals("改过的", notes.get(0).content);
        assertEquals("第二条", notes.get(1).content);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
