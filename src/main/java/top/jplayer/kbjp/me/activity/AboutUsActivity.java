/*
 * Shows an "about us" page. initRootData creates AboutPresenter and asks it for the data, and the
 * presenter hands the result back through aboutMe, which fills the phone, email and rich-text
 * views. Tapping the phone or the email copies that value to the clipboard and shows a toast.
 * onDestroy detaches the presenter.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.RichText;

import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.baseprolibrary.utils.ToastUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.AboutMeBean;
import top.jplayer.kbjp.me.adpter.AboutPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

/**
 * describe：关于我们
 */

public class AboutUsActivity extends CommonBaseTitleActivity {

    private TextView mTvPhone;
    private TextView mTvEmail;
    private TextView mTvHtml;
    private AboutPresenter mPresenter;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        // The request is sent before the views are looked up. aboutMe writes to mTvPhone, mTvEmail
        // and mTvHtml, so those fields must be assigned by the time the result arrives.
        mPresenter = new AboutPresenter(this);
        mPresenter.aboutMe(new EmptyPojo());
        mTvPhone = rootView.findViewById(R.id.tvPhone);
        mTvEmail = rootView.findViewById(R.id.tvEmail);
        mTvHtml = rootView.findViewById(R.id.tvHtml);
    }

    @Override
    public String toolTitle() {
        return "关于我们";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }


    /**
     * Callback from AboutPresenter with the loaded data.
     */
    public void aboutMe(AboutMeBean.DataBean dataBean) {
        mTvEmail.setText(dataBean.email);
        mTvPhone.setText(dataBean.callPhone);

        // Both listeners capture this dataBean, so each tap copies the value from the latest
        // aboutMe call.
        mTvEmail.setOnClickListener(view -> {
            StringUtils.init().copyString(mActivity,dataBean.email);
            ToastUtils.init().showQuickToast("邮箱已复制");
        });
        mTvPhone.setOnClickListener(view -> {
            StringUtils.init().copyString(mActivity,dataBean.callPhone);
            ToastUtils.init().showQuickToast("客服电话已复制");
        });

        // noticeContent is rendered into mTvHtml by the RichText library, not set as plain text.
        RichText.from(dataBean.noticeContent).into(mTvHtml);
    }
}
