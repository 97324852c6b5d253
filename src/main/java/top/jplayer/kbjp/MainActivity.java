/*
 * Main screen built around five bottom tabs, each backed by a fragment that is kept alive and
 * switched by hide and show. Every tab except home requires login. Setup in initRootData creates
 * the presenter, builds the tab bar, registers the 401-logout receiver, starts an AMap location
 * request and attempts an IM login. Each successful location fix is posted on EventBus, stored in
 * KBJPUtils, saved to SharedPreferences and sent to the presenter. A LoginSuccessEvent repeats the
 * IM login, and a LogoutEvent sends the user back to the home tab.
 */
package top.jplayer.kbjp;

import android.Manifest;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.ui.activity.SuperBaseActivity;
import top.jplayer.baseprolibrary.utils.LogUtil;
import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.kbjp.base.FragmentFactory;
import top.jplayer.kbjp.base.Login401Receiver;
import top.jplayer.kbjp.databinding.ActivityMainBinding;
import top.jplayer.kbjp.event.LocationEvent;
import top.jplayer.kbjp.event.LoginSuccessEvent;
import top.jplayer.kbjp.login.LoginBySelActivity;
import top.jplayer.kbjp.main.presenter.MainPresenter;
import top.jplayer.kbjp.pojo.LnglatPojo;

public class MainActivity extends SuperBaseActivity implements AMapLocationListener {

    private ActivityMainBinding mBind;
    /**
     * Starts at -1 so that the first onTabClick(…, 0) is not treated as a reselection.
     */
    private int curIndex = -1;
    private List<LinearLayout> mViewList;
    private MainPresenter mPresenter;
    private Login401Receiver mLogin401Receiver;
    private AMapLocationClient mlocationClient;

    @Override
    public void initRootData(View root) {
        super.initRootData(root);
        mPresenter = new MainPresenter(this);
        // The binding must exist before bottomBar reads the tab views. bottomBar in turn fills
        // mViewList, which the LogoutEvent handler needs.
        mBind = ActivityMainBinding.bind(root);
        bottomBar();
        regLogin401();
        initLocation();
        initIm();
    }

    /**
     * IM login is attempted only when a stored "genSign" signature exists. It runs again on every
     * LoginSuccessEvent, and failures are logged.
     */
    private void initIm() {
        // A missing signature comes back as "", so the IM login is skipped until one has been
        // saved.
        String sign = (String) SharePreUtil.getData(mActivity, "genSign", "");
        if (StrUtil.isNotBlank(sign)) {
            TUIKit.login(KBJPApplication.userId, sign, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    LogUtil.e("IM 登录成功");
                }

                @Override
                public void onError(String module, int code, String desc) {
                    LogUtil.e("IM 登录失败 " + code + " " + desc);
                }
            });
        }
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        initIm();
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_main;
    }

    @Subscribe
    public void onEvent(Login401Receiver.LogoutEvent event) {
        // Returns to home only if the user is actually logged out, since every other tab requires
        // login.
        if (!KBJPApplication.isLogin) {
            LogUtil.e("*****退出登陆******");
            onTabClick(mViewList.get(0), 0);
        }
    }

    private void bottomBar() {
        // The order of these adds must match the indexes passed to onTabClick. Those indexes are
        // also the FragmentFactory keys and the fragment tags.
        mViewList = new ArrayList<>();
        mViewList.add(mBind.llHome);
        mBind.llHome.setOnClickListener(view -> {
            onTabClick((LinearLayout) view, 0);
        });

        mViewList.add(mBind.llSecond);
        mBind.llSecond.setOnClickListener(view -> {
            onTabClick((LinearLayout) view, 1);
        });

        mViewList.add(mBind.llThree);
        mBind.llThree.setOnClickListener(view -> {
            onTabClick((LinearLayout) view, 2);
        });

        mViewList.add(mBind.llFour);
        mBind.llFour.setOnClickListener(view -> {
            onTabClick((LinearLayout) view, 3);
        });

        mViewList.add(mBind.llMe);
        mBind.llMe.setOnClickListener(view -> {
            onTabClick((LinearLayout) view, 4);
        });

        // Index 0 bypasses the login check, so home is always selected when the screen opens.
        onTabClick(mViewList.get(0), 0);

        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(permissions -> {

                })
                .onDenied(permissions -> {
                    // A denial only logs the permissions. The always-denied check makes no further
                    // use of its result.
                    LogUtil.e(permissions.toString());
                    AndPermission.hasAlwaysDeniedPermission(mActivity, permissions);
                })
                .start();
    }

    private void onTabClick(LinearLayout curLayout, int index) {
        // Non-home tabs open the login chooser instead, and the current selection stays as it was.
        if (index != 0 && !KBJPApplication.isLogin) {
            ActivityUtils.startActivity(LoginBySelActivity.class);
            return;
        }

        // Each tab layout is expected to hold its icon as child 0 and its label as child 1.
        View ivIcon = curLayout.getChildAt(0);
        View tvText = curLayout.getChildAt(1);
        //动画
        ViewAnimator.animate(ivIcon)
                .rubber()
                .duration(500)
                .start();
        // The icon animation above runs even on a tap of the current tab. Only after that does
        // this return skip the selection and fragment switch.
        if (curIndex == index) return;

        for (LinearLayout layout : mViewList) {
            layout.getChildAt(0).setSelected(false);
            layout.getChildAt(1).setSelected(false);
        }

        ivIcon.setSelected(true);
        tvText.setSelected(true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments are tagged with their index, for example "2" for the third tab. An existing or
        // restored fragment is therefore reused instead of a new one being added.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + index);
        if (fragment == null) {
            fragment = FragmentFactory.instance().get(index);
            transaction.add(R.id.flFragment, fragment, "" + index);
        }
        // A fragment added in this still-pending transaction is not yet in the manager's list, so
        // the hide loop cannot hide it.
        List<Fragment> fragmentsList = getSupportFragmentManager().getFragments();
        // Hides every other visible fragment this manager holds, so that only the chosen tab stays
        // visible.
        for (Fragment frag : fragmentsList) {
            if (frag != fragment && frag.isHidden() == false) {
                transaction.hide(frag);
            }
        }
        // A newly added or a restored visible fragment is not hidden, so show() runs only for an
        // existing hidden fragment being reselected.
        if (fragment.isHidden()) {
            transaction.show(fragment);
        }

        curIndex = index;
        // curIndex is updated before the commit. Allowing state loss lets the switch go through
        // even after the activity has saved its state.
        transaction.commitAllowingStateLoss();
    }

    private void regLogin401() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("kb.net.error.login.receiver");
        // Unregistered in onDestroy.
        mLogin401Receiver = new Login401Receiver();
        registerReceiver(mLogin401Receiver, intentFilter);
    }

    private void initLocation() {
        mlocationClient = new AMapLocationClient(mActivity);
        mlocationClient.setLocationListener(this::onLocationChanged);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(true);
        // The HTTP timeout is in milliseconds, so 20000 means 20 seconds.
        mLocationOption.setHttpTimeOut(20000);
        mlocationClient.setLocationOption(mLocationOption);
        // Stopping before starting restarts any request already running, so the new options take
        // effect.
        mlocationClient.stopLocation();
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the receiver and the location client are created in initRootData, which is assumed
        // to have run before the activity is destroyed.
        unregisterReceiver(mLogin401Receiver);
        mlocationClient.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The error info and address are logged before the error-code check, so failed fixes are
        // logged too.
        LogUtil.e(amapLocation.getErrorInfo());
        LogUtil.e(amapLocation.getAddress());
        // A failed fix carries no position: the last good location stays.
        if (amapLocation.getErrorCode() != 0) {
            return;
        }
        //定位时
        String city = amapLocation.getCity();
        LnglatPojo lnglatPojo = new LnglatPojo();
        lnglatPojo.city = city;
        lnglatPojo.address = amapLocation.getAddress();
        // Coordinates are stored as strings. jiguangId is null if the JPush callback has not fired
        // yet.
        lnglatPojo.lng = NumberUtil.toStr(amapLocation.getLongitude());
        lnglatPojo.lat = NumberUtil.toStr(amapLocation.getLatitude());
        lnglatPojo.street = amapLocation.getStreet();
        lnglatPojo.area = amapLocation.getDistrict();
        lnglatPojo.jiguangId = KBJPApplication.mJPushUdid;
        // The event is posted before KBJPUtils is updated. A subscriber delivered synchronously
        // that reads KBJPUtils.lnglatPojo therefore still sees the previous fix, while the event
        // itself carries the new one.
        EventBus.getDefault().post(new LocationEvent(lnglatPojo));
        KBJPUtils.lnglatPojo = lnglatPojo;
        // The latest fix is saved as JSON under "location", so it persists after the app restarts.
        SharePreUtil.saveData(mActivity, "location", new Gson().toJson(lnglatPojo));
        if (mPresenter != null)
            mPresenter.updateLngLat(lnglatPojo);
    }
}
