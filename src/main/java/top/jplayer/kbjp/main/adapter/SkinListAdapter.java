/*
 * Renders skin task rows with a picture, a title and three label-value lines for the exchange
 * points, the reward points and the daily requirement. Taps on the task button go to the adapter's
 * child click listener.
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

public class SkinListAdapter extends BaseQuickAdapter<SkinListBean.DataBean, BaseViewHolder> {
    public SkinListAdapter(List<SkinListBean.DataBean> data) {
        super(R.layout.adaper_skin_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkinListBean.DataBean item) {
        KBJPUtils.bindPic(helper.getView(R.id.ivSrc), item.skinPic);
        // addOnClickListener routes taps on tvTaskGet to the listener set with
        // setOnItemChildClickListener. The numeric fields are joined with the 积分 suffix, so an
        // exchange of 300 reads 任务所需积分：300积分.
        helper.setText(R.id.tvTitle, item.skinTitle)
                .addOnClickListener(R.id.tvTaskGet)
                .setText(R.id.tvExchange, getSpan("任务所需积分：", item.exchange + "积分"))
                .setText(R.id.tvReward, getSpan("总共奖励积分：", item.reward + "积分"))
                .setText(R.id.tvRemark, getSpan("每日所需：", item.completionMethod));
    }

    /**
     * Builds label plus value, with the colour applied only to the last appended span, the value.
     */
    private SpannableStringBuilder getSpan(String label, String value) {
        // A new SpanUtils is built on each call, so every row's text starts empty and no styling
        // carries over from the previous row.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(label).append(value)
                .setForegroundColor(Color.parseColor("#181818"))
                .create();
        return spanUtils.create();
    }
}
