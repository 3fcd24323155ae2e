/*
 * Builds the launcher screen in code as a vertical column of buttons, one per screen, each running
 * its Runnable when tapped; no layout resource is used. The two quizzes share AskActivity and
 * differ only by the type passed to it.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: a button for each screen of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        addButton(buttons, "追星法律常识", () -> AskActivity.start(this, 1));
        addButton(buttons, "爱豆大问答", () -> AskActivity.start(this, 2));
        // AlbumActivityTest opens the album by finding this text, so it must stay as written.
        addButton(buttons, "爱豆相册", () -> startActivity(new Intent(this, AlbumActivity.class)));
        addButton(buttons, "物件管理", () -> startActivity(new Intent(this, SignatureActivity.class)));
        addButton(buttons, "添加笔记", () -> startActivity(new Intent(this, AddActivity.class)));
        setContentView(buttons);
    }

    private void addButton(LinearLayout buttons, String text, Runnable open) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> open.run());
        buttons.addView(button);
    }
}
