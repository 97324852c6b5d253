package top.jplayer.baseprolibrary.glide.image;

import android.content.Context;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    /**
     * Must be set through setImageLoader before any bitmap() call.
     */
    private GlideImageLoaderStrategy mStrategy;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(GlideImageLoaderStrategy strategy) {
        mStrategy = strategy;
    }

    public Builder load(String url) {
        return new Builder(url);
    }

    /**
     * Inner class, so it reads the strategy that is current when bitmap() is called.
     */
    public class Builder {
        private final String mUrl;
        private Context mContext;

        Builder(String url) {
            mUrl = url;
        }

        /**
         * Optional; without it the strategy's application context is used.
         */
        public Builder context(Context context) {
            mContext = context;
            return this;
        }

        public void bitmap(DrawableCallBack callBack) {
            mStrategy.load(mContext, mUrl, callBack);
        }
    }
}
