/*
 * Binds search-result goods rows into the shop item layout. Each row shows an image, a name, a
 * sold count, a struck-through original price and the current price, both formatted by
 * StringUtils.getPrice with a ¥ prefix.
 */
package top.jplayer.kbjp.main.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GoodsListBean;

public class ShopSearchAdapter extends BaseQuickAdapter<GoodsListBean.DataBean, BaseViewHolder> {
    public ShopSearchAdapter(List<GoodsListBean.DataBean> data) {
        super(R.layout.adapter_shop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.DataBean item) {
        KBJPUtils.bindPic(helper.getView(R.id.ivDef), item.smallImage);
        helper.setText(R.id.tvTitle, item.pname)
                .setText(R.id.tvSubTitle, "已售" + (item.ficti + item.sales));
        TextView tv = helper.getView(R.id.tvOtPrice);
        tv.setText("¥" + StringUtils.getPrice(item.otPrice + ""));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //中间划线
        helper.setText(R.id.tvPrice, "¥" + StringUtils.getPrice(item.price + ""));
    }
}
