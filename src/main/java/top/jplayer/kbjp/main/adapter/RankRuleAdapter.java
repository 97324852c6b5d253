/*
 * Each rule entry becomes one adapter_text_rule row, with dictLabel as the title and remark as the
 * answer text below it.
 */
package top.jplayer.kbjp.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.RankRuleListBean;

public class RankRuleAdapter extends BaseQuickAdapter<RankRuleListBean.DataBean, BaseViewHolder> {
    public RankRuleAdapter(List<RankRuleListBean.DataBean> data) {
        super(R.layout.adapter_text_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankRuleListBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.dictLabel);
        helper.setText(R.id.tvAns, item.remark);

    }
}
