/*
 * Ranking list rows show an avatar, name, short id, count and price-formatted amount, plus a rank
 * marker that depends on the row's position.
 */
package top.jplayer.kbjp.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.RankListBean;

/**
 * 达人榜单适配器
 */
public class RankListAdapter extends BaseQuickAdapter<RankListBean.DataBean, BaseViewHolder> {
    public RankListAdapter(List<RankListBean.DataBean> data) {
        super(R.layout.adapter_rank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {
        int layoutPosition = helper.getLayoutPosition();
        // The default keeps rankIcon assigned for positions past 2, where the icon is hidden
        // anyway.
        int rankIcon = R.drawable.rank_no1;
        switch (layoutPosition) {
            case 0:
                rankIcon = R.drawable.rank_no1;
                break;
            case 1:
                rankIcon = R.drawable.rank_no2;
                break;
            case 2:
                rankIcon = R.drawable.rank_no3;
                break;
        }
        KBJPUtils.bindPic(helper.getView(R.id.ivAvatar), item.avatar);
        helper.setText(R.id.tvName, item.nickName)
                .setImageResource(R.id.ivRank, rankIcon)
                .setText(R.id.tvRank, item.num + "")
                .setVisible(R.id.ivRank, layoutPosition < 3)
                .setGone(R.id.tvRank, layoutPosition > 2)
                .setText(R.id.tvShortId, item.shortId)
                .setText(R.id.tvNum, item.count + "")
                .setText(R.id.tvAmount, StringUtils.getPrice(item.amountChange + ""));
    }
}
