package top.jplayer.baseprolibrary.net.tip;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import top.jplayer.networklibrary.net.tip.ITip;

/**
 * Shows DialogLoading while a request runs and a failure message as a toast.
 */
public class LoadingErrorImplTip implements ITip {
    protected final Context mContext;
    private DialogLoading mDialogLoading;

    public LoadingErrorImplTip(Context context) {
        mContext = context;
    }

    @Override
    public void tipStart() {
        // One dialog is created lazily and reused across requests.
        if (mDialogLoading == null) {
            mDialogLoading = new DialogLoading(mContext);
        }
        mDialogLoading.show();
    }

    @Override
    public void tipEnd() {
        // Calling tipEnd before any tipStart does nothing.
        if (mDialogLoading != null) {
            mDialogLoading.dismiss();
        }
    }

    @Override
    public void tipSuccess(String message) {
    }

    @Override
    public void tipFail(String message) {
        toast(message);
    }

    protected void toast(String message) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
