/*
 * Renders the news list. Only view type 0 is registered and bound, and each such item is treated
 * as a ZiXunListBean.DataBean.
 */
package top.jplayer.kbjp.main.adapter;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.ZiXunListBean;

public class ZiXunListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ZiXunListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.adapter_zixun_nopic);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 0) {
            // The cast holds only when every item reporting type 0 is a ZiXunListBean.DataBean;
            // any other class throws ClassCastException here.
            ZiXunListBean.DataBean dataBean = (ZiXunListBean.DataBean) item;
            helper.setText(R.id.tvTitle, dataBean.title)
                    .setText(R.id.tvName, dataBean.source)
                    .setGone(R.id.ivPic, StrUtil.isNotBlank(dataBean.img))
                    .setText(R.id.tvType, dataBean.channelName);
            KBJPUtils.bindPic(helper.getView(R.id.ivPic), dataBean.img);
        }
    }
}
