/*
 * Shows a prepared bitmap and, once the base activity signals readiness, writes it to storage on a
 * worker thread, then either confirms the save and closes or opens sharing. When a path has
 * already been written, the save and share buttons act on it at once. Without one, they ask for
 * storage permission, record the tapped button in pendingView and call requestAction. SaveAction
 * reads pendingView on the UI thread to pick its outcome, then clears it.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import common.app.base.permission.helper.PermissionRequester;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.BitmapHolder;
import tai.mengzhu.circle.util.ImageSaver;
import tai.mengzhu.circle.util.ShareHelper;

public final class PsSaveActivity extends BaseActivity {

    /**
     * Button whose tap started the current save run; SaveAction compares it by reference and
     * resets it to null after each run.
     */
    private View pendingView;
    /**
     * Null or empty means nothing has been written yet, so both buttons go through the permission
     * request first.
     */
    private String imagePath;
    private HashMap<Integer, View> viewCache;

    private void saveImage() {
        showLoading("");
        // Kotlin thread helper: start immediately, non-daemon, default class loader and name, and
        // a priority of -1, which leaves the priority unset.
        ThreadsKt.thread(true, false, null, null, -1, new SaveAction());
    }

    @Override
    protected void onActionReady() {
        super.onActionReady();
        // Posting to the top bar queues the save on the UI thread instead of starting it inside
        // this callback.
        findViewCached(R.id.topBar).post(new Runnable() {
            @Override
            public final void run() {
                saveImage();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_save;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewCached(R.id.topBar))
                .setTitle("保存");
        ((QMUITopBarLayout) findViewCached(R.id.topBar))
                .addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        finish();
                    }
                });
        ((QMUITopBarLayout) findViewCached(R.id.topBar))
                .addRightImageButton(R.mipmap.ic_save_home, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The right button reports success and closes without writing the image.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
        // Without a bitmap there is nothing to show or save, so the screen closes before the
        // image, save and share views are wired.
        if (BitmapHolder.bitmap == null) {
            finish();
            return;
        }
        ((ImageView) findViewCached(R.id.image))
                .setImageBitmap(BitmapHolder.bitmap);
        findViewCached(R.id.save)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A non-empty path means the image is already written, so the tap goes
                        // straight to reporting success.
                        if (imagePath == null || imagePath.length() == 0) {
                            PermissionRequester.PermissionCallback callback = new PermissionRequester.PermissionCallback() {
                                @Override
                                public void onDenied() {
                                    PermissionRequester.PermissionCallback.DefaultImpls.onDenied(this);
                                }

                                @Override
                                public void onGranted() {
                                    // Marks the save button so the finished run shows a toast and
                                    // finishes instead of sharing.
                                    pendingView = findViewCached(R.id.save);
                                    requestAction();
                                }
                            };
                            PermissionRequester.request(activity, "保存图片", callback, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            return;
                        }
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
        findViewCached(R.id.share)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Sharing needs a written file, so an empty path asks for permission and
                        // triggers a save first.
                        if (imagePath == null || imagePath.length() == 0) {
                            PermissionRequester.PermissionCallback callback = new PermissionRequester.PermissionCallback() {
                                @Override
                                public void onDenied() {
                                    PermissionRequester.PermissionCallback.DefaultImpls.onDenied(this);
                                }

                                @Override
                                public void onGranted() {
                                    // Marks the share button so the finished run hands the new
                                    // path to ShareHelper.
                                    pendingView = findViewCached(R.id.share);
                                    requestAction();
                                }
                            };
                            PermissionRequester.request(activity, "分享图片", callback, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            return;
                        }
                        ShareHelper.share(PsSaveActivity.this, imagePath);
                    }
                });
    }

    /**
     * Looks each view up once and keeps it in a lazily created map keyed by id. A null result is
     * stored too, but since get then returns null again, that id is looked up anew on every call.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    // Writes the preview bitmap in the background, then either confirms the save or shares the file.
    private final class SaveAction extends Lambda<Unit> implements Function0<Unit> {

        SaveAction() {
            super(0);
        }

        public final void execute() {
            // Runs on the worker thread; imagePath is assigned before the UI runnable is posted,
            // so the runnable sees the new value.
            imagePath = ImageSaver.saveBitmap(PsSaveActivity.this, BitmapHolder.bitmap);
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    hideLoading();
                    // Reference comparison against the cached save button decides the outcome; any
                    // other value leads to sharing the new file.
                    if (pendingView == findViewCached(R.id.save)) {
                        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        ShareHelper.share(PsSaveActivity.this, imagePath);
                    }
                    pendingView = null;
                }
            });
        }

        @Override
        public Unit invoke() {
            this.execute();
            return Unit.INSTANCE;
        }
    }
}
