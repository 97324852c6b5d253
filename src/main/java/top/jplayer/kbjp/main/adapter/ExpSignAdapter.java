/*
 * Shows a row of sign-in days, each with its day name and exp amount. data.curPos, set through
 * initBean, decides for each row whether the amount or the icon is visible.
 */
package top.jplayer.kbjp.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.ExpinfoBean;

public class ExpSignAdapter extends BaseQuickAdapter<ExpinfoBean.DataBean.DaysBean, BaseViewHolder> {
    private ExpinfoBean.DataBean data;

    public ExpSignAdapter(List<ExpinfoBean.DataBean.DaysBean> days) {
        super(R.layout.adapter_sign, days);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpinfoBean.DataBean.DaysBean item) {
        helper.setText(R.id.tvTip, item.dayName)
                .setText(R.id.tvTopSrc, item.giveExp + "")
                .setVisible(R.id.tvTopSrc, data.curPos <= helper.getLayoutPosition())
                .setVisible(R.id.ivTopSrc, data.curPos > helper.getLayoutPosition())

        ;
    }

    /**
     * Must be called before any row is bound, since convert reads data.curPos.
     */
    public void initBean(ExpinfoBean.DataBean data) {
        this.data = data;
    }
}
