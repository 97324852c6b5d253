/*
 * Bottom-sliding dialog with two choices: tapping tvApplyBank reports type 1 to an optional
 * SelListener, tapping tvApplyAli reports type 2, and either tap then closes the dialog.
 */
package top.jplayer.kbjp.me.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import top.jplayer.baseprolibrary.widgets.dialog.BaseCustomDialog;
import top.jplayer.kbjp.R;

public class SelApplyDialog extends BaseCustomDialog {
    public SelListener mSelListener;

    public SelApplyDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so the listener can be set in a chained call; with no listener set, taps only
     * dismiss.
     */
    public SelApplyDialog setSel(SelListener mSelListener) {
        this.mSelListener = mSelListener;
        return this;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tvApplyBank).setOnClickListener(view1 -> {
            if (mSelListener != null) {
                mSelListener.onSel(1);
            }
            dismiss();
        });
        view.findViewById(R.id.tvApplyAli).setOnClickListener(view1 -> {
            if (mSelListener != null)
                mSelListener.onSel(2);
            dismiss();
        });
    }

    @Override
    public int initLayout() {
        return R.layout.dialog_sel_apply;
    }

    @Override
    public int setGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setAnim() {
        return R.style.AnimBottom;
    }

    /**
     * Ignores the requested width and always passes 10 to the base implementation.
     */
    @Override
    public int setWidth(int width) {
        return super.setWidth(10);
    }

    public interface SelListener {
        void onSel(int type);
    }
}
