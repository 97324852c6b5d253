/*
 * Base activity that sets up a shared title bar once the root view is ready: initRootData runs the
 * superclass setup, then finds the toolbar, back, title and right views by id, makes back finish
 * the activity and fills the title from toolTitle. Subclasses override toolTitle for the text and
 * call toolRight to show a right-side action. The helpers set text or load images through Glide
 * into views found under superRootView, and skip views that are missing or of the wrong type.
 */
package top.jplayer.kbjp.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import top.jplayer.baseprolibrary.ui.activity.SuperBaseActivity;
import top.jplayer.kbjp.R;

/**
 * @Description: titleActivity
 **/
public abstract class CommonBaseTitleActivity extends SuperBaseActivity {
    /**
     * These stay null when the layout has no matching id, and every use checks for that first.
     */
    public ConstraintLayout mToolBar;
    public TextView mTvTitle;
    public ImageView mIvBack;
    public TextView mTvRight;

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        initToolBar(rootView);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // mToolBar is set only by initToolBar, so this sees null unless initRootData ran earlier.
        if (mToolBar != null) {
            mImmersionBar.titleBar(R.id.toolBar).init();
        }
    }

    private void initToolBar(View rootView) {
        mToolBar = rootView.findViewById(R.id.toolBar);
        mIvBack = rootView.findViewById(R.id.ivBack);
        mTvTitle = rootView.findViewById(R.id.tvTitle);
        if (mIvBack != null) {
            mIvBack.setOnClickListener(v -> finish());
        }
        mTvRight = rootView.findViewById(R.id.tvRight);
        if (mTvTitle != null) {
            // toolTitle is read only once, here; later changes need setViewText on mTvTitle.
            mTvTitle.setText(toolTitle());
        }
    }

    /**
     * @description: 设置title内容
     */
    public String toolTitle() {
        return "";
    }

    public void setViewText(@IdRes int id, String text) {
        // Unlike the View overload, an id that resolves to a view that is not a TextView throws
        // ClassCastException here instead of being skipped.
        TextView textView = superRootView.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setViewText(@NonNull View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void bindPic(@NonNull View view, Object obj) {
        if (view instanceof ImageView) {
            // obj may be anything Glide's load(Object) accepts, such as a URL string, File or
            // resource id; Glide.with(view) ties the request to the view's host.
            Glide.with(view).load(obj).into(((ImageView) view));
        }
    }

    public void bindPic(@IdRes int id, Object obj) {
        ImageView imageView = superRootView.findViewById(id);
        if (imageView != null) {
            Glide.with(imageView).load(obj).into(imageView);
        }
    }

    /**
     * Does nothing when the layout has no tvRight; otherwise sets the text, the listener and
     * visibility together.
     */
    public void toolRight(String content, View.OnClickListener onClickListener) {
        if (mTvRight != null) {
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(content);
            mTvRight.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
