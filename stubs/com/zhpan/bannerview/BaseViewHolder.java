// Stand-in for zhpan BannerViewPager's BaseViewHolder: holds one page's view.
package com.zhpan.bannerview;

import android.view.View;

public class BaseViewHolder<T> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
