/*
 * Renders an article body as a mix of text and image blocks, picking the layout from each item's
 * type: type 1 uses adapter_text and type 2 uses adapter_image.
 */
package top.jplayer.kbjp.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.ZiXunListBean;

public class ZiXunInfoAdapter extends BaseMultiItemQuickAdapter<ZiXunListBean.DataBean.AllListBean, BaseViewHolder> {
    public ZiXunInfoAdapter(List<ZiXunListBean.DataBean.AllListBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_text);
        addItemType(2, R.layout.adapter_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiXunListBean.DataBean.AllListBean item) {
        // Every view type other than 1 takes the image branch, which reads ivPic from the row's
        // layout.
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tvTip, item.text);
        } else {
            // An image item without imageBean clears the picture the recycled view showed before.
            if (item.imageBean != null) {
                KBJPUtils.bindPic(helper.getView(R.id.ivPic), item.imageBean.url);
            } else {
                KBJPUtils.bindPic(helper.getView(R.id.ivPic), null);
            }
        }
    }
}
