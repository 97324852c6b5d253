/*
 * Binds one row per directly referred member: avatar, join time, that member's own direct count,
 * order count, nickname and, when the member has a level, the level badge.
 */
package top.jplayer.kbjp.me.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GroupUserDirectListBean;

public class DirectListAdapter extends BaseQuickAdapter<GroupUserDirectListBean.DataBean, BaseViewHolder> {
    public DirectListAdapter(List<GroupUserDirectListBean.DataBean> data) {
        super(R.layout.adapter_direct_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserDirectListBean.DataBean item) {
        KBJPUtils.bindPic(helper.getView(R.id.ivAvatar), item.avatar);
        helper.setText(R.id.tvTime, item.createTime)
                .setText(R.id.tvNum, item.directNum + "人")
                .setText(R.id.tvOrderNum, item.countOrder + "单")
                .setText(R.id.tvName, item.nickName);
        // The check is on the raw groupLevel: any value other than -1 shows the badge with
        // whatever image getGroupLevel maps it to.
        if (item.groupLevel != -1) {
            helper.setGone(R.id.ivLevel, true);
            helper.setImageResource(R.id.ivLevel, KBJPUtils.getGroupLevel(item.groupLevel));
        } else {
            // Rows are recycled, so the badge has to be hidden explicitly, or a previous member's
            // badge would stay visible.
            helper.setGone(R.id.ivLevel, false);
        }
    }
}
