/*
 * Application subclass that sets up the app's libraries once per process and holds process-wide
 * static state that other classes read directly. This state covers session fields, screen size,
 * the device id and the JPush registration id. attachBaseContext installs MultiDex before onCreate
 * runs. onCreate then initialises utilities, image loading, JPush, screen metrics, networking,
 * base features and the Tencent IM kit, in that order. When the JPush callback delivers a client
 * id, the id is stored and also replaces a blank device id. After a 30 second delay the id is
 * broadcast as a DeviceGetOkEvent.
 */
package top.jplayer.kbjp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.zzhoujay.richtext.RichText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import top.jplayer.baseprolibrary.BaseInitApplication;
import top.jplayer.baseprolibrary.glide.image.GlideImageLoaderStrategy;
import top.jplayer.baseprolibrary.glide.image.ImageLoader;
import top.jplayer.baseprolibrary.listener.SampleApplicationLifecycleCallbacks;
import top.jplayer.baseprolibrary.utils.LogUtil;
import top.jplayer.jpushlib.JPushApplication;
import top.jplayer.kbjp.login.LoginBaseActivity;
import top.jplayer.kbjp.login.LoginBySelActivity;
import top.jplayer.networklibrary.NetworkApplication;

/**
 * description: KBJP
 */
public class KBJPApplication extends Application {

    /**
     * Starts as the Android ANDROID_ID. It is overwritten by the JPush client id when that value
     * is blank.
     */
    public static String deviceID;
    public static KBJPApplication app;
    /**
     * Assigned in onCreate, so getContext returns null before the Application is created.
     */
    private static Context mContext;
    public static boolean DEBUG = true;

    /*****************各种参数*****************/
    public static int screenWidth;// 屏幕宽度
    public static int screenHeight;// 屏幕高度
    /**
     * Read by checkLogin and by MainActivity's tab gating. Nothing in this class sets it.
     */
    public static boolean isLogin;
    public static String userId;//用户 id
    public static String token;//用户 token
    public static String userInvCode;//用户邀请码
    public static String userAvatar;//用户头像
    public static String userPhone;//用户手机号

    /**
     * Created fresh in onCreate, so it is null until then.
     */
    public static List<LoginBaseActivity> mLoginBaseActivities;
    /**
     * Filled by the JPush callback and null until it fires. MainActivity copies it into each
     * location record.
     */
    public static String mJPushUdid;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can be loaded by the initialisation that follows.
        MultiDex.install(base);
    }

    /**
     * 检查登录
     */
    public static boolean checkLogin() {
        // Returns true when logged in. Otherwise it opens the login chooser and returns false, so
        // the caller can stop the guarded action.
        if (isLogin) {
            return true;
        }
        ActivityUtils.startActivity(LoginBySelActivity.class);
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mLoginBaseActivities = new ArrayList<>();
        mContext = this;
        deviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Utils.init(this);
        initImageLoader();
        //缓存
        RichText.initCacheDir(this);
        //get clientId
        JPushApplication.with(this).jpush(clientId -> {
            // Sets the shared JPush id first, so the device-id fallback below and later location
            // updates can use it.
            mJPushUdid = clientId;
            if (StrUtil.isBlank(deviceID)) {
                deviceID = mJPushUdid;
            }

            LogUtil.e("JPush:" + clientId);
            // Emits once after 30 seconds, timed on the io scheduler and observed on the main
            // thread. The event is therefore posted from the main thread. The subscription is not
            // kept.
            Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> EventBus.getDefault().post(new DeviceGetOkEvent(clientId)));
        });

        // Pixel size is captured once at start-up. Nothing in this class updates it later.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // The instance is published only here, so getInstance returns null to anything that runs
        // earlier in onCreate.
        app = this;

        NetworkApplication
                .with(this)
                .buildType(false)
                .retrofit("http://backend.example/api/");


        /** 配置基本信息 */
        BaseInitApplication
                .with(this)
                .swipeBack()
                .fixFileProvide()
                .zxing()
                .crash()
                .lifecycle(new SampleApplicationLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        super.onActivityResumed(activity);
                    }
                });
        /**
         * 初始化云通讯 IM
         */
        TUIKitConfigs configs = TUIKit.getConfigs();
        // Default SDK, face and general configs are attached before TUIKit.init, which receives
        // this same configs object.
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());

        // IM SDKAppID
        TUIKit.init(this, 0, configs);
    }

    public static String getCurProcessName(Context context) {
        // Returns the name of the running process whose pid matches this one, or null when no
        // listed process matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private void initImageLoader() {
        // 如果你的项目中已经使用了 setTag() 这里设置一个 id 用于 Glide 内部 setTag 避免冲突
        ViewTarget.setTagId(R.id.glide_tag);
        // Registers Glide as the strategy behind the shared ImageLoader, so later image loads
        // through that singleton use Glide.
        ImageLoader.getInstance().setImageLoader(new GlideImageLoaderStrategy(this));
    }

    public static Context getContext() {
        return mContext;
    }

    public static KBJPApplication getInstance() {
        return app;
    }

    /**
     * Carries the JPush client id to EventBus subscribers once the 30 second delay has passed.
     */
    public static class DeviceGetOkEvent {
        public String id;

        public DeviceGetOkEvent(String id) {
            this.id = id;
        }
    }
}
