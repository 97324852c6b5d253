/*
 * Binds a group-buy detail list of image rows and one header row, in the same shape as the product
 * detail adapter. Here the header is built mostly from dataBean.groupProduct: a title with leading
 * space, a reward sentence with highlighted amounts, the slide banner, and an overlapping stack of
 * member avatars ending in a "more" icon. It also shows how many members are still missing, the
 * group rules in three text views, past issue count and group price. dataBean.curUsersList and
 * groupProduct.groupUserNum together drive the avatar row and the remaining-member text.
 */
package top.jplayer.kbjp.shop.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.jplayer.baseprolibrary.glide.GlideUtils;
import top.jplayer.baseprolibrary.utils.ScreenUtils;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.bean.GroupInfoMultBean;

public class GroupInfoAdapter extends BaseMultiItemQuickAdapter<GroupInfoMultBean, BaseViewHolder> {

    public GroupInfoAdapter(List<GroupInfoMultBean> data) {
        super(data);
        addItemType(0, R.layout.adapter_shop_info_image);
        addItemType(1, R.layout.adapter_shop_info_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoMultBean item) {
        // Any view type other than 0 falls into the header branch.
        if (helper.getItemViewType() == 0) {
            ImageView imageView = helper.getView(R.id.ivSrc);
            Glide.with(mContext).load(item.src).into(imageView);
        } else {
            GroupInfoBean.DataBean dataBean = item.dataBean;
            GroupInfoBean.DataBean.GroupProductBean groupProduct = dataBean.groupProduct;


            TextView tvGetCan = helper.getView(R.id.tvGetCan);
            TextView tvTitle = helper.getView(R.id.tvTitle);
            // A 50dp space is appended before the title text, so the title starts 50dp in from the
            // view's start.
            SpanUtils.with(tvTitle)
                    .appendSpace(ScreenUtils.dp2px(50))
                    .append(groupProduct.groupTitle)
                    .create();
            TextView tvNumGroup = helper.getView(R.id.tvNumGroup);
            tvNumGroup.setText(groupProduct.groupUserNum + "人团");
            // Each setForegroundColor colors only the piece appended just before it, so only the
            // three amounts turn #FCB02C while the sentence keeps the view's own color.
            SpanUtils.with(tvGetCan)
                    .append("拼中可得")
                    .append(KBJPUtils.getPrice(groupProduct.groupAmount))
                    .setForegroundColor(Color.parseColor("#FCB02C"))
                    .append("元奖励金以及等额购物券，还有海量积分。未拼中可得")
                    .append(KBJPUtils.getPrice(groupProduct.groupUnAmount))
                    .setForegroundColor(Color.parseColor("#FCB02C"))
                    .append("元补贴以及")
                    .append(KBJPUtils.getPrice(groupProduct.groupUnCoupon))
                    .setForegroundColor(Color.parseColor("#FCB02C"))
                    .append("元购物券。")
                    .create();


            BGABanner banner = helper.getView(R.id.bgaBanner);
            banner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner1, itemView, model, position) -> Glide.with(mContext).load(model).into(itemView));
            ArrayList<String> pics = new ArrayList<>();
            String slider = dataBean.sliderImage;
            // A comma-separated sliderImage becomes one slide per part, and a value with no comma
            // becomes a single slide.
            if (slider != null && slider.contains(",")) {
                String[] split = slider.split(",");
                pics.addAll(Arrays.asList(split));
            } else {
                pics.add(dataBean.sliderImage);
            }
            banner.setData(pics, null);
            FrameLayout llAvatars = helper.getView(R.id.llAvatars);
            // View holders are recycled, so the container is emptied first; otherwise avatars from
            // an earlier bind would stay and pile up.
            llAvatars.removeAllViews();
            List<GroupInfoBean.DataBean.CurUsersListBean> curUsersList = dataBean.curUsersList;
            TextView tvLeftUser = helper.getView(R.id.tvLeftUser);

            // Text is empty once members reach or pass groupUserNum; otherwise it shows the
            // shortfall, e.g. groupUserNum 5 with 3 members gives 还差2人成团.
            tvLeftUser.setText(curUsersList.size() >= groupProduct.groupUserNum ? "" : ("还差" + (groupProduct.groupUserNum - curUsersList.size()) + "人成团"));

            // Overlapping avatars, each shifted by its index
            for (GroupInfoBean.DataBean.CurUsersListBean bean :
                    curUsersList) {
                CircleImageView avatar = new CircleImageView(mContext);
                int avatarWidth = ScreenUtils.dp2px(30);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        avatarWidth
                        ,
                        avatarWidth);
                // Each avatar is 30dp wide and starts 20dp (30 minus 10) after the previous one,
                // so neighbours overlap by 10dp; the avatar at index 2 gets a 40dp start margin.
                params.setMarginStart((avatarWidth - ScreenUtils.dp2px(10)) * curUsersList.indexOf(bean));
                avatar.setLayoutParams(params);
                avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(bean.avatar).apply(GlideUtils.init().options(R.drawable.def_avatar)).into(avatar);
                // Children are added in list order, so inside the FrameLayout each later avatar
                // draws over the one before it.
                llAvatars.addView(avatar);
            }

            CircleImageView avatarMore = new CircleImageView(mContext);
            int avatarWidthMore = ScreenUtils.dp2px(30);
            FrameLayout.LayoutParams paramsMore = new FrameLayout.LayoutParams(
                    avatarWidthMore
                    ,
                    avatarWidthMore);
            avatarMore.setLayoutParams(paramsMore);
            avatarMore.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The margin is set after setLayoutParams but still applies, because the view holds
            // this same params object and has not been added yet. The icon takes the slot after
            // the last member, e.g. 3 members give 3 × 20dp = 60dp.
            paramsMore.setMarginStart((avatarWidthMore - ScreenUtils.dp2px(10)) * curUsersList.size());
            avatarMore.setImageDrawable(mContext.getDrawable(R.drawable.group_user_more));
            llAvatars.addView(avatarMore);

            TextView tv01 = helper.getView(R.id.tv01);
            TextView tv02 = helper.getView(R.id.tv02);
            TextView tv03 = helper.getView(R.id.tv03);
            // tv01 to tv03 spell out the rules: group size, how many win and ship versus get
            // refunds, and the coupon for those who miss.
            SpanUtils.with(tv01).append("参与拼团\n").append(groupProduct.groupUserNum + "").setForegroundColor(mContext.getResources().getColor(R.color.money_color)).append("人成团").create();
            // Refunded members are groupUserNum minus groupUserGet; 10 and 3 give 3人拼中发货 and
            // 7人未中退款.
            SpanUtils.with(tv02).append(groupProduct.groupUserGet + "").setForegroundColor(mContext.getResources().getColor(R.color.money_color)).append("人拼中发货\n").append((groupProduct.groupUserNum - groupProduct.groupUserGet) + "").setForegroundColor(mContext.getResources().getColor(R.color.money_color)).append("人未中退款").create();
            SpanUtils.with(tv03).append("未拼中获得\n补贴").append(KBJPUtils.getPrice(groupProduct.groupUnCoupon)).setForegroundColor(mContext.getResources().getColor(R.color.money_color)).append("元购物券").create();


            // The history count is curIssue minus one, so curIssue 5 shows 历史成团：4期 and curIssue 1
            // shows 0期.
            helper.setText(R.id.tvSale, "历史成团：" + (groupProduct.curIssue - 1) + "期")
                    .setText(R.id.tvPrice, KBJPUtils.getRMB() + KBJPUtils.getPrice(groupProduct.groupPrice));
            KBJPUtils.otPrice(helper.getView(R.id.tvOtPrice), dataBean.otPrice + "");
            helper.addOnClickListener(R.id.view3);
        }
    }
}
