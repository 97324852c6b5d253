/*
 * Binds each shop category to an adapter_category row, putting the category name in tvTitle and
 * loading its icon into ivSrc with Glide.
 */
package top.jplayer.kbjp.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.ShopHomeGoodsBean;

public class ShopToolsAdapter extends BaseQuickAdapter<ShopHomeGoodsBean.DataBean.CategoryListBean, BaseViewHolder> {
    public ShopToolsAdapter(List<ShopHomeGoodsBean.DataBean.CategoryListBean> data) {
        super(R.layout.adapter_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeGoodsBean.DataBean.CategoryListBean item) {
        ImageView ivSrc = helper.getView(R.id.ivSrc);
        helper.setText(R.id.tvTitle, item.cateName);
        // Glide.with(mContext) ties the load to the adapter's context, and into() replaces any
        // request still pending on a recycled ImageView.
        Glide.with(mContext).load(item.cateIcon).into(ivSrc);
    }
}
