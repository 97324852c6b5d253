/*
 * Binds a dynamic's detail screen as one list with two row kinds: type 0 is the header showing the
 * dynamic itself, and type 1 is each of its comments. Each DyanmicInfoMult carries infoBean for
 * the header or recordsBean for a comment, and the row's view type decides which one is read.
 * Comment rows host a nested list of replies through DynamicItemAdapter. Taps on replies are
 * posted to the default EventBus as ItemReplyEvent, while header and comment child taps go to this
 * adapter's own item-child-click listener.
 */
package top.jplayer.kbjp.dynamic.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.DyanmicInfoMult;
import top.jplayer.kbjp.bean.DynamicCommitListBean;
import top.jplayer.kbjp.bean.DynamicInfoBean;
import top.jplayer.kbjp.dynamic.activity.ImageViewPagerActivity;
import top.jplayer.kbjp.event.ItemReplyEvent;

public class DynamicInfoAdapter extends BaseMultiItemQuickAdapter<DyanmicInfoMult, BaseViewHolder> {
    /**
     * The list is handed to the base adapter, which maps each item's type to a layout registered
     * here, so every item needs type 0 or 1.
     */
    public DynamicInfoAdapter(List<DyanmicInfoMult> data) {
        super(data);
        // 0: dynamic detail header, 1: comment item
        addItemType(0, R.layout.header_dyanmic_info);
        addItemType(1, R.layout.item_dynamic_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, DyanmicInfoMult item) {
        // Each case reads only its own bean, so a type-0 item needs infoBean set and every other
        // item needs recordsBean set.
        int type = helper.getItemViewType();
        switch (type) {
            case 0:
                final DynamicInfoBean.DataBean infoBean = item.infoBean;
                String distance;
                // Under 1000 the distance is shown in metres as given. From 1000 up it is scaled
                // to kilometres with two decimals, e.g. 1534 becomes 1.534 and then "·1.53km".
                if (infoBean.distance < 1000) {
                    distance = "·" + infoBean.distance + "m";
                } else {
                    float mValue = infoBean.distance * 0.001f;
                    // Locale.CHINA keeps the decimal point as '.' whatever the device locale is.
                    distance = "·" + String.format(Locale.CHINA, "%2.2fkm", mValue);
                }
                // The zan, comment and call areas become child-click targets for the adapter's
                // listener. The zan icon shows as selected when zanId is positive.
                helper.addOnClickListener(R.id.llZan)
                        .setText(R.id.tvContent, infoBean.content)
                        .setText(R.id.tvTime, infoBean.hour)
                        .addOnClickListener(R.id.llZan, R.id.llCommit, R.id.llCall)
                        .setText(R.id.tvTotal, "全部评论（" + item.total + "）")
                        .setText(R.id.tvZan, "" + infoBean.zan)
                        .setImageResource(R.id.ivZan, infoBean.zanId > 0 ? R.drawable.dynamic_zan_sel : R.drawable.dynamic_zan)
                        .setText(R.id.tvLocal, infoBean.city + distance);
                BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.bgaNine);
                // The grid is shown whenever picsArray is non-null, but its data and click
                // delegate are set only when the list also has items.
                helper.setGone(R.id.bgaNine, infoBean.picsArray == null ? false : true);
                if (infoBean.picsArray != null && infoBean.picsArray.size() > 0) {
                    ninePhotoLayout.setData((ArrayList) infoBean.picsArray);
                    (ninePhotoLayout).setDelegate(new BGANinePhotoLayout.Delegate() {
                        @Override
                        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                            // A tap opens the image pager on the whole photo list, starting at the
                            // tapped index.
                            ImageViewPagerActivity.start((ArrayList) infoBean.picsArray, position);
                        }

                        // Tapping the grid's expand control does nothing.
                        @Override
                        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        }
                    });
                }
                break;
            default:
                // Every type other than 0 is bound as a comment row.
                final DynamicCommitListBean.DataBean.RecordsBean recordsBean = item.recordsBean;
                KBJPUtils.bindPic(helper.getView(R.id.ivAvatar), recordsBean.avatar);
                // tvLocal is both the remark and time line and the "reply" tap target, next to the
                // zan area.
                helper.setText(R.id.tvName, recordsBean.nickName)
                        .setText(R.id.tvZan, "" + recordsBean.zan)
                        .setImageResource(R.id.ivZan, recordsBean.zanId > 0 ? R.drawable.dynamic_zan_sel : R.drawable.dynamic_zan)
                        .setText(R.id.tvContent, recordsBean.content)
                        .setText(R.id.tvLocal, recordsBean.remark + " · " + recordsBean.hour + "· 回复")
                        .addOnClickListener(R.id.tvLocal, R.id.llZan);
                RecyclerView recyclerView = helper.getView(R.id.recyclerViewItem);
                // The nested list is hidden when there are no replies, so a recycled comment row
                // does not keep showing the replies of the row it held before.
                if (recordsBean.commitReplyList != null && recordsBean.commitReplyList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // A fresh layout manager and adapter are built on every bind, so the nested
                    // list always shows this comment's commitReplyList.
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    final DynamicItemAdapter adapter = new DynamicItemAdapter(recordsBean.commitReplyList);
                    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                        DynamicCommitListBean.DataBean.RecordsBean reply = adapter.getItem(position);
                        // The event carries the tapped reply, the comment row's layout position
                        // and the reply's index within that comment, so a subscriber can find both
                        // levels. The layout position is read at click time, not at bind time.
                        EventBus.getDefault().post(new ItemReplyEvent(reply, helper.getLayoutPosition(), position));
                    });
                    recyclerView.setAdapter(adapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
