/*
 * Binds pond change records: remark, time and a signed raw amount. Unlike the coupon and apply
 * lists, it adds no currency symbol and does no price formatting.
 */
package top.jplayer.kbjp.me.adpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.PondChangeListBean;

public class PondListAdapter extends BaseQuickAdapter<PondChangeListBean.DataBean.ListBean, BaseViewHolder> {
    public PondListAdapter(List<PondChangeListBean.DataBean.ListBean> data) {
        super(R.layout.adapter_pond_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PondChangeListBean.DataBean.ListBean item) {
        String pay = "" + item.payFee;
        // The negated fee gives unsigned text for losses, so a payFee of -3 displays as "- 3"; a
        // payFee of 0 also falls to the minus branch.
        String payOut = "" + item.payFee * -1;
        helper.setText(R.id.tvTitle, item.remark)
                .setText(R.id.tvTime, item.createTime)
                .setTextColor(R.id.tvAmount, item.payFee > 0 ? Color.parseColor("#FF2525") : Color.parseColor("#181818"))
                .setText(R.id.tvAmount, item.payFee > 0 ? "+ " + pay : "- " + payOut);
    }
}
