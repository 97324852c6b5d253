/*
 * Binds participant rows into adapter_group_userinfo_last with the same fields as the plain
 * participant list, plus a status image chosen from whoGet.
 */
package top.jplayer.kbjp.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GroupUserInfoBean;

public class GroupUserInfoLastAdapter extends BaseQuickAdapter<GroupUserInfoBean.DataBean, BaseViewHolder> {


    public GroupUserInfoLastAdapter(List<GroupUserInfoBean.DataBean> data) {
        super(R.layout.adapter_group_userinfo_last, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserInfoBean.DataBean item) {
        // Only whoGet 1 shows group_pinzhong; any other value, 0 included, shows group_nopinzhong.
        // curNum gets the same fixed "00" prefix, so 7 shows 007.
        helper.setText(R.id.tvName, item.name)
                .setImageResource(R.id.tvStatus, item.whoGet == 1 ? R.drawable.group_pinzhong : R.drawable.group_nopinzhong )
        .setText(R.id.tvTime, item.createTime)
                .setText(R.id.tvNum, "参团编号：00"+item.curNum);

        KBJPUtils.bindPic(helper.getView(R.id.ivAvatar), item.avatar);

    }
}
