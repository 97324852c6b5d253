/*
 * Screen for writing and publishing a post with up to nine images and the current location. On
 * start it begins a location fix and fetches an upload token through OssUtil. Each picked photo is
 * uploaded, and FileUpdateOkEvent adds the resulting URL to mImageList, the list given to the
 * horizontal image adapter. The publish button sends the text plus the adapter's URLs. On success
 * createDynamic posts PushOkEvent and closes the screen. A location fix is broadcast as
 * LocationEvent, kept in KBJPUtils and shared preferences, and its street is shown.
 */
package top.jplayer.kbjp.dynamic.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.jplayer.baseprolibrary.glide.GlideUtils;
import top.jplayer.baseprolibrary.utils.LogUtil;
import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.baseprolibrary.utils.ToastUtils;
import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.base.OssUtil;
import top.jplayer.kbjp.base.PhotoPickerUtils;
import top.jplayer.kbjp.dynamic.presenter.PushPresenter;
import top.jplayer.kbjp.event.LocationEvent;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.kbjp.pojo.LnglatPojo;

public class DynamicPushActivity extends CommonBaseTitleActivity implements AMapLocationListener {

    RecyclerView mRvImages;
    TextView     mTvConfirm;
    private TextView mTvSelLocal;
    private EditText mEtFeedback;

    private OssUtil mOssUtil;

    /**
     * Passed as the adapter's data list, so adds and removes here are what the adapter shows and
     * what publish sends as pics.
     */
    private List<String> mImageList = new ArrayList<>();

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private PushPresenter mPresenter;
    private AMapLocationClient locationClient;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_dynamic_push;
    }

    @Override
    public String toolTitle() {
        return "发布动态";
    }

    @Override
    public void initRootData(View view) {
        super.initRootData(view);

        initLocation();
        mOssUtil = new OssUtil();
        mOssUtil.ossToken(mActivity);
        mPresenter = new PushPresenter(this);
        // Blank or whitespace-only text stops with a toast and sends nothing; images are optional.
        toolRight("发布", v -> {
            LogUtil.e(mAdapter.getData().toString());
            DynamicPojo pojo = new DynamicPojo();

            pojo.content = mEtFeedback.getText().toString();
            if (StrUtil.isBlank(pojo.content)) {
                ToastUtils.init().showQuickToast("请输入你想说的");
                return;
            }
            pojo.pics = mAdapter.getData();
            mPresenter.createDynamic(pojo);
        });
        mTvRight.setTextColor(Color.parseColor("#52C97B"));
        mTvSelLocal = (TextView) view.findViewById(R.id.tvSelLocal);
        mEtFeedback = (EditText) view.findViewById(R.id.etFeedback);
        mRvImages = view.findViewById(R.id.rvImages);
        View footerView = getLayoutInflater().inflate(R.layout.footer_feedback_image, null);

        footerView.findViewById(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is asked for only the remaining slots: with 3 images already present,
                // at most 6 more.
                PhotoPickerUtils.getInstance().openCamera(mActivity, 9 - mImageList.size());
            }
        });
        mRvImages.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        (mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_feedback_image, mImageList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView ivImage = helper.getView(R.id.ivImage);
                Glide.with(mActivity).load(item).apply(GlideUtils.init().roundTransform(mActivity, 5)).into(ivImage);
                helper.getView(R.id.ivDel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting drops the URL from the backing list and re-adds the footer,
                        // since the footer may have been removed at nine images.
                        mImageList.remove(helper.getAdapterPosition());
                        mAdapter.notifyItemRemoved(helper.getAdapterPosition());
                        mAdapter.setFooterView(footerView);
                    }
                });
            }
        }).setFooterView(footerView);
        mRvImages.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1 is handled as picked photos.
        if (resultCode == RESULT_OK && requestCode == 1) {

            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && localMedia.size() > 0) {

                for (LocalMedia media : localMedia) {
                    // The compressed file is uploaded when the picker produced one; otherwise the
                    // original path is used.
                    String path = media.isCompressed() ? media.getCompressPath() : media.getPath();

                    // Each upload finishes later, and its URL comes back through
                    // FileUpdateOkEvent, not here.
                    mOssUtil.updatePhoto(new File(path), 1, "photo", "dynamic");
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes the list and the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OssUtil.FileUpdateOkEvent event) {
        LogUtil.e(event);
        Map<String, String> stringMap = event.stringMap;
        String fileUrl = stringMap.get("fileUrl");
        // The URL is the base from the "kbjp.oss.url" system property, or its default when unset,
        // followed by the returned fileUrl.
        mImageList.add(System.getProperty("kbjp.oss.url", "https://bucket.oss.example/") + fileUrl);
        // At nine images the footer is removed, hiding the add button until an image is deleted.
        if (mImageList.size() >= 9) {
            mAdapter.removeAllFooterView();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 开始定位
     */
    private void initLocation() {
        // 定位服务对象
        locationClient = new AMapLocationClient(mActivity);
        // 响应监听
        locationClient.setLocationListener(this);
        // 配置设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The purpose, mode, latest-fix and 20 second network timeout settings are all applied
        // through the option set on the client below.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 位置定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 单次定位返回最近的定位结果
        option.setOnceLocationLatest(true);
        // 设置网络超时时间
        option.setHttpTimeOut(20000);
        // 启动定位
        locationClient.setLocationOption(option);
        // Any running request is stopped first, so the client starts again with this option.
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtil.e(aMapLocation.getErrorInfo());
        LogUtil.e(aMapLocation.getAddress());
        // A failed fix carries no position: the last good location stays.
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        String city = aMapLocation.getCity();

        LnglatPojo pojo = new LnglatPojo();
        pojo.city = city;
        pojo.address = aMapLocation.getAddress();
        // Coordinates are stored as strings through NumberUtil.toStr.
        pojo.lng = NumberUtil.toStr(aMapLocation.getLongitude());
        pojo.lat = NumberUtil.toStr(aMapLocation.getLatitude());
        pojo.street = aMapLocation.getStreet();
        pojo.area = aMapLocation.getDistrict();
        pojo.jiguangId = KBJPApplication.mJPushUdid;
        // The same pojo is posted as LocationEvent, kept in KBJPUtils and saved as JSON under the
        // "location" key, so later readers get this latest fix.
        EventBus.getDefault().post(new LocationEvent(pojo));
        KBJPUtils.lnglatPojo = pojo;
        SharePreUtil.saveData(mActivity, "location", new Gson().toJson(pojo));
        mTvSelLocal.setText(pojo.street);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        // The location client is released here along with the presenter.
        locationClient.onDestroy();
    }

    public void createDynamic(BaseBean baseBean) {
        // PushOkEvent tells DynamicFragment to reload its first page before this screen closes.
        EventBus.getDefault().post(new OssUtil.PushOkEvent());
        delayFinish();
    }
}
