/*
 * Settings screen that loads the user profile through SettingPresenter and lets the user change
 * the avatar and nickname, clear the cache, log out and open other account screens. Presenter
 * results come back through the public userInfo, updateInfo and logout methods. An avatar change
 * goes through several steps: the picker result arrives in onActivityResult, each picked file is
 * uploaded through OssUtil, and the upload-done event shows the image and sends its URL to the
 * presenter. A nickname edit arrives as an event from UserNameActivity and reaches the presenter
 * the same way.
 */
package top.jplayer.kbjp.me.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.jplayer.baseprolibrary.net.tip.DialogLoading;
import top.jplayer.baseprolibrary.utils.GeneralUtils;
import top.jplayer.baseprolibrary.utils.LogUtil;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.base.OssUtil;
import top.jplayer.kbjp.base.PhotoPickerUtils;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.databinding.ActivitySettingBinding;
import top.jplayer.kbjp.me.presenter.SettingPresenter;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.kbjp.pojo.UserInfoPojo;
import top.jplayer.networklibrary.NetworkApplication;

public class SettingActivity extends CommonBaseTitleActivity {
    private ActivitySettingBinding mBind;
    private SettingPresenter mPresenter;
    private OssUtil mOssUtil;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public String toolTitle() {
        return "设置";
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);

        // The upload helper is created and asked for its token when the screen is set up, so that
        // request is already under way before the first photo is picked.
        mOssUtil = new OssUtil();
        mOssUtil.ossToken(mActivity);
        mPresenter = new SettingPresenter(this);
        // Profile request; the answer arrives in userInfo below, which fills in the avatar and
        // nickname.
        mPresenter.userInfo(new LoginPojo());

        mBind = ActivitySettingBinding.bind(rootView);
        mBind.btnLogout.setOnClickListener(v -> mPresenter.logout(new LoginPojo()));
        mBind.tvVersion.setText("1.0.054");
        // The picked and cropped image comes back through onActivityResult.
        mBind.llAvatar.setOnClickListener(v -> PhotoPickerUtils.getInstance().openSingleCrop(mActivity));
        mBind.llApplyBank.setOnClickListener(v -> ActivityUtils.startActivity(ApplyInfoActivity.class));
        // The size text is computed once at setup and is only changed afterwards by a clear, which
        // sets it to 0.00MB.
        String totalCacheSize = GeneralUtils.getTotalCacheSize(mActivity);
        mBind.tvSize.setText(totalCacheSize);
        mBind.llCleanCatch.setOnClickListener(v -> {
            DialogLoading dialogLoading = new DialogLoading(mActivity);
            dialogLoading.show();
            // A one-second timer delays the clear and it runs on an io thread, so the loading
            // dialog stays up at least that long; the result switches back to the main thread
            // before views are touched.
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .map(aLong -> {
                        GeneralUtils.clearAllCache(mActivity);
                        return aLong;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Each click dismisses the dialog it showed.
                            dialogLoading.dismiss();
                            mBind.tvSize.setText("0.00MB");
                        }
                    });
        });
        mBind.llTradePwd.setOnClickListener(v -> ActivityUtils.startActivity(UserTradePwdActivity.class));
        mBind.llNickName.setOnClickListener(v -> ActivityUtils.startActivity(UserNameActivity.class));
    }

    /**
     * The label is updated before the server call, and only nickName is set on the pojo, so no
     * other profile field is sent with a value.
     */
    @Subscribe()
    public void onEvent(UserNameActivity.NickNameEvent event) {
        UserInfoPojo userInfoPojo = new UserInfoPojo();
        userInfoPojo.nickName = event.name;
        mBind.tvNickName.setText(userInfoPojo.nickName);
        mPresenter.updateUserInfo(userInfoPojo);
    }

    /**
     * Presenter callback for the profile load; data is read without a null check, so the response
     * must carry a data object.
     */
    public void userInfo(UserInfoBean userInfoBean) {
        UserInfoBean.DataBean data = userInfoBean.data;
        KBJPUtils.bindPic(mBind.ivAvatar, data.avatar);
        mBind.tvNickName.setText(data.nickName);
    }

    /**
     * Both onEvent handlers already set the views before calling updateUserInfo, so this callback
     * does nothing.
     */
    public void updateInfo(BaseBean baseBean) {
    }

    /**
     * After a successful logout, the kb.net.error.login.receiver broadcast is sent from the
     * application context and the screen then closes through delayFinish.
     */
    public void logout(BaseBean baseBean) {
        NetworkApplication.getContext().sendBroadcast(new Intent("kb.net.error.login.receiver"));
        delayFinish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1 is handled; each selected item uploads its
        // compressed path if it was compressed, and its original path otherwise.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (null != selectList && selectList.size() > 0) {
                    for (LocalMedia m : selectList) {

                        String filePath;
                        if (m.isCompressed()) {
                            filePath = m.getCompressPath();
                        } else {
                            filePath = m.getPath();
                        }

                        // Each selected item gets its own upload call.
                        mOssUtil.updatePhoto(new File(filePath), 1, "photo", "dynamic");
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread because it updates the avatar view; the uploaded key is prefixed
     * with the storage host (the setting kbjp.oss.url) to build the stored URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OssUtil.FileUpdateOkEvent event) {
        LogUtil.e(event);
        // The fileUrl value from the event map is appended as it is; if that key is absent, the
        // text null follows the host.
        String url = System.getProperty("kbjp.oss.url", "https://oss-bucket.example/") + event.stringMap.get("fileUrl");
        KBJPUtils.bindPic(mBind.ivAvatar, url);
        UserInfoPojo userInfoPojo = new UserInfoPojo();
        userInfoPojo.avatar = url;
        mPresenter.updateUserInfo(userInfoPojo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this screen when it is destroyed.
        mPresenter.detachView();
    }
}
