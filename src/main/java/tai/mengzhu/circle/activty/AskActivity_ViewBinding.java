/*
 * Binds AskActivity's quiz views by id into the activity's fields and routes taps on the next and
 * previous buttons to its onViewClick; unbind undoes each step. The constructor must run after the
 * layout is set, since every lookup needs the view in the tree, and unbind must run at most once,
 * as it drops target.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AskActivity_ViewBinding implements Unbinder {
  private AskActivity target;
  /**
   * Kept so unbind can remove the click listeners set on them.
   */
  private View tvNext;
  private View tvPre;

  public AskActivity_ViewBinding(AskActivity target, View view) {
    this.target = target;
    // Each required lookup fails with the quoted description if the layout lacks the id or the
    // view has another type, so layout and field types must change together.
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.cl = Utils.findRequiredViewAsType(view, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    target.update_right = Utils.findRequiredViewAsType(view, R.id.update_right, "field 'update_right'", TextView.class);
    target.update_wrong = Utils.findRequiredViewAsType(view, R.id.update_wrong, "field 'update_wrong'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.optionA = Utils.findRequiredViewAsType(view, R.id.optionA, "field 'optionA'", TextView.class);
    target.optionB = Utils.findRequiredViewAsType(view, R.id.optionB, "field 'optionB'", TextView.class);
    target.optionC = Utils.findRequiredViewAsType(view, R.id.optionC, "field 'optionC'", TextView.class);
    target.optionD = Utils.findRequiredViewAsType(view, R.id.optionD, "field 'optionD'", TextView.class);
    target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
    target.cbA = Utils.findRequiredViewAsType(view, R.id.cbA, "field 'cbA'", ImageView.class);
    target.cbB = Utils.findRequiredViewAsType(view, R.id.cbB, "field 'cbB'", ImageView.class);
    target.cbC = Utils.findRequiredViewAsType(view, R.id.cbC, "field 'cbC'", ImageView.class);
    target.cbD = Utils.findRequiredViewAsType(view, R.id.cbD, "field 'cbD'", ImageView.class);
    // Both buttons share one handler, which receives the tapped view and so must tell next from
    // previous by it.
    tvNext = Utils.findRequiredView(view, R.id.tvNext, "method 'onViewClick'");
    tvNext.setOnClickListener(target::onViewClick);
    tvPre = Utils.findRequiredView(view, R.id.tvPre, "method 'onViewClick'");
    tvPre.setOnClickListener(target::onViewClick);
  }

  @Override
  public void unbind() {
    // Nulling the fields means no view of the closed screen stays reachable through the activity.
    target.topBar = null;
    target.cl = null;
    target.bannerView = null;
    target.bannerView2 = null;
    target.update_right = null;
    target.update_wrong = null;
    target.tvQuestion = null;
    target.optionA = null;
    target.optionB = null;
    target.optionC = null;
    target.optionD = null;
    target.img = null;
    target.cbA = null;
    target.cbB = null;
    target.cbC = null;
    target.cbD = null;
    target = null;
    // Listeners are cleared on the views saved here, not through target, which is already null at
    // this point.
    tvNext.setOnClickListener(null);
    tvNext = null;
    tvPre.setOnClickListener(null);
    tvPre = null;
  }
}
