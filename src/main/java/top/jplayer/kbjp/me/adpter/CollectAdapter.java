/*
 * Binds each favourite product's thumbnail, name, current price and the original price. The delete
 * button is registered for child clicks, so removal is handled by the hosting screen.
 */
package top.jplayer.kbjp.me.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.CollectListBean;

public class CollectAdapter extends BaseQuickAdapter<CollectListBean.DataBean, BaseViewHolder> {
    public CollectAdapter(List<CollectListBean.DataBean> data) {
        super(R.layout.adapter_collec_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.DataBean item) {
        // Uses the same three-argument bindPic overload, with the value 5, that OrderListAdapter
        // uses for its thumbnails.
        KBJPUtils.bindPic(helper.getView(R.id.ivDef), item.smallImage, 5);
        // otPrice is turned into a string because KBJPUtils.otPrice takes one.
        KBJPUtils.otPrice(helper.getView(R.id.tvOtPrice), item.otPrice + "");
        helper.setText(R.id.tvTitle, item.pname)
                .addOnClickListener(R.id.btnDelete)
                .setText(R.id.tvPrice, KBJPUtils.getRMB() + KBJPUtils.getPrice(item.price));
    }
}
