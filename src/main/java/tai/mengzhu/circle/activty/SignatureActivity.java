/*
 * Shows three counts over stored BjModel rows and lists all rows in a two-column grid. Both are
 * reloaded from LitePal each time the screen resumes, so entries added in AddSignatureActivity
 * appear on return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

import common.ui.base.util.DensityUtil;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.SignatureAdapter;
import tai.mengzhu.circle.decoration.GridSpacingDecoration;
import tai.mengzhu.circle.entity.BjModel;

public class SignatureActivity extends BaseActivity {
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.total2)
    TextView total2;
    @BindView(R.id.total3)
    TextView total3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.add_btn)
    QMUIAlphaImageButton add_btn;

    @Override
    protected int getLayoutId() {
        return R.layout.signature;
    }

    @Override
    protected void initView() {
        topbar.setTitle("物件管理");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AddSignatureActivity.class));
            }
        });
        // Added once here rather than in refreshCounts, because each addItemDecoration call stacks
        // another spacing; span 2 matches the grid layout manager.
        rv.addItemDecoration(new GridSpacingDecoration(2, DensityUtil.dpToPx(context, 10), DensityUtil.dpToPx(context, 10)));
        refreshCounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCounts();
    }

    private void refreshCounts() {
        List<BjModel> allList = LitePal.findAll(BjModel.class);
        // Rows whose type contains 签名 anywhere, via SQL LIKE with wildcards on both sides.
        List<BjModel> signatureList = LitePal.where("type like ?", "%签名%").find(BjModel.class);
        // Selecting distinct type returns one row per type value, so the list size is the number
        // of distinct types.
        List<BjModel> typeSelectList = LitePal.select("distinct type").find(BjModel.class);

        total.setText(allList.size() + "");
        total2.setText(signatureList.size() + "");
        total3.setText(typeSelectList.size() + "");

        // A fresh layout manager and adapter on each refresh replace the old grid with the rows
        // just loaded.
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.setAdapter(new SignatureAdapter(R.layout.item_tab2_menu,allList));
    }

    private void onBackClicked(View v) {
        this.finish();
    }
}
