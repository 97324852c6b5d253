/*
 * Binds coupon transaction records: remark, time and a signed amount. Gains are red with "+", and
 * zero or negative fees are dark grey with "-".
 */
package top.jplayer.kbjp.me.adpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.CouponListBean;

public class CouponListAdapter extends BaseQuickAdapter<CouponListBean.DataBean.ListBean, BaseViewHolder> {

    public CouponListAdapter(List<CouponListBean.DataBean.ListBean> data) {
        super(R.layout.adapter_coupon_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.DataBean.ListBean item) {
        // getPrice is passed payFee directly here, whereas ApplyListAdapter turns it into a string
        // first.
        String pay = KBJPUtils.getPrice(item.payFee);
        // Negating makes a spend of -12 display as "- " plus the symbol and the formatted 12, so
        // the sign is never doubled.
        String payOut = KBJPUtils.getPrice(item.payFee * -1);
        helper.setText(R.id.tvTitle, item.remark)
                .setText(R.id.tvTime, item.createTime)
                .setTextColor(R.id.tvAmount, item.payFee > 0 ? Color.parseColor("#FF2525") : Color.parseColor("#181818"))
                .setText(R.id.tvAmount, item.payFee > 0 ? "+ " + KBJPUtils.getRMB() + pay : "- " + KBJPUtils.getRMB() + payOut);
    }

}
