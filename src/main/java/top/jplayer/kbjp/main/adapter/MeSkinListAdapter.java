/*
 * Shows owned skin tasks. Each row has a picture, a title, a date range, a status icon chosen by
 * the type given at construction, and three label-value lines built with getSpan.
 */
package top.jplayer.kbjp.main.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.SkinListBean;

/**
 * 拥有皮肤的适配器
 */
public class MeSkinListAdapter extends BaseQuickAdapter<SkinListBean.DataBean, BaseViewHolder> {
    /**
     * "1" selects the in-progress icon for every row; any other value, null included, selects the
     * ended icon.
     */
    private String type;

    public MeSkinListAdapter(List<SkinListBean.DataBean> data, String type) {
        super(R.layout.adaper_me_skin_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkinListBean.DataBean item) {
        KBJPUtils.bindPic(helper.getView(R.id.ivSrc), item.skinPic);
        helper.setText(R.id.tvTitle, item.skinTitle)
                .setText(R.id.tvTaskTime, item.startTime.split(" ")[0] + "~" + item.endTime.split(" ")[0])
                .setImageResource(R.id.ivTip, "1".equals(type) ? R.drawable.task_ing : R.drawable.task_end)
                .setText(R.id.tvExchange, getSpan("任务所需积分：", item.exchange + "积分"))
                .setText(R.id.tvReward, getSpan("总共奖励积分：", item.reward + "积分"))
                .setText(R.id.tvRemark, getSpan("每日所需：", item.completionMethod));
    }

    /**
     * Only value, the last appended span, gets the dark colour; label keeps the default text colour.
     */
    private SpannableStringBuilder getSpan(String label, String value) {
        SpanUtils ss = new SpanUtils();
        ss.append(label).append(value).setForegroundColor(Color.parseColor("#181818")).create();
        return ss.create();
    }
}
