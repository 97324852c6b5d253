/*
 * Banner adapter for image URLs: each page inflates adapter_item_pic_banner, and Glide loads that
 * page's string into banner_image. Position and pageSize play no part in binding.
 */
package top.jplayer.kbjp.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import top.jplayer.kbjp.R;

public class PicBannerAdapter extends BaseBannerAdapter<String> {

    public PicBannerAdapter(int size) {

    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView view = holder.itemView.findViewById(R.id.banner_image);
        Glide.with(view.getContext()).load(data).into(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_item_pic_banner;
    }
}
