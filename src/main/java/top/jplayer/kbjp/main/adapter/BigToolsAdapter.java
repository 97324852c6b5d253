/*
 * Binds each TabBean to one adapter_category row, with its name as the title and its src loaded
 * into the icon view through Glide.
 */
package top.jplayer.kbjp.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.TabBean;

public class BigToolsAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {
    public BigToolsAdapter(List<TabBean> data) {
        super(R.layout.adapter_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabBean item) {
        ImageView v=helper.getView(R.id.ivSrc);
        helper.setText(R.id.tvTitle,item.name);
        Glide.with(mContext).load(item.src).into(v);
    }
}
