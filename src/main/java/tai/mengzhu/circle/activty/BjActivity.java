/*
 * Lets the user pick a photo with a picker launched from add_btn and previews it in img. When save
 * is tapped it stores the picked path with the current time as a BjModel2 row and closes; saving
 * with nothing picked only shows a message.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.BjModel2;
import tai.mengzhu.circle.util.TimeUtil;

/**
 * Adds one photo to the album: pick it, then save it with the time.
 */
public class BjActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.add_btn)
    QMUIAlphaImageButton add_btn;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Stays null until the picker returns a result for which result.e() holds.
     */
    private String imagePath;

    private ActivityResultLauncher<g.i.a.h.c_2> imagePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bj;
    }

    @Override
    protected void initView() {
        topbar.setTitle("添加照片");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> savePhoto());

        // Registered in initView, which runs from onCreate, because result launchers must be
        // registered before the screen is started.
        imagePicker = registerForActivityResult(new g.i.a.i.b.a(), result -> {
            if (result.e()) {
                Glide.with(context).load(result.c()).centerCrop().placeholder(R.mipmap.ic_launcher).into(img);
                imagePath = result.c();
            }
        });
        add_btn.setOnClickListener(v -> imagePicker.launch(new g.i.a.h.c_2()));
    }

    private void savePhoto() {
        // TextUtils.isEmpty covers both null and empty, so the screen stays open and nothing is
        // stored.
        if (TextUtils.isEmpty(imagePath)) {
            showMessage("添加照片");
            return;
        }
        BjModel2 model = new BjModel2();
        model.image = imagePath;
        model.time = TimeUtil.getCurrentTime();
        model.save();
        showMessage("保存成功");
        finish();
    }
}
