/*
 * Opens AskActivity through the intent AskActivity.start builds from the launcher, then taps
 * answer boxes and the next and previous buttons. It checks the question text, the right and wrong
 * counters, and which drawable resource each box shows. Type 1 gives the law quiz from
 * QueEntity.getData, type 2 the idol quiz from getData2.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.AskActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.QueEntity;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {

    private AskActivity activity;

    /**
     * Going through start keeps the test on the same extras the launcher's buttons send.
     */
    private void start(int type) {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        AskActivity.start(launcher, type);
        activity = Robolectric.buildActivity(AskActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ImageView box(int id) {
        return activity.findViewById(id);
    }

    /**
     * The resource id the box's drawable was made from: bg_option when unanswered,
     * subject_item_double_sel on the right answer, subject_item_double_nor on a wrong pick.
     */
    private int mark(int id) {
        return shadowOf(box(id).getDrawable()).getCreatedFromResId();
    }

    /**
     * Idling after the click lets posted UI updates land before the checks.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lawQuizShowsAQuestionAndScoresTheRightAnswer() {
        start(1);
        QueEntity first = QueEntity.getData().get(0);
        assertEquals("追星法律常识", ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        assertEquals(first.Question, text(R.id.tvQuestion));
        assertEquals("A : " + first.An1, text(R.id.optionA));
        assertEquals("D : " + first.An4, text(R.id.optionD));

        tap(R.id.cbC); // the right answer, "C"
        assertEquals("1", text(R.id.update_right));
        assertEquals("0", text(R.id.update_wrong));
        assertEquals(R.mipmap.subject_item_double_sel, mark(R.id.cbC));
        // Once a box is picked every box is disabled, so a second pick cannot change the score.
        assertFalse(box(R.id.cbA).isEnabled());
    }

    @Test
    public void otherTypesShowTheIdolQuiz() {
        start(2);
        assertEquals("爱豆大问答", ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        assertEquals(QueEntity.getData2().get(0).Question, text(R.id.tvQuestion));
    }

    @Test
    public void wrongPickIsMarkedLockedAndRedrawnWithoutCountingAgain() {
        start(1);
        tap(R.id.cbA); // wrong: the answer is "C"
        assertEquals("1", text(R.id.update_wrong));
        assertEquals(R.mipmap.subject_item_double_nor, mark(R.id.cbA));
        assertEquals(R.mipmap.subject_item_double_sel, mark(R.id.cbC));
        assertFalse(box(R.id.cbC).isEnabled());

        // Moving on resets the boxes for the new question.
        tap(R.id.tvNext);
        assertEquals(R.mipmap.bg_option, mark(R.id.cbA));
        assertTrue(box(R.id.cbA).isEnabled());
        // Back on the first question, the earlier pick is redrawn and locked again while the
        // counters stay at one wrong and zero right.
        tap(R.id.tvPre);
        assertEquals(QueEntity.getData().get(0).Question, text(R.id.tvQuestion));
        assertEquals(R.mipmap.subject_item_double_nor, mark(R.id.cbA));
        assertEquals(R.mipmap.subject_item_double_sel, mark(R.id.cbC));
        assertFalse(box(R.id.cbA).isEnabled());
        assertEquals("1", text(R.id.update_wrong));
        assertEquals("0", text(R.id.update_right));
    }

    @Test
    public void boundsShowTipsAndTheFifthNextGoesThroughTheAd() {
        start(1);
        List<QueEntity> questions = QueEntity.getData();
        // Previous on the first question only shows a tip and leaves the question in place.
        tap(R.id.tvPre);
        assertEquals("已经是第一题了", text(R.id.snackbar_text));
        assertEquals(questions.get(0).Question, text(R.id.tvQuestion));

        // The fifth next must still land on index 5, so the ad step on that tap must let the move
        // finish.
        for (int i = 0; i < 5; i++) {
            tap(R.id.tvNext);
        }
        assertEquals(questions.get(5).Question, text(R.id.tvQuestion));
        // Taps on until the last question, at index size minus one.
        for (int i = 5; i < questions.size() - 1; i++) {
            tap(R.id.tvNext);
        }
        // Let the first tip time out: a tip queued behind a shown one is held only weakly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Next on the last question keeps it and shows the last-question tip.
        tap(R.id.tvNext);
        assertEquals(questions.get(questions.size() - 1).Question, text(R.id.tvQuestion));
        assertEquals("已经是最后一题了", text(R.id.snackbar_text));
    }
}
