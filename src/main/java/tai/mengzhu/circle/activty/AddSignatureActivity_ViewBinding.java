/*
 * Binds the six views of AddSignatureActivity's layout into its fields by id and releases them on
 * unbind.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddSignatureActivity_ViewBinding implements Unbinder {
  private AddSignatureActivity target;

  /**
   * Each lookup throws if the id is missing or the view is not of the requested class, so a layout
   * that lacks any of the six views fails here rather than on first use; the quoted field name
   * goes into that error message.
   */
  public AddSignatureActivity_ViewBinding(AddSignatureActivity target, View view) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.add_btn = Utils.findRequiredViewAsType(view, R.id.add_btn, "field 'add_btn'", QMUIAlphaImageButton.class);
    target.et_title = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_type = Utils.findRequiredViewAsType(view, R.id.et_type, "field 'et_type'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'et_content'", EditText.class);
    target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
  }

  /**
   * Nulls every bound field and then the target, so the activity no longer holds references to its
   * views after teardown.
   */
  @Override
  public void unbind() {
    target.topbar = null;
    target.add_btn = null;
    target.et_title = null;
    target.et_type = null;
    target.et_content = null;
    target.img = null;
    target = null;
  }
}
