package top.jplayer.baseprolibrary.glide.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoaderStrategy {
    private final Context mContext;

    public GlideImageLoaderStrategy(Context context) {
        // Keeps the application context so the fallback outlives any activity.
        mContext = context.getApplicationContext();
    }

    void load(Context context, String url, DrawableCallBack callBack) {
        // A null context falls back to the application context, which ties the request to the app
        // instead of a screen.
        Glide.with(context == null ? mContext : context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callBack.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Glide gives no cause here, so the message carries the url.
                callBack.onBitmapFailed(new Exception("load failed: " + url));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
