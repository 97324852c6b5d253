/*
 * Binds order rows. It builds a price line, labels the order type from its id, and shows or hides
 * the action buttons by status fields. The four action buttons are registered for child clicks, so
 * cancelling, paying, confirming receipt and the coupon action are all handled by the hosting
 * screen.
 */
package top.jplayer.kbjp.me.adpter;

import android.graphics.Color;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.OrderListBean;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {
    public OrderListAdapter(List<OrderListBean.DataBean> data) {
        super(R.layout.adapter_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
        // The 13dp grey style applies only to the label segment; the amount appended after it
        // keeps the default style.
        SpanUtils spanUtils = new SpanUtils().append("订单金额：").setFontSize(13, true).setForegroundColor(Color.parseColor("#999999"))
                .append(KBJPUtils.getRMB() + KBJPUtils.getPrice(item.payPrice));
        KBJPUtils.bindPic(helper.getView(R.id.ivSrc), item.smallImage, 5);
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvTip, item.orderId.contains("G") ? "拼团订单" : "普通订单")
                .setGone(R.id.tvCancelOrder, "0".equals(item.status))
                .setGone(R.id.tvPayOrder, "0".equals(item.status))
                .setGone(R.id.tvBackCoupon, "0".equals(item.backCoupon) && "2".equals(item.orderType))
                .setGone(R.id.tvSureOrder, "2".equals(item.status))
                .addOnClickListener(R.id.tvCancelOrder, R.id.tvPayOrder, R.id.tvSureOrder, R.id.tvBackCoupon)
                .setText(R.id.tvStatusStr, KBJPUtils.getStates(item.status))
                .setText(R.id.tvOrderNum, item.orderId + " | 复制")
                .setText(R.id.tvPrice, KBJPUtils.getRMB() + KBJPUtils.getPrice(item.price))
                .setText(R.id.tvPayPrice, spanUtils.create())
                .setText(R.id.tvNum, "数量 *" + item.orderNum);
    }
}
