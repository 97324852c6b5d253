/*
 * Shows a lazily initialized, paged order list filtered by the "orderType" argument. On init it
 * registers for EventBus events and builds the presenter, the request pojo and the adapter. Row
 * buttons cancel, confirm or pay for an order or buy back a coupon, and a tap on the row opens the
 * order details. A PayOkEvent or a call to orderRef reloads from page 1, as does a
 * pull-to-refresh. The shared mPojo carries both the filter and the page number between requests.
 */
package top.jplayer.kbjp.me.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.ui.fragment.LazyBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.bean.OrderListBean;
import top.jplayer.kbjp.main.dialog.SureCancelDialog;
import top.jplayer.kbjp.me.activity.OrderInfoActivity;
import top.jplayer.kbjp.me.adpter.OrderListAdapter;
import top.jplayer.kbjp.me.presenter.OrderListPresenter;
import top.jplayer.kbjp.pojo.OrderPojo;
import top.jplayer.kbjp.shop.activity.PaymentActivity;

public class OrderListFragment extends LazyBaseFragment {
    private OrderListAdapter mAdapter;
    private String mOrderType;
    private OrderListPresenter mPresenter;
    private OrderPojo mPojo;

    @Override
    public int initLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void lazyInitDatas() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a second call
        // from failing.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        mPresenter = new OrderListPresenter(this);
        mPojo = new OrderPojo();
        // The type is stored both in the request pojo and in mOrderType.
        mPojo.orderType = mOrderType = getArguments().getString("orderType");
        mPojo.cur = 1;
        mPresenter.orderList(mPojo);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is bumped before the request so that orderList sees cur > 1 and appends the
            // result.
            mPojo.cur++;
            mPresenter.orderList(mPojo);
        });
        mAdapter = new OrderListAdapter(null);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each button gets a fresh pojo carrying only the order id, so the paging state in
            // mPojo is left unchanged.
            OrderPojo orderPojo = new OrderPojo();
            orderPojo.orderId = mAdapter.getItem(position).orderId;
            if (view.getId() == R.id.tvCancelOrder) {
                mPresenter.cancelOrder(orderPojo);
            } else if (view.getId() == R.id.tvSureOrder) {
                mPresenter.sureOrder(orderPojo);
            } else if (view.getId() == R.id.tvPayOrder) {
                PaymentActivity.start(orderPojo.orderId);
            } else if (view.getId() == R.id.tvBackCoupon) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(mActivity)
                        .setTitle("回购后拼中赠送的购物券\n金额的50%进入到余额中");
                // The buy-back request is sent only after the confirm button in the dialog is
                // pressed, and the dialog closes straight after.
                sureCancelDialog.show(R.id.btnSure, view1 -> {
                    mPresenter.backCoupon(orderPojo);
                    sureCancelDialog.dismiss();
                });
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListBean.DataBean item = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", item.orderId);
            ActivityUtils.startActivity(bundle, OrderInfoActivity.class);
        });
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        mPojo.cur = 1;
        mPresenter.orderList(mPojo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter and the registration come only from lazyInitDatas, so both checks cover a
        // fragment destroyed before that ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public void orderList(List<OrderListBean.DataBean> list) {
        responseSuccess();
        // Page 1 replaces the rows and later pages append, e.g. after two load-mores cur is 3 and
        // the rows are added to the end.
        if (mPojo.cur > 1) {
            mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }
    }

    @Subscribe
    public void onEvent(PaymentActivity.PayOkEvent event) {
        // Reloads from page 1 after a payment so that the paid order shows its new status.
        mPojo.cur = 1;
        mPresenter.orderList(mPojo);
    }

    public void orderRef(BaseBean baseBean) {
        // The argument is not read; any call resets to page 1 and reloads the list.
        mPojo.cur = 1;
        mPresenter.orderList(mPojo);
    }
}
