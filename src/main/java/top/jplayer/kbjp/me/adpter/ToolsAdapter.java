/*
 * Binds each TabBean to a tool tile: its name goes into tvTitle, and Glide loads its src into the
 * ivSrc image.
 */
package top.jplayer.kbjp.me.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.TabBean;

public class ToolsAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

    public ToolsAdapter(List<TabBean> data) {
        super(R.layout.adapter_tools, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabBean item) {
        ImageView image = helper.getView(R.id.ivSrc);
        helper.setText(R.id.tvTitle, item.name);
        // Glide is bound to the adapter's mContext, so loads follow that context's lifecycle.
        Glide.with(mContext).load(item.src).into(image);

    }
}
