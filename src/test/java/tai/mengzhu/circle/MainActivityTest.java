/*
 * Launches MainActivity under Robolectric, takes the first child of its content view as the button
 * container and clicks its five buttons in order. Each click must start the screen and "type"
 * extra found at the same index of the two parallel arrays, so the layout's button order must
 * match them.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.AddActivity;
import tai.mengzhu.circle.activty.AlbumActivity;
import tai.mengzhu.circle.activty.AskActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.SignatureActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Also the app's start under Robolectric: prints what the launcher shows. */
    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = activity.findViewById(android.R.id.content);
        buttons = (ViewGroup) buttons.getChildAt(0);
        Class<?>[] screens = {AskActivity.class, AskActivity.class, AlbumActivity.class, SignatureActivity.class, AddActivity.class};
        // -1 is also the getIntExtra default used below, so these buttons must start their screen
        // without a "type" extra, or with one equal to -1; for example the third button must open
        // AlbumActivity this way.
        int[] types = {1, 2, -1, -1, -1};
        // Checking the count first makes an added or removed button fail here instead of shifting
        // the arrays against the buttons.
        assertEquals(screens.length, buttons.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            Button button = (Button) buttons.getChildAt(i);
            System.out.println("[launcher] " + button.getText());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent of its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getIntExtra("type", -1));
        }
    }
}
