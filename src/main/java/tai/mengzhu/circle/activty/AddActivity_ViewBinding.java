/*
 * Binds AddActivity's top bar and content editor from the given root view by id, and unbind
 * releases them. Each lookup throws when the view is absent or is not of the requested class, so a
 * mismatched layout fails at bind time.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddActivity_ViewBinding implements Unbinder {
  private AddActivity target;

  public AddActivity_ViewBinding(AddActivity target, View view) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_content = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'et_content'", EditText.class);
  }

  @Override
  public void unbind() {
    // Clearing the fields and the target stops the binder from holding views after the activity is
    // torn down.
    target.topbar = null;
    target.et_content = null;
    target = null;
  }
}
