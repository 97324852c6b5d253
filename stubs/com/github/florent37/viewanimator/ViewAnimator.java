// Stand-in for florent37 ViewAnimator: entry point of the property-animation builder, and the running animation it starts.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.view.View;

public class ViewAnimator {
    private final Animator mAnimator;

    ViewAnimator(Animator animator) {
        mAnimator = animator;
    }

    public void cancel() {
        mAnimator.cancel();
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }
}
