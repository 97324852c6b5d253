// Stand-in for florent37 ViewAnimator: entry point of the property-animation builder.
package com.github.florent37.viewanimator;

import android.view.View;

public class ViewAnimator {
    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }
}
