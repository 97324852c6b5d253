/*
 * Binds the user's group-buy entries: thumbnail, title, time and issue number, plus a result image
 * that appears only once the group has ended.
 */
package top.jplayer.kbjp.me.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.MeGroupListBean;

public class MeGroupListAdapter extends BaseQuickAdapter<MeGroupListBean.DataBean, BaseViewHolder> {
    public MeGroupListAdapter(List<MeGroupListBean.DataBean> data) {
        super(R.layout.adapter_me_grouplist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeGroupListBean.DataBean item) {
        KBJPUtils.bindPic(helper.getView(R.id.ivPic), item.smallImage);
        helper.setText(R.id.tvTitle, item.groupTitle)
                .setText(R.id.tvTime, item.createTime)
                .setImageResource(R.id.tvStatus, item.whoGet == 1 ? R.drawable.group_pinzhong : R.drawable.group_nopinzhong)
                .setGone(R.id.tvStatus, 1 == item.groupEnd)
                .setText(R.id.tvNum, "参团期数：" + item.curIssue);
    }
}
