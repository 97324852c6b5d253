package top.jplayer.baseprolibrary.net.tip;

import android.content.Context;

/**
 * Like LoadingErrorImplTip, and also shows the success message as a toast.
 */
public class PostImplTip extends LoadingErrorImplTip {

    public PostImplTip(Context context) {
        super(context);
    }

    @Override
    public void tipSuccess(String message) {
        // A null or empty success message still shows nothing.
        toast(message);
    }
}
