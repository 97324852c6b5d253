/*
 * Launches the PictureSelector image picker in several preset setups and supplies the Glide-based
 * engine that the picker uses to draw its grid, folder covers, previews and GIFs. Every open
 * method builds one builder chain on the caller's Activity or Fragment, plugs in the shared
 * GlideEngine, and ends with forResult(1). Results therefore return to that caller with request
 * code 1 whichever preset was used, so a caller that opens more than one preset cannot tell them
 * apart by code. The presets differ only in how many images may be picked, single or multiple
 * mode, and crop settings. The engine's preview loaders first decode a Bitmap, then use its size
 * to show either the plain ImageView or the subsampling long-image view.
 */
package top.jplayer.kbjp.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import top.jplayer.kbjp.R;

/**
 * Has no state of its own apart from the lazily created shared instance, so one object serves
 * every caller.
 */
public class PhotoPickerUtils {
    /**
     * Null until the first getInstance call creates it.
     */
    private static PhotoPickerUtils mPhotoPickerUtils;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static PhotoPickerUtils getInstance() {
        if (null == mPhotoPickerUtils) {
            mPhotoPickerUtils = new PhotoPickerUtils();
        }
        return mPhotoPickerUtils;
    }

    /**
     * 开启拍照
     */
    public void openCamera(Activity mActivity, int num) {
        // Despite its name, opens the image gallery, not the camera directly: camera capture is
        // offered only as a tile in the grid, and multiple mode lets the user pick between 1 and
        // num images, e.g. num = 9 allows up to nine.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(num)// 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪
                .compress(true)
                .isGif(false)// 是否显示gif图片
                .previewEggs(true)
                .minimumCompressSize(1024)
                .synOrAsy(true)
                .forResult(1);//结果回调onActivityResult code
    }

    /**
     * 开启单拍照
     */
    public void openSingleCamera(Activity mActivity) {
        // Same chain as openCamera, but maxSelectNum is fixed at 1 and the mode is SINGLE, so at
        // most one image is returned and nothing is cropped.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪
                .compress(true)
                .isGif(false)// 是否显示gif图片
                .previewEggs(true)
                .minimumCompressSize(1024)
                .synOrAsy(true)
                .forResult(1);//结果回调onActivityResult code
    }

    /**
     * 开启单拍照
     */
    public void openSingleCrop(Activity mActivity) {
        // Single-image pick followed by a crop step: a freely draggable 1:1 box over a circular
        // dimmed overlay, with scaling allowed, rotation off, and the crop frame, grid and bottom
        // controls hidden.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(true)
                .hideBottomControls(true)
                .showCropFrame(false)
                .showCropGrid(false)

                .compress(true)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4
                // 1:1 3:4 3:2 16:9
                .isGif(false)// 是否显示gif图片
                .previewEggs(true)
                .minimumCompressSize(1024)
                .synOrAsy(true)
                .forResult(1);//结果回调onActivityResult code
    }

    /**
     * 开启单拍照
     */
    public void openSingleCrop(Fragment fragment) {
        // Same settings as the Activity overload, but the builder is created from the Fragment, so
        // the request-code-1 result goes to the fragment rather than straight to its activity.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(true)
                .hideBottomControls(true)
                .showCropFrame(false)
                .showCropGrid(false)

                .compress(true)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4
                // 1:1 3:4 3:2 16:9
                .isGif(false)// 是否显示gif图片
                .previewEggs(true)
                .minimumCompressSize(1024)
                .synOrAsy(true)
                .forResult(1);//结果回调onActivityResult code
    }

    /**
     * 开启单拍照
     */
    public void openSingleCropRatio(Activity mActivity, int width, int high) {
        // Like openSingleCrop but without the circular overlay, and with the crop box ratio taken
        // from the arguments: width = 16, high = 9 gives a 16:9 box. The two values are passed
        // unchecked to withAspectRatio.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .enableCrop(true)// 是否裁剪

                .withAspectRatio(width, high)// 裁剪比例 如16:9 3:2 3:4
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(true)
                .hideBottomControls(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .compress(true)
                // 1:1 3:4 3:2 16:9
                .isGif(false)// 是否显示gif图片
                .previewEggs(true)
                .minimumCompressSize(1024)
                .synOrAsy(true)
                .forResult(1);//结果回调onActivityResult code
    }

    /**
     * glide加载
     */
    public static class GlideEngine implements ImageEngine {

        /**
         * Private so that createGlideEngine is the only way to get an engine.
         */
        private GlideEngine() {}

        /**
         * Shared by every picker launch and created on the first createGlideEngine call.
         */
        private static GlideEngine instance;

        /**
         * The outer null check skips the lock once the engine exists. The inner check, made under
         * the class lock, stops two threads that both saw null from each building an engine.
         */
        public static GlideEngine createGlideEngine() {

            if (null == instance) {
                synchronized (GlideEngine.class) {
                    if (null == instance) {
                        instance = new GlideEngine();
                    }
                }
            }
            return instance;
        }

        /**
         * Loads the url straight into the view. Glide.with(context) ties the request to that
         * context's lifecycle.
         */
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url,
                @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url,
                @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView,
                OnImageCompleteCallback callback) {
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    // The super call comes first so ImageViewTarget still applies its placeholder
                    // before loading is shown.
                    super.onLoadStarted(placeholder);
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Hides loading on failure as well, so a spinner shown in onLoadStarted is
                    // never left up.
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(Bitmap resource) {
                    // Hides loading before the null check, so it closes even when no bitmap
                    // arrives.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    if (resource != null) {
                        // The library decides from width and height whether this counts as a long
                        // image; the threshold is not set here.
                        boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(),
                                resource.getHeight());
                        // The two visibility calls keep exactly one of the two views shown for
                        // each loaded bitmap.
                        longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                        if (eqLongImg) {
                            // 加载长图
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            // The double-tap zoom animation runs for 100 ms.
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            // Each load is given a fresh state (scale 0, centre (0, 0),
                            // orientation 0), so it does not keep the position left by an earlier
                            // image in the same view.
                            longImageView.setImage(ImageSource.bitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                }
            });
        }

        /**
         * Same long-or-normal split as the callback overload, with no loading signals.
         */
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url,
                @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView) {
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    // A null bitmap leaves both views exactly as they were.
                    if (resource != null) {
                        boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(),
                                resource.getHeight());
                        longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                        if (eqLongImg) {
                            // 加载长图
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            longImageView.setImage(ImageSource.bitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                }
            });
        }

        /**
         * Folder cover loader. The override is 180×180 and sizeMultiplier(0.5f) scales it, so the
         * decoded size is about 90×90, centre-cropped. The placeholder is shown until the load
         * finishes.
         */
        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url,
                @NonNull ImageView imageView) {
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(
                    0.5f).apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(new BitmapImageViewTarget(
                    imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    // Wraps the bitmap in a rounded drawable instead of setting it directly; the
                    // resources come from the passed context.
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                            context.getResources(), resource);
                    // The radius is 8 raw pixels, so it is not scaled by screen density.
                    circularBitmapDrawable.setCornerRadius(8);
                    imageView.setImageDrawable(circularBitmapDrawable);
                }
            });

        }

        /**
         * asGif makes Glide decode the url as a GIF, so it plays animated instead of as a still
         * frame.
         */
        @Override
        public void loadAsGifImage(@NonNull Context context, @NonNull String url,
                @NonNull ImageView imageView) {
            Glide.with(context).asGif().load(url).into(imageView);
        }

        /**
         * Grid thumbnails are decoded at 200×200 and centre-cropped, without the size multiplier
         * that folder covers use.
         */
        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url,
                @NonNull ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(
                    imageView);
        }
    }

}
