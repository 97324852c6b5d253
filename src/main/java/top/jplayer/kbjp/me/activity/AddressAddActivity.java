/*
 * Adds or edits one shipping address. The "title" extra picks the mode: a title containing "添加"
 * means add; otherwise the "json" extra holds the address being edited, and its values prefill the
 * form and mPojo. Save checks the fields, copies them into mPojo and sends it through
 * AddressAddPresenter.addressCU, while delete sends only the address id to addressDel. Both
 * success callbacks post AddressChangeEvent, which makes AddressListActivity reload, and then
 * close the screen.
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import top.jplayer.baseprolibrary.utils.LogUtil;
import top.jplayer.baseprolibrary.utils.PickerUtils;
import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.baseprolibrary.utils.ToastUtils;
import top.jplayer.baseprolibrary.widgets.ShSwitchView;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.AddressListBean;
import top.jplayer.kbjp.databinding.ActivityAddressCreateBinding;
import top.jplayer.kbjp.me.presenter.AddressAddPresenter;
import top.jplayer.kbjp.pojo.AddressPojo;

public class AddressAddActivity extends CommonBaseTitleActivity {


    EditText mEtName;
    EditText mEtMobile;
    TextView mTvLocation;
    EditText mEtAddress;
    TextView mTvSave;
    TextView mTvDelete;
    private ShSwitchView mShSwitch;
    private Bundle mExtras;
    /**
     * True in add mode. It decides whether the delete button is hidden and whether save sends an
     * aid.
     */
    private boolean mIsAdd;
    /**
     * Assigned only by toolTitle, from the "title" extra.
     */
    private String mTitle;
    /**
     * Address being edited, parsed from the "json" extra; it stays null in add mode.
     */
    private AddressListBean.DataBean mDataBean;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_address_create;
    }

    /**
     * Request body shared by the picker callback and the save button. Province, city and area come
     * only from the prefill or the picker; the other fields are filled on save.
     */
    private AddressPojo mPojo;
    private AddressAddPresenter mPresenter;
    private ActivityAddressCreateBinding mBind;

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPojo = new AddressPojo();
        mPresenter = new AddressAddPresenter(this);
        mBind = ActivityAddressCreateBinding.bind(rootView);
        mEtName = mBind.etName;
        mEtMobile = mBind.etMobile;
        mTvLocation = mBind.tvLocation;
        mEtAddress = mBind.etAddress;
        mShSwitch = mBind.shSwitch;
        mTvSave = mBind.tvSave;
        mTvDelete = mBind.tvDelete;
        mExtras = getIntent().getExtras();
        // mTitle is assigned only inside toolTitle, so toolTitle must already have run when this
        // line is reached; if mTitle is null, contains throws here.
        mIsAdd = mTitle.contains("添加");
        if (mIsAdd) {
            mTvDelete.setVisibility(View.GONE);
        } else {
            // In edit mode the "json" extra is required. It is the Gson form of an
            // AddressListBean.DataBean, as AddressListActivity writes it.
            String json = mExtras.getString("json");
            mDataBean = new Gson().fromJson(json, AddressListBean.DataBean.class);
            mEtName.setText(mDataBean.name);
            mEtMobile.setText(mDataBean.phone);
            mEtAddress.setText(mDataBean.detail);
            // Province, city and area are shown joined by "-" and kept in mPojo until the picker
            // replaces them.
            mTvLocation.setText(mDataBean.province + "-" + mDataBean.city + "-" + mDataBean.area);
            mPojo.province = mDataBean.province;
            mPojo.city = mDataBean.city;
            mPojo.area = mDataBean.area;
            // The default flag is stored as a string: "1" turns the switch on, and any other
            // value, null included, leaves it off.
            mShSwitch.setOn("1".equals(mDataBean.def));
        }

        mBind.llLocal.setOnClickListener(view -> {
            PickerUtils pickerUtils = new PickerUtils();

            // The callback gets the picked levels in order, and indexes 0, 1 and 2 are read as
            // province, city and area. The picked values replace both mPojo's fields and the shown
            // location text.
            pickerUtils.initLocalPicker(mActivity, selectLocalBeans -> {
                LogUtil.e(selectLocalBeans.toString());
                mPojo.province = selectLocalBeans.get(0).name;
                mPojo.city = selectLocalBeans.get(1).name;
                mPojo.area = selectLocalBeans.get(2).name;
                mBind.tvLocation.setText(mPojo.province + " " + mPojo.city + " " + mPojo.area);
            });

            // The soft keyboard is closed before the picker opens, so the keyboard does not cover
            // it.
            BGAKeyboardUtil.closeKeyboard(this);
            pickerUtils.localShow(mActivity);
        });

        mTvSave.setOnClickListener(view -> {
            // Checks run in this order: name, location, mobile, detailed address. The first blank
            // one shows its toast and ends the save, so nothing is sent until all four are filled.
            String name = mEtName.getText().toString();
            if (StringUtils.isBlank(name)) {
                ToastUtils.init().showQuickToast("请输入姓名");
                return;
            }
            String mobile = mEtMobile.getText().toString();
            // Location is checked through the TextView's text, which only the edit prefill or the
            // picker fills in.
            if (StrUtil.isBlank(mTvLocation.getText().toString())) {
                ToastUtils.init().showQuickToast("请输入地址");
                return;
            }
            if (StringUtils.isBlank(mobile)) {
                ToastUtils.init().showQuickToast("请输入手机号");
                return;
            }
            String address = mEtAddress.getText().toString();
            if (StringUtils.isBlank(address)) {
                ToastUtils.init().showQuickToast("请输入详细地址");
                return;
            }
            // Only in edit mode is the existing aid copied, so that addressCU targets that record;
            // in add mode aid is left as mPojo already had it.
            if (!mIsAdd && mDataBean != null) {
                mPojo.aid = mDataBean.aid;
            }
            mPojo.detail = address;
            mPojo.name = name;
            // The switch is sent as "1" for on and "0" for off, the same encoding that is read
            // back when editing.
            mPojo.def = mShSwitch.isOn() ? "1" : "0";
            mPojo.phone = mobile;
            mPresenter.addressCU(mPojo);
        });

        // The delete button is hidden in add mode and mDataBean is null there, so a delete is sent
        // only for an edited address, with just its aid set.
        mTvDelete.setOnClickListener(view -> {
            if (mDataBean != null) {
                AddressPojo pojo = new AddressPojo();
                pojo.aid = mDataBean.aid;
                mPresenter.addressDel(pojo);
            }
        });
    }

    @Override
    public String toolTitle() {
        mTitle = getIntent().getExtras().getString("title");
        return mTitle;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Presenter callback after a successful create or update; the returned bean is not read.
     */
    public void addressCU(AddressListBean listBean) {
        EventBus.getDefault().post(new AddressChangeEvent());
        delayFinish();
    }

    public void addressDel(AddressListBean listBean) {
        EventBus.getDefault().post(new AddressChangeEvent());
        delayFinish();
    }

    /**
     * Empty marker event; its type alone tells subscribers that the address list has changed.
     */
    public static class AddressChangeEvent {

    }
}
