package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddSignatureActivity_ViewBinding implements Unbinder {
  public AddSignatureActivity_ViewBinding(AddSignatureActivity target, View view) {
    target.topbar = c_2.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.add_btn = c_2.c(view, R.id.add_btn, "field 'add_btn'", QMUIAlphaImageButton.class);
    target.et_title = c_2.c(view, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_type = c_2.c(view, R.id.et_type, "field 'et_type'", EditText.class);
    target.et_content = c_2.c(view, R.id.et_content, "field 'et_content'", EditText.class);
    target.img = c_2.c(view, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
  }
}
