package top.jplayer.kbjp.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.ExpinfoBean;

public class ExpCanMoreAdapter extends BaseQuickAdapter<ExpinfoBean.DataBean.ExpTaskListBean, BaseViewHolder> {
    public ExpCanMoreAdapter(List<ExpinfoBean.DataBean.ExpTaskListBean> expTaskList) {
        super(R.layout.adapter_exp_more, expTaskList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpinfoBean.DataBean.ExpTaskListBean item) {
        // setGone shows the button when canGet is true and hides it when canGet is false. exp is
        // turned into text with +"".
        helper.setText(R.id.tvTitle,item.title)
                .setGone(R.id.tvToGet,item.canGet)
                .setText(R.id.tvTime,item.subTitle)
                .setText(R.id.tvAmount,item.exp+"");
    }
}
