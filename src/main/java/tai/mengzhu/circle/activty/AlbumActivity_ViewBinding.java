/*
 * Binds AlbumActivity's top bar, list and add button by id, and unbind clears them along with the
 * target.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  public AlbumActivity_ViewBinding(AlbumActivity target, View view) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    // The add_btn field is filled from the view with id R.id.add; the lookup throws if that view
    // is missing or is not a QMUIRadiusImageView2.
    target.add_btn = Utils.findRequiredViewAsType(view, R.id.add, "field 'add_btn'", QMUIRadiusImageView2.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.rv = null;
    target.add_btn = null;
    target = null;
  }
}
