/*
 * Share-poster screen: a ViewPager shows three poster images from the storage host, and each page
 * overlays a QR code built from the invite code stored under invCode. Page cards are collected in
 * mViews as the adapter binds them, and mCur follows the scrolled page. saveImage screenshots
 * mViews.get(mCur), writes it as a JPEG under the app cache, inserts it into the media store and
 * requests a media scan. The two share buttons save the poster and then launch another app by
 * package name; the save button only saves.
 */
package top.jplayer.kbjp.me.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import top.jplayer.baseprolibrary.ui.adapter.BaseViewPagerViewAdapter;
import top.jplayer.baseprolibrary.utils.BitmapUtil;
import top.jplayer.baseprolibrary.utils.CardTransformerScTr;
import top.jplayer.baseprolibrary.utils.FixQCodeUtils;
import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.baseprolibrary.utils.SizeUtils;
import top.jplayer.baseprolibrary.utils.ToastUtils;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.SharePicBean;

public class SharePicActivity extends CommonBaseTitleActivity {
    private ArrayList<View> mViews;
    private int mCur;
    private Bitmap mBitmapCode;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_share_pic;
    }

    @Override
    public String toolTitle() {
        return "分享海报";
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);

        ViewPager vp = rootView.findViewById(R.id.viewPager);
        // A limit of three with only three pages keeps every page bound once it has been created.
        vp.setOffscreenPageLimit(3);

        ArrayList<SharePicBean> pics = new ArrayList<>();
        pics.add(new SharePicBean(System.getProperty("kbjp.oss.url", "https://oss-bucket.example/") + "pic1.png"));
        pics.add(new SharePicBean(System.getProperty("kbjp.oss.url", "https://oss-bucket.example/") + "pic2.png"));
        pics.add(new SharePicBean(System.getProperty("kbjp.oss.url", "https://oss-bucket.example/") + "pic3.png"));
        mViews = new ArrayList<>();
        vp.setAdapter(new BaseViewPagerViewAdapter<SharePicBean>(pics, R.layout.layout_share_pic) {
            @Override
            public void bindView(View view, SharePicBean sharePicBean, int position) {
                KBJPUtils.bindPic(view.findViewById(R.id.ivTipSrc), sharePicBean.pic);
                ImageView ivCode = view.findViewById(R.id.ivCode);
                // saveImage indexes this list with mCur, so the list order is the order in which
                // pages were bound.
                mViews.add(view.findViewById(R.id.clItem));

                // 40dp converted to pixels, used as both the width and the height of the QR
                // bitmap.
                int qrCodeSize = SizeUtils.dp2px(40);
                // Every page gets the same link, with the invite code saved at login, built off the
                // main thread and set on the view once ready.
                Observable.just("http://apk-download.example/invite?invNum=" + SharePreUtil.getData(mActivity, "invCode", ""))
                        .subscribeOn(Schedulers.io())
                        .map(s -> FixQCodeUtils.createImage(s, qrCodeSize, qrCodeSize, null))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ivCode::setImageBitmap);
            }
        });


        mCur = 0;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the leftmost visible page, so during a drag mCur is the
                // page being left until the scroll settles.
                mCur = position;
            }
        });

        // Both share buttons behave the same way: they save the current poster, then open the
        // other app.
        rootView.findViewById(R.id.tvWxOne).setOnClickListener(v -> {
            saveImage();
            startWeiXin();
        });
        rootView.findViewById(R.id.tvWxAll).setOnClickListener(v -> {
            saveImage();
            startWeiXin();
        });
        rootView.findViewById(R.id.tvSave).setOnClickListener(v -> {
            saveImage();
        });
        rootView.findViewById(R.id.tvFinish).setOnClickListener(v -> {
            delayFinish();
        });
        vp.setPageTransformer(true, new CardTransformerScTr(30));
    }

    private void saveImage() {
        // The screenshot is of the whole card view, so the saved image includes the QR code drawn
        // on the page.
        Bitmap bitmap = BitmapUtil.screenShotView(mViews.get(mCur));
        // The file name comes from the current time in milliseconds, giving a path such as
        // <cache>/KBCache/<millis>.jpg.
        String file = PathUtils.getExternalAppCachePath() + "/KBCache/" + TimeUtils.getNowMills() + ".jpg";
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);

        // The saved file is decoded again and inserted into the media store, with its path as the
        // title.
        MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeFile(file), file, null);
        // Scan request for the file on disk, so that media listings pick it up.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(file)));
        sendBroadcast(intent);
        ToastUtils.init().showQuickToast("图片已保存");
        mActivity.sendBroadcast(intent);
    }


    /**
     * If the package has no launch intent, this returns and nothing opens; the toast in saveImage
     * has already been shown.
     */
    private void startWeiXin() {
        PackageManager packageManager = mActivity.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        // WeChat is not installed
        if (intent == null) {
            return;
        }
        // A fresh MAIN/LAUNCHER intent is built for the same component and started in a new task,
        // so the app opens at its launcher screen.
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.setComponent(intent.getComponent());
        startActivity(intent1);
    }
}
