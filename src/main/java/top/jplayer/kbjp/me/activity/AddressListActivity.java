/*
 * Lists the user's shipping addresses and opens AddressAddActivity to add or edit them. The list
 * is loaded at start, on pull-to-refresh and on each AddressChangeEvent, always through
 * AddressListPresenter, which returns the result in addressList. If the screen was started with
 * the "sel" extra set, tapping an address posts it as an AddressSelEvent and closes the screen.
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.AddressListBean;
import top.jplayer.kbjp.me.adpter.AddressListAdapter;
import top.jplayer.kbjp.me.presenter.AddressListPresenter;
import top.jplayer.kbjp.pojo.AddressPojo;

public class AddressListActivity extends CommonBaseTitleActivity {

    private AddressListPresenter mPresenter;
    private AddressListAdapter mAdapter;
    private Bundle mExtras;
    /**
     * Selection-mode flag read from the "sel" extra; it stays false when the intent has no extras.
     */
    private boolean mSel;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new AddressListPresenter(this);
        mPresenter.addressList(new AddressPojo());
        // The adapter starts empty; addressList supplies its data.
        mAdapter = new AddressListAdapter(null);
        mExtras = getIntent().getExtras();
        if (mExtras != null) {
            mSel = mExtras.getBoolean("sel");
        }
        mRecyclerView.setAdapter(mAdapter);
        rootView.findViewById(R.id.tvAdd).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "添加地址");
            ActivityUtils.startActivity(bundle, AddressAddActivity.class);
        });

        // A child click opens the editor with the item serialized to JSON under "json", the form
        // AddressAddActivity parses back.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "编辑地址");
            bundle.putString("json", new Gson().toJson(mAdapter.getItem(position)));
            ActivityUtils.startActivity(bundle, AddressAddActivity.class);
        });
        // Plain item clicks do nothing unless the list was opened for selection.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSel) {
                EventBus.getDefault().post(new AddressSelEvent(mAdapter.getItem(position)));
                finish();
            }
        });
    }

    @Override
    public String toolTitle() {
        return "收货地址";
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        mPresenter.addressList(new AddressPojo());
    }

    /**
     * Reloads after AddressAddActivity saves or deletes. The event arrives only while this
     * activity is registered with the default EventBus.
     */
    @Subscribe
    public void onEvent(AddressAddActivity.AddressChangeEvent changeEvent) {
        mPresenter.addressList(new AddressPojo());
    }

    /**
     * Each load replaces the whole list: every request sends a fresh, empty AddressPojo, so there
     * are no pages to append.
     */
    public void addressList(AddressListBean listBean) {
        responseSuccess();
        mAdapter.setNewData(listBean.data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Carries the chosen address to the screen that opened this list in selection mode.
     */
    public static class AddressSelEvent {
        public AddressListBean.DataBean item;

        public AddressSelEvent(AddressListBean.DataBean item) {
            this.item = item;
        }
    }
}
