// Stand-in for zhpan BannerViewPager's BaseBannerAdapter: page layout and binding of one page's data.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
