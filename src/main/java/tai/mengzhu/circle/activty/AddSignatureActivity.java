/*
 * Form that saves a BjModel record built from title, content, type, a picked image path and the
 * current time. initView sets the title and buttons, registers an image-picker launcher and wires
 * the add button to launch it. A successful pick shows the image with Glide and keeps its path in
 * imagePath. Save runs saveSignature, which stops at the first missing input with a message, in
 * the order title, content, image, type, and otherwise saves the record and closes.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.TimeUtil;
import tai.mengzhu.circle.entity.BjModel;

public class AddSignatureActivity extends BaseActivity {

  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.add_btn)
  QMUIAlphaImageButton add_btn;
  @BindView(R.id.et_title)
  EditText et_title;
  @BindView(R.id.et_type)
  EditText et_type;
  @BindView(R.id.et_content)
  EditText et_content;
  @BindView(R.id.img)
  QMUIRadiusImageView2 img;

  /**
   * Set only by the picker callback, so it stays null until a pick succeeds, and saveSignature
   * refuses to save without it.
   */
  private String imagePath;

  private androidx.activity.result.ActivityResultLauncher<g.i.a.h.c_2> imagePicker;

  @Override
  protected int getLayoutId() {
    return R.layout.addsignature;
  }

  private void onBackClicked(View view) {
    finish();
  }

  private void onSaveClicked(View view) {
    saveSignature();
  }

  /**
   * 保存物件信息
   */
  private void saveSignature() {
    String title = et_title.getText().toString();
    String content = et_content.getText().toString();
    String type = et_type.getText().toString();

    if (TextUtils.isEmpty(title)) {
      showMessage("请输入标题");
      return;
    }

    if (TextUtils.isEmpty(content)) {
      showMessage("请输入内容");
      return;
    }

    // The image is checked before the type, so when both are missing the user is asked for the
    // photo first.
    if (TextUtils.isEmpty(imagePath)) {
      showMessage("添加照片");
      return;
    }

    if (TextUtils.isEmpty(type)) {
      showMessage("请输入分类");
      return;
    }

    BjModel model = new BjModel();
    model.title = title;
    model.content = content;
    model.type = type;
    model.image = imagePath;
    // The time is taken at save, not when the form was opened.
    model.time = TimeUtil.getCurrentTime();
    model.save();

    showMessage("保存成功");
    finish();
  }

  @Override
  protected void initView() {
    topbar.setTitle("添加物件");

    topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

    topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClicked);

    // registerForActivityResult must be called before the activity is started, which is why the
    // launcher is created during setup and only launched later from the click handler.
    imagePicker = registerForActivityResult(new g.i.a.i.b.a(), result -> {
      // When this check fails nothing changes, so an earlier image and its path stay in place.
      if (result.e()) {
        com.bumptech.glide.Glide.with(context).load(result.c())
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
        imagePath = result.c();
      }
    });
    add_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap builds a fresh options object for the picker library and launches it; the
        // result comes back to the callback registered above.
        g.i.a.h.c_2 options = new g.i.a.h.c_2();
        options.d0(1);
        options.c0(1);
        options.a0();
        imagePicker.launch(options);
      }
    });
  }
}
