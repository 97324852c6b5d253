/*
 * Shows a paged list of posts under the title "我的动态". initRootData creates a MeDynamicPresenter
 * and one shared DynamicPojo query whose cur field is the one-based page, requests page 1, and
 * requests the next page on load-more. dynamicList receives each page and appends it or replaces
 * the list depending on cur. Pull-to-refresh, a publish-success event and a finished delete all
 * reset cur to 1 and reload. Row child taps like or unlike, delete after confirmation, or send a
 * comment from a bottom input dialog; a row tap opens DynamicInfoActivity with the post's dyId.
 */
package top.jplayer.kbjp.dynamic.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.ui.dialog.DialogEditBottom;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.base.OssUtil;
import top.jplayer.kbjp.bean.DynamicListBean;
import top.jplayer.kbjp.dynamic.adapter.MyDynamicListAdapter;
import top.jplayer.kbjp.dynamic.presenter.MeDynamicPresenter;
import top.jplayer.kbjp.main.dialog.SureCancelDialog;
import top.jplayer.kbjp.pojo.DynamicPojo;

public class MeDynamicActivity extends CommonBaseTitleActivity {
    private MeDynamicPresenter mPresenter;
    /**
     * The shared list query. dynamicList reads cur to choose append or replace, so cur must still
     * hold the page that the response belongs to.
     */
    private DynamicPojo mPojo;
    private MyDynamicListAdapter mAdapter;
    private DialogEditBottom mDialogEditBottom;

    @Override
    public String toolTitle() {
        return "我的动态";
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        // The loading state lasts until dynamicList calls responseSuccess.
        showLoading();
        mPresenter = new MeDynamicPresenter(this);
        mPojo = new DynamicPojo();
        mPojo.cur = 1;
        mPresenter.oneDynamicList(mPojo);

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // cur is increased before the request; the presenter rolls back a page that fails.
            mPojo.cur += 1;
            mPresenter.oneDynamicList(mPojo);
        });

        toolRight("发一个", view -> {
            ActivityUtils.startActivity(DynamicPushActivity.class);
        });
        mTvRight.setTextColor(Color.parseColor("#52C97B"));

        // Starts with no data; dynamicList fills it.
        mAdapter = new MyDynamicListAdapter(null);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A separate query per tap, holding only the post id (plus content for a comment), so
            // the shared list query and its page number stay untouched.
            DynamicPojo pojo = new DynamicPojo();
            DynamicListBean.DataBean.RecordsBean data = mAdapter.getItem(position);
            pojo.dynamicId = data.dyId;
            if (view.getId() == R.id.llZan) {
                mPresenter.zanDynamic(pojo);
                // Toggles locally without waiting for the request: a zanId above 0 means liked.
                // Unliking clears it and decrements zan, and liking sets the placeholder 9999 and
                // increments, so zan 3 becomes 4.
                if (data.zanId > 0) {
                    data.zanId = 0;
                    data.zan -= 1;
                } else {
                    data.zanId = 9999;
                    data.zan += 1;
                }
                // Redraws only the tapped row.
                mAdapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.tvDel) {
                // The request is sent only after confirmation; the list reload follows in
                // delMeDynamic.
                SureCancelDialog sureCancelDialog = new SureCancelDialog(mActivity).setTitle("确定删除该动态吗？\n删除后不可恢复");
                sureCancelDialog.show(R.id.btnSure, btn -> {
                    mPresenter.delMeDynamic(pojo);
                    sureCancelDialog.dismiss();
                });
            } else if (view.getId() == R.id.tvCommit) {
                // A new dialog each time; the field holds the latest one so its callback can
                // dismiss it.
                mDialogEditBottom = new DialogEditBottom(mActivity);
                mDialogEditBottom.show(R.id.inputOK, tv -> {
                    // The view given to the inputOK callback is used as the EditText, and its text
                    // goes out as the comment.
                    String input = ((EditText) tv).getText().toString();
                    pojo.content = input;
                    mPresenter.commitDynamic(pojo);
                    mDialogEditBottom.dismiss();
                });
            }

        });

        mRecyclerView.setAdapter(mAdapter);

        // Opens the detail screen, passing the post id under the key "dyId".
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
        // Going back to page 1 makes dynamicList replace the list instead of appending to it.
        mPojo.cur = 1;
        mPresenter.oneDynamicList(mPojo);
    }

    public void dynamicList(DynamicListBean.DataBean dataBean) {
        responseSuccess();
        // For example, after one load-more cur is 2 and the records are appended; at cur 1 they
        // replace the list.
        if (mPojo.cur > 1) {
            mAdapter.addData(dataBean.records);
        } else {
            mAdapter.setNewData(dataBean.records);
        }
    }

    // 发布成功后刷新列表
    @Subscribe
    public void onEvent(OssUtil.PushOkEvent event) {
        // Reloads from page 1 so that the new post is fetched with the rest.
        mPojo.cur = 1;
        mPresenter.oneDynamicList(mPojo);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_me_dynamic;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * After a delete, page 1 is reloaded instead of removing the row locally; the response itself
     * is not read.
     */
    public void delMeDynamic(BaseBean baseBean) {
        mPojo.cur = 1;
        mPresenter.oneDynamicList(mPojo);
    }

    /**
     * A sent comment changes nothing in this list.
     */
    public void commitDynamic(BaseBean baseBean) {
    }
}
