/*
 * Binds a product detail list that mixes plain image rows with one header row, choosing the layout
 * from each item's type. Type 0 rows load item.src into a single image. Any other type is bound as
 * the header: it reads dataBean to fill a slide banner, price, original price, title, sold count,
 * integral and pinfo text. The header also registers a click on view3 for the owning screen to
 * handle.
 */
package top.jplayer.kbjp.shop.adapter;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.bean.GroupInfoMultBean;

/**
 * Detail list with two row types: type 0 shows one image per row, type 1 is the single product header with
 * banner, price and sales.
 */
public class GoodsInfoAdapter extends BaseMultiItemQuickAdapter<GroupInfoMultBean, BaseViewHolder> {

    /**
     * Type 0 and type 1 get their own layouts; the type used for each row comes from the
     * GroupInfoMultBean itself.
     */
    public GoodsInfoAdapter(List<GroupInfoMultBean> data) {
        super(data);
        addItemType(0, R.layout.adapter_shop_info_image);
        addItemType(1, R.layout.adapter_shop_info_goods_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoMultBean item) {
        // Any view type other than 0 falls into the header branch.
        if (helper.getItemViewType() == 0) {
            ImageView imageView = helper.getView(R.id.ivSrc);
            Glide.with(mContext).load(item.src).into(imageView);
        } else {
            GroupInfoBean.DataBean dataBean = item.dataBean;
            BGABanner banner = helper.getView(R.id.bgaBanner);
            // Each slide model is a URL string that Glide loads into the slide's ImageView.
            banner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner1, itemView, model, position) -> Glide.with(mContext).load(model).into(itemView));
            ArrayList<String> pics = new ArrayList<>();
            String slider = dataBean.sliderImage;
            // sliderImage holds either one URL or several joined by commas, so "a.jpg,b.jpg"
            // yields two slides, while a value with no comma becomes a single slide unchanged.
            if (slider != null && slider.contains(",")) {
                String[] split = slider.split(",");
                pics.addAll(Arrays.asList(split));
            } else {
                pics.add(dataBean.sliderImage);
            }
            banner.setData(pics, null);
            helper.setText(R.id.tvPrice, KBJPUtils.getRMB() + KBJPUtils.getPrice(dataBean.price));
            KBJPUtils.otPrice(helper.getView(R.id.tvOtPrice), dataBean.otPrice + "");
            helper.setText(R.id.tvTitle, dataBean.pname)
                    .setText(R.id.tvSale, "已售" + (dataBean.ficti + dataBean.sales) + "件")
                    .setText(R.id.tvIntegral, dataBean.integral.$numberLong)
                    .setText(R.id.tvGetCan, dataBean.pinfo);
            // Clicks on view3 reach the adapter's item child click listener, which the owning
            // screen sets.
            helper.addOnClickListener(R.id.view3);
        }
    }
}
