package top.jplayer.baseprolibrary.glide;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils init() {
        return INSTANCE;
    }

    /** Center-cropped with corners rounded by radius dp. */
    public RequestOptions roundTransform(Context context, int radius) {
        // Radius 8 at density 3 gives 24 px. RoundedCorners needs a positive radius, so the value
        // is at least 1.
        int px = Math.round(radius * context.getResources().getDisplayMetrics().density);
        // Crops before rounding, so the corners are cut on the final bounds.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, px)));
    }

    public RequestOptions options(@DrawableRes int res) {
        return new RequestOptions().placeholder(res).error(res);
    }
}
