/*
 * Shows each business-school entry as a single line of text, binding only its title into the
 * shared adapter_text_new layout.
 */
package top.jplayer.kbjp.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.SxyListBean;

public class SxyItemAdapter extends BaseQuickAdapter<SxyListBean.DataBean, BaseViewHolder> {
    public SxyItemAdapter(List<SxyListBean.DataBean> data) {
        super(R.layout.adapter_text_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SxyListBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.title);
    }
}
