/*
 * Binds one reply row inside a comment's nested list: avatar, name, content, remark with time, and
 * a zan icon that shows as selected when zanId is positive.
 */
package top.jplayer.kbjp.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.DynamicCommitListBean;

class DynamicItemAdapter extends BaseQuickAdapter<DynamicCommitListBean.DataBean.RecordsBean, BaseViewHolder> {
    public DynamicItemAdapter(List<DynamicCommitListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_item_dynamic_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommitListBean.DataBean.RecordsBean item) {
        KBJPUtils.bindPic(helper.getView(R.id.ivAvatar), item.avatar);
        // Only llZan is a child-click target, so the listener set in DynamicInfoAdapter gets zan
        // taps on replies. Unlike comment rows, no zan count is set here.
        helper.setText(R.id.tvName, item.nickName)

                .addOnClickListener(R.id.llZan)
                .setImageResource(R.id.ivZan, item.zanId > 0 ? R.drawable.dynamic_zan_sel : R.drawable.dynamic_zan)
                .setText(R.id.tvContent, item.content)
                .setText(R.id.tvLocal, item.remark + " · " + item.hour);
    }
}
