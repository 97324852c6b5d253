package top.jplayer.baseprolibrary.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;

import top.jplayer.baseprolibrary.R;

/**
 * Dialog built from initLayout(): the view is inflated and handed to initView at construction;
 * the window takes its gravity, animation, size and cancelability from the overridable hooks.
 */
public abstract class BaseCustomDialog extends Dialog {

    public BaseCustomDialog(Context context) {
        super(context, R.style.BaseCustomDialog);
        // The hooks run inside this constructor, before subclass field initializers run.
        setContentView(initLayout());
        // The first child of the content frame is the root of initLayout().
        initView(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setCancelable(setCanClose());
        Window window = getWindow();
        window.setGravity(setGravity());
        // 0 keeps the animation of the window style.
        if (setAnim() != 0) {
            window.setWindowAnimations(setAnim());
        }
        // The default passes WRAP_CONTENT, which is negative, so it goes through unchanged.
        window.setLayout(setWidth(ViewGroup.LayoutParams.WRAP_CONTENT), setHeight());
    }

    public abstract int initLayout();

    protected abstract void initView(View root);

    public boolean setCanClose() {
        return true;
    }

    public int setGravity() {
        return Gravity.CENTER;
    }

    /** Window animation style, 0 for the default. */
    public int setAnim() {
        return 0;
    }

    /** Window width in px: the screen width less width dp on each side; a negative width is used as is. */
    public int setWidth(int width) {
        if (width < 0) {
            return width;
        }
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // For example, 1080 px at density 3 with width 20 gives 1080 - 120 = 960 px.
        return dm.widthPixels - Math.round(2 * width * dm.density);
    }

    public int setHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Shows the dialog; a click on the view with this id calls l. */
    public void show(@IdRes int id, View.OnClickListener l) {
        // The id must be in the layout. Each call replaces the view's click listener.
        findViewById(id).setOnClickListener(l);
        show();
    }
}
