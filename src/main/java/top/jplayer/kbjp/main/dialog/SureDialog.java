/*
 * A single-button notice dialog whose sure button only dismisses it. Chained setters fill in the
 * title, an optional subtitle and the button text once initView has found the views.
 */
package top.jplayer.kbjp.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import top.jplayer.baseprolibrary.widgets.dialog.BaseCustomDialog;
import top.jplayer.kbjp.R;

public class SureDialog extends BaseCustomDialog {
    private Button mBtnSure;
    private TextView mTvTitle;
    private TextView mSubTitle;
    private DismissListener listener;

    public SureDialog(Context context) {
        super(context);
    }

    @Override
    public int initLayout() {
        return R.layout.dialog_sure;
    }

    @Override
    protected void initView(View view) {
        mTvTitle = view.findViewById(R.id.tvTitle);
        mSubTitle = view.findViewById(R.id.tvSubTitle);
        mBtnSure = view.findViewById(R.id.btnSure);
        // mBtnSure and this click target are the same view, looked up twice by the same id.
        view.findViewById(R.id.btnSure).setOnClickListener(v -> {
            dismissListener();
        });
    }

    public void dismissListener() {
        dismiss();
    }

    /**
     * Stores the listener and returns this, so the call can be chained with the setters.
     */
    public SureDialog goneClose(DismissListener listener) {
        this.listener = listener;
        return this;
    }

    public SureDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * Making the subtitle visible here means it appears only for callers that supply one. There is
     * no onBackPressed override, so the back key keeps the dialog's default behaviour.
     */
    public SureDialog setSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
        mSubTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public SureDialog setSureText(String sureText) {
        mBtnSure.setText(sureText);
        return this;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
