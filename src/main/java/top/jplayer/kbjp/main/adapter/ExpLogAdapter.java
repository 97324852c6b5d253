/*
 * Shows one row per experience record, with its type text, creation time and signed exp change.
 */
package top.jplayer.kbjp.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.ExpListBean;

public class ExpLogAdapter extends BaseQuickAdapter<ExpListBean.DataBean, BaseViewHolder> {
    public ExpLogAdapter(List<ExpListBean.DataBean> data) {
        super(R.layout.adapter_exp_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpListBean.DataBean item) {
        helper.setText(R.id.tvTitle,item.payTypeStr)
                .setText(R.id.tvTime,item.createTime)
                .setText(R.id.tvAmount,item.exp>0?("+"+item.exp):(item.exp+""));
    }
}
