// Stand-in for florent37 ViewAnimator's AnimationBuilder: collects ObjectAnimators on the views and plays them together.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    public interface Stop {
        void onStop();
    }

    private final View[] mViews;
    private final List<ObjectAnimator> mAnimators = new ArrayList<>();
    private long mDuration = 300;
    private int mRepeatCount;
    private int mRepeatMode = ObjectAnimator.RESTART;
    private Stop mStop;

    AnimationBuilder(View[] views) {
        mViews = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : mViews) {
            mAnimators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public AnimationBuilder rotation(float... values) {
        return property("rotation", values);
    }

    /** Squash and stretch. */
    public AnimationBuilder rubber() {
        property("scaleX", 1, 1.25f, 0.75f, 1.15f, 1);
        return property("scaleY", 1, 0.75f, 1.25f, 0.85f, 1);
    }

    /** Spins three turns back to rest. */
    public AnimationBuilder fall() {
        return rotation(1080, 720, 360, 0);
    }

    public AnimationBuilder duration(long duration) {
        mDuration = duration;
        return this;
    }

    /** -1 repeats forever. */
    public AnimationBuilder repeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
        return this;
    }

    public AnimationBuilder repeatMode(int repeatMode) {
        mRepeatMode = repeatMode;
        return this;
    }

    public AnimationBuilder onStop(Stop stop) {
        mStop = stop;
        return this;
    }

    public ViewAnimator start() {
        for (ObjectAnimator animator : mAnimators) {
            animator.setRepeatCount(mRepeatCount);
            animator.setRepeatMode(mRepeatMode);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(mAnimators.toArray(new Animator[0]));
        set.setDuration(mDuration);
        if (mStop != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mStop.onStop();
                }
            });
        }
        set.start();
        return new ViewAnimator(set);
    }
}
