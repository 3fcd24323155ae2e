/*
 * Creates or edits a single BjModel3 note stored through LitePal. initView reads an optional
 * serialized record from the "item" extra. When one is present, the screen runs in edit mode and
 * shows its content; otherwise it adds a new note. The top-bar save button calls saveNote, which
 * rejects empty text, then either updates the existing row or inserts a new one, and closes the
 * screen.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.BjModel3;

public class AddActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Null means add mode and non-null means edit mode; saveNote checks this to choose between
     * update and insert, and uses its id to pick the row.
     */
    private BjModel3 editItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        saveNote();
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClicked);

        editItem = (BjModel3) getIntent().getSerializableExtra("item");
        if (editItem != null) {
            topbar.setTitle("修改笔记");
            et_content.setText(editItem.content);
        } else {
            topbar.setTitle("添加笔记");
        }

    }

    protected void saveNote() {
        String content = et_content.getText().toString();
        // A whitespace-only entry is not empty here and is saved as is.
        if (TextUtils.isEmpty(content)){
            Toast.makeText(activityContext, "类容不能为空", Toast.LENGTH_SHORT).show();
        }else {
            if (editItem != null) {
                // Only the content column goes into the update, so the edited row's other columns
                // keep their stored values.
                ContentValues values = new ContentValues();
                values.put("content", content);
                LitePal.update(BjModel3.class, values, editItem.id);
                finish();
                Toast.makeText(activityContext, "修改成功", Toast.LENGTH_SHORT).show();
            } else {
                BjModel3 model = new BjModel3();
                model.content = content;
                model.save();
                finish();
                Toast.makeText(activityContext, "保存成功", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
