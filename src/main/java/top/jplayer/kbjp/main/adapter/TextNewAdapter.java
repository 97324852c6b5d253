/*
 * Lists new-user tips as title rows, each with answer text that is shown or hidden per item.
 */
package top.jplayer.kbjp.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.NewUserListBean;

public class TextNewAdapter extends BaseQuickAdapter<NewUserListBean.DataBean, BaseViewHolder> {
    public TextNewAdapter(List<NewUserListBean.DataBean> data) {
        super(R.layout.adapter_text_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserListBean.DataBean item) {
        // setGone with isExp true makes tvAns visible and with false hides it. Flipping isExp and
        // notifying that item therefore expands or collapses the answer.
        helper.setText(R.id.tvTitle, item.tipTitle)
                .setGone(R.id.tvAns, item.isExp)
                .setText(R.id.tvAns, item.tipContent);
    }
}
