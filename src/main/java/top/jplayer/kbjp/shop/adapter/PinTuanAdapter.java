/*
 * Binds group-buy listing rows into adapter_pintuan, filling a thumbnail through bindPic, the
 * original price, title, a two-line summary of winners and subsidised members, and the group
 * price.
 */
package top.jplayer.kbjp.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GroupListBean;

public class PinTuanAdapter extends BaseQuickAdapter<GroupListBean.DataBean, BaseViewHolder> {


    public PinTuanAdapter(List<GroupListBean.DataBean> data) {
        super(R.layout.adapter_pintuan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.DataBean item) {
        KBJPUtils.bindPic(helper.getView(R.id.ivDef), item.smallImage,5);
        KBJPUtils.otPrice(helper.getView(R.id.tvOtPrice), item.otPrice + "");
        // Subsidised members are groupUserNum minus groupUserGet; with 10 and 3 the tip reads
        // 10人拼团，3人买到 and then 7人补贴 followed by the getPrice-formatted groupUnCoupon.
        helper.setText(R.id.tvTitle, item.groupTitle)
                .setText(R.id.tvTipGet, item.groupUserNum + "人拼团，" + item.groupUserGet + "人买到\n" +
                        (item.groupUserNum - item.groupUserGet) + "人补贴" + KBJPUtils.getPrice(item.groupUnCoupon) + "元购物券")
                .setText(R.id.tvPrice, KBJPUtils.getRMB() + KBJPUtils.getPrice(item.groupPrice));
    }
}
