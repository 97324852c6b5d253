/*
 * Binds home-page goods rows with an image, a name, a buyer line, a struck-through original price
 * and the current price. Both prices go through StringUtils.getPrice and get a ¥ prefix.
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
import top.jplayer.kbjp.bean.HomePageBean;

public class MainAdapter extends BaseQuickAdapter<HomePageBean.DataBean.GoodsListBean, BaseViewHolder> {
    public MainAdapter(List<HomePageBean.DataBean.GoodsListBean> data) {
        super(R.layout.adapter_main_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.GoodsListBean item) {
        KBJPUtils.bindPic(helper.getView(R.id.ivDef),item.smallImage);
        helper.setText(R.id.tvTitle,item.pname)
                .setText(R.id.tvSubTitle,item.ficti+item.sales+"人购买");
        TextView tv= helper.getView(R.id.tvOtPrice);
        tv.setText("¥"+ StringUtils.getPrice(item.otPrice+""));
        // setFlags replaces the paint's whole flag set with the strike-through flag; it does not
        // add to the existing flags.
        tv.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        helper.setText(R.id.tvPrice,"¥"+StringUtils.getPrice(item.price+""));
    }
}
