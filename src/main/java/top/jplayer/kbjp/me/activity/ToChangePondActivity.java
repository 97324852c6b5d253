/*
 * Exchange screen that sends the text of its single input field to ToChangePresenter and closes
 * once the presenter reports success through toChange.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;
import android.widget.EditText;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.me.presenter.ToChangePresenter;
import top.jplayer.kbjp.pojo.ChangePojo;

public class ToChangePondActivity extends CommonBaseTitleActivity {
    private EditText mEdChange;
    private ToChangePresenter mPresenter;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_tochange_pond;
    }

    @Override
    public String toolTitle() {
        return "兑换";
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new ToChangePresenter(this);
        mEdChange = rootView.findViewById(R.id.etChange);


        rootView.findViewById(R.id.tvToChange).setOnClickListener(v -> {
            ChangePojo changePojo = new ChangePojo();
            // The raw text is sent as entered; empty input is not checked here.
            changePojo.change = mEdChange.getText().toString();
            mPresenter.toChange(changePojo);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this screen when it is destroyed.
        mPresenter.detachView();
    }

    public void toChange(BaseBean baseBean) {
        delayFinish();
    }
}
