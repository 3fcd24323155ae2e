/*
 * Lists BjModel2 records with the highest id first, using AlbumAdapter in a vertical RecyclerView
 * with an empty-state layout. Long-pressing an item opens a confirmation dialog; confirming
 * deletes that record by id and reloads the list. The add button opens BjActivity. The list is
 * loaded during setup and again in every onResume, so records changed on another screen appear on
 * return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.AlbumAdapter;
import tai.mengzhu.circle.entity.BjModel2;

public class AlbumActivity extends BaseActivity {

  @BindView(R.id.topBar)
  QMUITopBarLayout topBar;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.add)
  QMUIRadiusImageView2 add_btn;

  private AlbumAdapter adapter;
  /**
   * Holds the clicked view's id between the click and openEditor, with -1 meaning nothing is
   * chosen; openEditor always resets it to -1.
   */
  private int selectedId = -1;

  @Override
  protected int getLayoutId() {
    return R.layout.album;
  }

  private void onBackClicked(View view) {
    finish();
  }

  /**
   * 初始化
   */
  private void initRecyclerView() {
    rv.setLayoutManager(new LinearLayoutManager(context));
    adapter = new AlbumAdapter();
    rv.setAdapter(adapter);
    // The empty_ui layout replaces the list whenever the loaded list has no items.
    adapter.setEmptyView(R.layout.empty_ui);

    // 加载所有相册
    loadAlbums();

    adapter.setOnItemLongClickListener(new com.chad.library.adapter.base.listener.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        new QMUIDialog.MessageDialogBuilder(activityContext)
                .setTitle("提示")
                .setMessage("确定要删除吗？")
                .addAction("取消", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                  @Override
                  public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                  }
                })
                .addAction(0, "删除", 2, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                  @Override
                  public void onClick(QMUIDialog dialog, int index) {
                    // The position is the one captured when the long press happened, and the row
                    // is removed by the id of the item the adapter holds there.
                    LitePal.delete(BjModel2.class, adapter.getItem(position).id);
                    // The whole table is read again instead of removing one row from the adapter,
                    // so the list order and contents stay in step with the database.
                    loadAlbums();
                    Toast.makeText(activityContext, "删除成功", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                  }
                })
                .show();
        // Returning true consumes the long press so no further click handling runs for it.
        return true;
      }
    });
  }

  /**
   * 初始化布局
   */
  @Override
  protected void initView() {
    topBar.setTitle("爱豆相册");
    topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

    initRecyclerView();

    add_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The button is bound from R.id.add, so its id is not View.NO_ID (-1) and openEditor goes
        // on to start BjActivity.
        selectedId = v.getId();
        openEditor();
      }
    });

  }

  /**
   * 加载所有相册
   */
  private void loadAlbums() {
    // Sorting by id descending puts the most recently inserted rows first, assuming ids grow with
    // each insert.
    List<BjModel2> albums = LitePal.order("id desc").find(BjModel2.class);
    adapter.setList(albums);
  }

  /**
   * 有选中的控件时打开 BjActivity
   */
  private void openEditor() {
    if (selectedId != -1) {
      startActivity(new Intent(context, BjActivity.class));
    }
    selectedId = -1;
  }

  /**
   * Reloading here also runs on the first showing, so the table is read both in initView and right
   * after it.
   */
  @Override
  public void onResume() {
    super.onResume();
    loadAlbums();
  }

}
