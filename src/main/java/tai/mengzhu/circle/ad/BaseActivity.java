/*
 * Subclasses supply the layout id and initView and get shared helpers: a toast, a snackbar, a
 * loading dialog held in one field, and two hooks they override to continue after showAd or
 * requestAction, which call them straight away.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import tai.mengzhu.circle.base.ActivityContext;

/**
 * Base of every screen: sets the layout, binds the views with ButterKnife, then calls initView.
 * The ad hooks are a stand-in, as no ad SDK is part of this app: an ad ends at once, so showAd()
 * leads straight to onAdFinished() and requestAction() to onActionReady().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Context activityContext;
    /**
     * Wraps this screen for code that needs its result registry, such as
     * PermissionRequester.request.
     */
    protected ActivityContext activity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityContext = this;
        activity = new ActivityContext(this);
        // The order matters: views must be inflated before ButterKnife.bind looks them up, and
        // bound before initView uses the fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showTip(View view, String tip) {
        Snackbar.make(view, tip, Snackbar.LENGTH_SHORT).show();
    }

    protected void showLoading(String message) {
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loading.show();
    }

    protected void hideLoading() {
        // The null check makes hideLoading harmless when nothing is showing or when it is called
        // twice.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /** Ad stand-in: the ad ends at once. */
    protected void showAd() {
        onAdFinished();
    }

    /**
     * Runs synchronously inside showAd, before showAd returns.
     */
    protected void onAdFinished() {
    }

    /** Ad stand-in: the action is ready at once. */
    protected void requestAction() {
        onActionReady();
    }

    protected void onActionReady() {
    }
}
