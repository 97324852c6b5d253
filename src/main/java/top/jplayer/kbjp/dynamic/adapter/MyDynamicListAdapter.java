/*
 * Binds each row of the user's own dynamic list. The row matches the general feed row but uses its
 * own layout, adds a delete tap target and a status label, and registers no avatar or name taps.
 * Taps on zan, delete and comment go to the adapter's item-child-click listener, and photo taps
 * open ImageViewPagerActivity at the tapped index.
 */
package top.jplayer.kbjp.dynamic.adapter;

import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.DynamicListBean;
import top.jplayer.kbjp.dynamic.activity.ImageViewPagerActivity;

public class MyDynamicListAdapter extends BaseQuickAdapter<DynamicListBean.DataBean.RecordsBean, BaseViewHolder> {
    public MyDynamicListAdapter(List<DynamicListBean.DataBean.RecordsBean> data) {
        super(R.layout.adapter_dynamic_list_me, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DynamicListBean.DataBean.RecordsBean item) {
        String distance;
        // Under 1000 the distance is shown in metres as given, otherwise in kilometres with two
        // decimals, e.g. 3250 gives "·3.25km".
        if (item.distance < 1000) {
            distance = "·" + item.distance + "m";
        } else {
            float mValue = item.distance * 0.001f;
            distance = "·" + String.format(Locale.CHINA, "%2.2fkm", mValue);
        }
        // tvDel sits beside zan and comment as a child-click target, so the listener tells delete
        // apart by view id. tvStatus is shown only when status is 1 and is gone for any other
        // value.
        helper.setText(R.id.tvName, item.nickName)
                .addOnClickListener(R.id.llZan, R.id.tvDel, R.id.tvCommit)
                .setText(R.id.tvContent, item.content)
                .setGone(R.id.tvStatus, item.status == 1)
                .setText(R.id.tvTime, item.hour)

                .setText(R.id.tvZan, "" + item.zan)
                .setImageResource(R.id.ivZan, item.zanId > 0 ? R.drawable.dynamic_zan_sel : R.drawable.dynamic_zan)
                .setText(R.id.tvLocal, item.city + distance);
        KBJPUtils.bindPic(helper.getView(R.id.ivAvatar), item.avatar);
        BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.bgaNine);
        // A null or empty picsArray hides the grid, so a reused row shows no earlier photos.
        helper.setGone(R.id.bgaNine, item.picsArray != null && item.picsArray.size() > 0);
        if (item.picsArray != null && item.picsArray.size() > 0) {
            // The delegate is set again on each bind, so a recycled grid opens the current
            // record's photos.
            ninePhotoLayout.setData((ArrayList) item.picsArray);
            (ninePhotoLayout).setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                    // The whole photo list goes to the pager, which opens at the tapped position.
                    ImageViewPagerActivity.start((ArrayList) item.picsArray, position);
                }

                // The expand control on the grid is ignored.
                @Override
                public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                }
            });
        }
    }
}
