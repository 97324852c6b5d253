/*
 * Binds application records into the shared coupon-list row layout. The amount is signed, coloured
 * and formatted from payFee, and a status image is shown for some records.
 */
package top.jplayer.kbjp.me.adpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.ApplyListBean;

public class ApplyListAdapter extends BaseQuickAdapter<ApplyListBean.DataBean.ListBean, BaseViewHolder> {
    public ApplyListAdapter(List<ApplyListBean.DataBean.ListBean> data) {
        super(R.layout.adapter_coupon_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyListBean.DataBean.ListBean item) {
        String pay = KBJPUtils.getPrice("" + item.payFee);
        // The negated fee is used for the outgoing text, so a payFee of -5 is formatted from "5"
        // and shown after a minus sign.
        String payOut = KBJPUtils.getPrice("" + item.payFee * -1);
        helper.setText(R.id.tvTitle, item.remark)
                .setText(R.id.tvTime, item.createTime)
                .setGone(R.id.ivStatus, item.status != 0 && item.payType.equals("2"))
                .setImageResource(R.id.ivStatus, item.status == 1 ? R.drawable.apply_status_1 : R.drawable.apply_status2)
                .setTextColor(R.id.tvAmount, item.payFee > 0 ? Color.parseColor("#FF2525") : Color.parseColor("#181818"))
                .setText(R.id.tvAmount, item.payFee > 0 ? "+ " + KBJPUtils.getRMB() + pay : "- " + KBJPUtils.getRMB() + payOut);
    }
}
