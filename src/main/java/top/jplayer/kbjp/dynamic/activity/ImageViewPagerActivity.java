/*
 * Full-screen image gallery. start packs a list of image URLs and a zero-based start index into a
 * Bundle and launches with fade animations, and initRootData reads them back to build one zoomable
 * page per URL in a ViewPager, with an "n/total" counter kept in step with page changes. Each page
 * view is stored in a map by position as it is bound, so the download button can capture the
 * current page into a JPEG in the app's external cache and register it with the media store.
 * Tapping an image or pressing back closes the screen with the same fade animations.
 */
package top.jplayer.kbjp.dynamic.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import top.jplayer.baseprolibrary.glide.image.DrawableCallBack;
import top.jplayer.baseprolibrary.glide.image.ImageLoader;
import top.jplayer.baseprolibrary.ui.activity.SuperBaseActivity;
import top.jplayer.baseprolibrary.ui.adapter.BaseViewPagerViewAdapter;
import top.jplayer.baseprolibrary.utils.BitmapUtil;
import top.jplayer.kbjp.R;

public class ImageViewPagerActivity extends SuperBaseActivity {

    private ViewPager mViewPager;
    TextView mTvPicSize;
    /**
     * Holds the path of the most recent save; each download overwrites it.
     */
    private String mPath;

    /**
     * Opens the gallery on the first image.
     */
    public static void start(ArrayList<String> url) {
        start(url, 0);
    }

    /**
     * The "cur" and "url" keys must match the ones initRootData reads; cur indexes into url.
     */
    public static void start(ArrayList<String> url, int cur) {
        Bundle bundle = new Bundle();
        bundle.putInt("cur", cur);
        bundle.putStringArrayList("url", url);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, ImageViewPagerActivity.class, R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Page position to the image view last bound there. Entries are only put, on bind, and the
     * download button looks up the current item here.
     */
    private HashMap<Integer, SubsamplingScaleImageView> mViewHashMap;

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mViewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        View tvDownLoad = rootView.findViewById(R.id.tvDownload);
        mTvPicSize = (TextView) rootView.findViewById(R.id.tvPicSize);
        mViewHashMap = new HashMap<>();
        // Expects the list that start put in; the counter below calls url.size() on it.
        ArrayList<String> url = getIntent().getStringArrayListExtra("url");
        int cur = getIntent().getIntExtra("cur", 0);
        // The counter is one-based; for example, cur 0 with five URLs shows "1/5".
        mTvPicSize.setText((cur + 1) + "/" + url.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mTvPicSize.setText((position + 1) + "/" + url.size());
            }
        });
        // One page per URL using the activity_image_plus layout; inside bindView, url is that
        // page's single URL and shadows the list.
        mViewPager.setAdapter(new BaseViewPagerViewAdapter<String>(url, R.layout.activity_image_plus) {
            @Override
            public void bindView(View view, String url, int position) {
                SubsamplingScaleImageView mIvImage = view.findViewById(R.id.iv_image);
                mViewHashMap.put(position, mIvImage);
                // Returning false leaves the long press unconsumed.
                mIvImage.setOnLongClickListener(v -> false);
                mIvImage.setOnClickListener(v ->
                        ActivityUtils.finishActivity(ImageViewPagerActivity.this, R.anim.fade_in, R.anim.fade_out));
                // The image arrives as a Drawable and is turned into a Bitmap for the subsampling
                // view; the failure callback sets nothing.
                ImageLoader.getInstance().load(url)
                        .context(mActivity)
                        .bitmap(new DrawableCallBack() {
                            @Override
                            public void onBitmapLoaded(Drawable drawable) {
                                mIvImage.setImage(ImageSource.bitmap(BitmapUtil.drawableToBitmap(drawable)));
                            }

                            @Override
                            public void onBitmapFailed(Exception e) {

                            }
                        });
            }
        });

        tvDownLoad.setOnClickListener(view -> {
            // No view recorded for the current page means nothing is saved.
            SubsamplingScaleImageView image = mViewHashMap.get(mViewPager.getCurrentItem());
            if (image == null) {
                return;
            }
            //得到bitmap
            Bitmap bitmap = BitmapUtil.screenShotView(image);
            //地址
            mPath = PathUtils.getExternalAppCachePath() + "/KBCache/" + TimeUtils.getNowMills() + ".jpg";
            // The saved picture is captured from the view on screen rather than fetched again, and
            // the file name uses the current time in milliseconds so that separate saves get
            // separate files.
            ImageUtils.save(bitmap, mPath, Bitmap.CompressFormat.JPEG);
            // Decodes the saved file back into a bitmap and inserts a copy into the MediaStore
            // images, with the path as its title.
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    BitmapFactory.decodeFile(mPath), mPath, null);
            // The scan intent carries a file URI for the saved path as its data.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(mPath));
            intent.setData(uri);
            // 发送广播通知更新图库，这样系统相册才可以找到这张图
            sendBroadcast(intent);
            mActivity.sendBroadcast(intent);
            // A successful save closes the viewer with the fade animations.
            ActivityUtils.finishActivity(this, R.anim.fade_in, R.anim.fade_out);
            mViewPager.setCurrentItem(cur);
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    mTvPicSize.setText((position + 1) + "/" + url.size());
                }
            });
        });

        // When cur is 0 the pager already shows item 0, so no selection event is expected; the
        // counter relies on the text set earlier.
        mViewPager.setCurrentItem(cur);
    }


    /**
     * Closes with the same fade animations as a tap on an image, instead of the default
     * transition.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.finishActivity(this, R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_image_viewpager;
    }
}
