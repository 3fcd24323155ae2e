package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddActivity_ViewBinding implements Unbinder {
  public AddActivity_ViewBinding(AddActivity target, View view) {
    target.topbar = c_2.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_content = c_2.c(view, R.id.et_content, "field 'et_content'", EditText.class);
  }
}
