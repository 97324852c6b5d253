/*
 * Fills a list of new-user images: each entry becomes one adapter_image_new row, and only its
 * tipPic is shown, loaded into ivPic through KBJPUtils.bindPic.
 */
package top.jplayer.kbjp.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.NewUserListBean;

/**
 * 新人图片
 */
public class ImageNewAdapter extends BaseQuickAdapter<NewUserListBean.DataBean, BaseViewHolder> {
    public ImageNewAdapter(List<NewUserListBean.DataBean> data) {
        super(R.layout.adapter_image_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserListBean.DataBean item) {
        KBJPUtils.bindPic(helper.getView(R.id.ivPic), item.tipPic);
    }
}
