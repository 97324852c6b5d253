/*
 * Loading dialog that runs an endlessly repeating fall animation on its ivGif image while shown.
 * initView finds the image and starts the animation. show restarts the animation and records the
 * show time, and dismiss cancels and drops the animation before closing.
 */
package top.jplayer.baseprolibrary.net.tip;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;

import java.util.Date;

import top.jplayer.baseprolibrary.R;
import top.jplayer.baseprolibrary.widgets.dialog.BaseCustomDialog;

public class DialogLoading extends BaseCustomDialog {
    private AnimationBuilder mAnimationBuilder;
    private ViewAnimator mViewAnimator;
    private Date mDate;
    private long mPreTime;
    private ImageView ivGif;
    public DialogLoading(Context context) {
        super(context);
    }

    @Override
    protected void initView(View rootView) {
        ivGif = (ImageView) rootView.findViewById(R.id.ivGif);
        createAnim();
    }
    private void createAnim() {
        // repeatCount -1 repeats forever, so a running animation is cancelled before another
        // starts, and on dismiss.
        if (mViewAnimator != null) {
            mViewAnimator.cancel();
        }
        // Each cycle of fall() lasts 1000 ms and restarts from the beginning.
        mAnimationBuilder = ViewAnimator.animate(ivGif)
                .repeatCount(-1)
                .repeatMode(ValueAnimator.RESTART)
                .fall().duration(1000);
        mViewAnimator = mAnimationBuilder.start();
    }
    @Override
    public void show() {
        // Skipped when already showing, so repeated calls neither reset mPreTime nor restart the
        // animation.
        if(!isShowing()) {
            super.show();
            mDate = new Date();
            mPreTime = mDate.getTime();
            // Restarts the animation on each show, since dismiss cancels it.
            createAnim();
        }
    }

    @Override
    public void dismiss() {
        // Cleared even when the dialog is not showing.
        if(mAnimationBuilder !=null){
            mAnimationBuilder = null;
        }
        if (mViewAnimator != null) {
            mViewAnimator.cancel();
            mViewAnimator = null;
        }
        // Only a showing dialog is dismissed. Any exception from the base dismiss is printed and
        // swallowed.
        if(isShowing()){
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int initLayout() {
        return R.layout.dialog_loading_spinkit;
    }

    @Override
    public boolean setCanClose() {
        // Answers the base class's close query with false.
        return false;
    }


}
