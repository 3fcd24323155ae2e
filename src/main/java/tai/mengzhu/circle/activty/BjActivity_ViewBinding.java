/*
 * Fills BjActivity's three fields from the inflated layout by id, failing if a view is missing or
 * has another type. Unbind clears them and drops the activity so its views are not kept alive.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BjActivity_ViewBinding implements Unbinder {
  private BjActivity target;

  public BjActivity_ViewBinding(BjActivity target, View view) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.add_btn = Utils.findRequiredViewAsType(view, R.id.add_btn, "field 'add_btn'", QMUIAlphaImageButton.class);
    target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    target.topbar = null;
    target.add_btn = null;
    target.img = null;
    target = null;
  }
}
