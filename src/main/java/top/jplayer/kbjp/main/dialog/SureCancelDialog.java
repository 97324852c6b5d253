/*
 * A confirm/cancel dialog that only its cancel button can close: back presses are swallowed and
 * setCanClose reports false. Callers chain setTitle, setSubTitle, setSureText and goneClose once
 * initView has bound the views. The cancel button dismisses the dialog first and then notifies the
 * stored DismissListener.
 */
package top.jplayer.kbjp.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import top.jplayer.baseprolibrary.widgets.dialog.BaseCustomDialog;
import top.jplayer.kbjp.R;

public class SureCancelDialog extends BaseCustomDialog {
    private Button mBtnSure;
    private TextView mTvTitle;
    private TextView mSubTitle;
    private DismissListener listener;

    public SureCancelDialog(Context context) {
        super(context);
    }

    @Override
    public int initLayout() {
        return R.layout.dialog_sure_cancel;
    }

    @Override
    protected void initView(View view) {
        mTvTitle = view.findViewById(R.id.tvTitle);
        mSubTitle = view.findViewById(R.id.tvSubTitle);
        mBtnSure = view.findViewById(R.id.btnSure);
        // The dialog is dismissed before the callback runs, so the listener fires while the dialog
        // is already closing. A null listener is simply skipped.
        view.findViewById(R.id.btnCancel).setOnClickListener(view1 -> {
            dismissListener();
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    @Override
    public boolean setCanClose() {
        return false;
    }

    public void dismissListener() {
        dismiss();
    }

    /**
     * The empty override replaces Dialog's default cancel-on-back, so the back key does nothing
     * here.
     */
    @Override
    public void onBackPressed() {

    }

    public SureCancelDialog goneClose(DismissListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * These setters write to views looked up in initView, so calling them before that has run
     * throws NullPointerException.
     */
    public SureCancelDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public SureCancelDialog setSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
        // The subtitle is hidden unless this setter is called. Nothing in this class hides it
        // again afterwards.
        mSubTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public SureCancelDialog setSureText(String sureText) {
        mBtnSure.setText(sureText);
        return this;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
