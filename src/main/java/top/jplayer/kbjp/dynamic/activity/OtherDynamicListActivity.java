/*
 * Shows the paged posts of the user whose uid arrives in the extras, titled "我的动态" when that uid
 * equals KBJPApplication.userId and "<name>的动态" otherwise. The shared DynamicPojo query carries
 * uid and a one-based cur; page 1 is requested at start, load-more increments cur, and refresh,
 * publish-success and delete-finished all reset cur to 1. dynamicList appends or replaces using
 * cur. Row child taps like or unlike and comment through OtherDynamicPresenter; a row tap opens
 * DynamicInfoActivity with the post's dyId.
 */
package top.jplayer.kbjp.dynamic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.ui.dialog.DialogEditBottom;
import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.base.OssUtil;
import top.jplayer.kbjp.bean.DynamicListBean;
import top.jplayer.kbjp.dynamic.adapter.DynamicListAdapter;
import top.jplayer.kbjp.dynamic.presenter.OtherDynamicPresenter;
import top.jplayer.kbjp.pojo.DynamicPojo;

public class OtherDynamicListActivity extends CommonBaseTitleActivity {
    private OtherDynamicPresenter mPresenter;
    private DynamicPojo mPojo;
    private DynamicListAdapter mAdapter;
    private String mUid;
    private Bundle mExtras;
    private DialogEditBottom mDialogEditBottom;

    @Override
    public String toolTitle() {
        // mUid is set here and read by initRootData, so this relies on toolTitle running first.
        mExtras = getIntent().getExtras();
        mUid = mExtras.getString("uid");
        // The call goes through KBJPApplication.userId, so that must be non-null; a missing uid
        // compares unequal and gives the name title.
        if (KBJPApplication.userId.equals(mUid)) {
            return "我的动态";
        } else {
            // 名字+的动态
            return mExtras.getString("name") + "的动态";
        }
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        showLoading();
        mPresenter = new OtherDynamicPresenter(this);
        mPojo = new DynamicPojo();
        mPojo.cur = 1;
        // uid is kept with the query so that every page request, load-more included, targets the
        // same user.
        mPojo.uid = mUid;
        mPresenter.oneDynamicList(mPojo);

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // cur is increased before the request; the presenter rolls back a page that fails.
            mPojo.cur += 1;
            mPresenter.oneDynamicList(mPojo);
        });

        mAdapter = new DynamicListAdapter(null);
        // Unlike MeDynamicActivity there is no delete branch; only like and comment are handled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicPojo pojo = new DynamicPojo();
            DynamicListBean.DataBean.RecordsBean data = mAdapter.getItem(position);
            pojo.dynamicId = data.dyId;
            if (view.getId() == R.id.llZan) {
                mPresenter.zanDynamic(pojo);
                // Toggles locally: zanId above 0 means liked, 9999 is the placeholder for liked,
                // and zan moves by one each way.
                if (data.zanId > 0) {
                    data.zanId = 0;
                    data.zan -= 1;
                } else {
                    data.zanId = 9999;
                    data.zan += 1;
                }
                mAdapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.tvCommit) {
                // A new input dialog each tap, kept in the field so the callback can dismiss it.
                mDialogEditBottom = new DialogEditBottom(mActivity);
                mDialogEditBottom.show(R.id.inputOK, tv -> {
                    String input = ((EditText) tv).getText().toString();
                    pojo.content = input;
                    mPresenter.commitDynamic(pojo);
                    mDialogEditBottom.dismiss();
                });

            }
        });

        mRecyclerView.setAdapter(mAdapter);

        // Opens the post detail, passing the id under "dyId".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicListBean.DataBean.RecordsBean data = mAdapter.getItem(position);
            String dyId = data.dyId;
            Bundle bundle = new Bundle();
            bundle.putString("dyId", dyId);
            ActivityUtils.startActivity(bundle, DynamicInfoActivity.class);
        });
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        // Page 1 makes dynamicList replace the list.
        mPojo.cur = 1;
        mPresenter.oneDynamicList(mPojo);
    }

    public void dynamicList(DynamicListBean.DataBean dataBean) {
        responseSuccess();
        // A cur above 1 means a load-more page, which is appended; page 1 replaces the data.
        if (mPojo.cur > 1) {
            mAdapter.addData(dataBean.records);
        } else {
            mAdapter.setNewData(dataBean.records);
        }
    }

    // 发布成功后刷新列表
    @Subscribe
    public void onEvent(OssUtil.PushOkEvent event) {
        // Reloads this user's list from page 1 after a publish.
        mPojo.cur = 1;
        mPresenter.oneDynamicList(mPojo);
    }

    @Override
    protected int initRootLayout() {
        // Shares its layout with MeDynamicActivity.
        return R.layout.activity_me_dynamic;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Reloads from page 1 when a delete finishes; the response is not read.
     */
    public void delMeDynamic(BaseBean baseBean) {
        mPojo.cur = 1;
        mPresenter.oneDynamicList(mPojo);
    }

    /**
     * A sent comment leaves the list unchanged.
     */
    public void commitDynamic(BaseBean baseBean) {
    }
}
