package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AlbumActivity_ViewBinding implements Unbinder {
  public AlbumActivity_ViewBinding(AlbumActivity target, View view) {
    target.topBar = c_2.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = c_2.c(view, R.id.rv, "field 'rv'", RecyclerView.class);
    // This field is bound to R.id.add, not R.id.add_btn; the layout must keep that id.
    target.add_btn = c_2.c(view, R.id.add, "field 'add_btn'", QMUIRadiusImageView2.class);
  }
}
