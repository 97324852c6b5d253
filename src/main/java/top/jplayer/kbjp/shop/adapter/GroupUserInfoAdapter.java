/*
 * Binds one row per group participant into adapter_group_userinfo, showing name, join time,
 * participant number and an avatar loaded through KBJPUtils.bindPic.
 */
package top.jplayer.kbjp.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GroupUserInfoBean;

public class GroupUserInfoAdapter extends BaseQuickAdapter<GroupUserInfoBean.DataBean, BaseViewHolder> {


    public GroupUserInfoAdapter(List<GroupUserInfoBean.DataBean> data) {
        super(R.layout.adapter_group_userinfo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserInfoBean.DataBean item) {
        // The number is prefixed with a literal "00" and not padded to a fixed width, so curNum 7
        // shows 007 and curNum 12 shows 0012.
        helper.setText(R.id.tvName, item.name)
        .setText(R.id.tvTime, item.createTime)
        .setText(R.id.tvNum, "参团编号：00"+item.curNum);


        KBJPUtils.bindPic(helper.getView(R.id.ivAvatar), item.avatar);

    }
}
