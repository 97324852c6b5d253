/*
 * Binds one saved address per row. The edit icon is registered for child clicks, so the hosting
 * screen handles edits through the adapter's child-click listener.
 */
package top.jplayer.kbjp.me.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.AddressListBean;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> {
    public AddressListAdapter(List<AddressListBean.DataBean> data) {
        super(R.layout.adapter_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.DataBean item) {
        helper.setText(R.id.tvName, item.name)
                .addOnClickListener(R.id.ivEdit)
                .setText(R.id.tvPhone, item.phone)
                .setGone(R.id.tv_default, "1".equals(item.def))
                .setText(R.id.tvAddressDetail, item.detail)
                .setText(R.id.tvAddress, item.province + " " + item.city + " " + item.area);
    }
}
