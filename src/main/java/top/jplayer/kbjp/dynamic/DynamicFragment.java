/*
 * Shows a paged feed of posts in a pull-to-refresh list: page 1 loads on start and each load-more
 * asks for the next page. One EmptyPojo holds the page number shared by the first load, load-more,
 * refresh and the post-published event, and dynamicList reads it to decide whether returned
 * records replace or extend the adapter's data. Tapping a row opens the post's detail screen.
 * Child taps toggle a like, open a comment dialog, or open the author's own post list.
 */
package top.jplayer.kbjp.dynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.ui.dialog.DialogEditBottom;
import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.OssUtil;
import top.jplayer.kbjp.bean.DynamicListBean;
import top.jplayer.kbjp.dynamic.activity.DynamicInfoActivity;
import top.jplayer.kbjp.dynamic.activity.DynamicPushActivity;
import top.jplayer.kbjp.dynamic.activity.OtherDynamicListActivity;
import top.jplayer.kbjp.dynamic.adapter.DynamicListAdapter;
import top.jplayer.kbjp.dynamic.presenter.DynamicPresenter;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class DynamicFragment extends SuperBaseFragment {

    private DynamicListAdapter mAdapter;
    private DynamicPresenter   mPresenter;
    private EmptyPojo          mPojo;
    private DialogEditBottom   mDialogEditBottom;

    @Override
    public int initLayout() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initRootData(View view) {
        super.initRootData(view);
        showLoading();
        mPresenter = new DynamicPresenter(this);
        mPojo = new EmptyPojo();
        // Page numbering starts at 1, and dynamicList treats a response for page 1 as a full
        // replacement.
        mPojo.cur = 1;
        mPresenter.dynamicList(mPojo);
        // The page is bumped before the request, so after pages 1 and 2 have loaded the next
        // scroll asks for page 3.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPojo.cur++;
            mPresenter.dynamicList(mPojo);
        });
        view.findViewById(R.id.ivPush).setOnClickListener(v -> {
            ActivityUtils.startActivity(DynamicPushActivity.class);
        });

        // The adapter starts with no data and is filled only by dynamicList.
        mAdapter = new DynamicListAdapter(null);
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            DynamicPojo pojo = new DynamicPojo();
            DynamicListBean.DataBean.RecordsBean item = mAdapter.getItem(position);
            pojo.dynamicId = item.dyId;
            // The like is toggled locally without waiting for the server, and any positive zanId
            // counts as liked: a liked item with zan 5 becomes zanId 0 and zan 4, while an unliked
            // one gets the marker 9999 and zan plus one.
            if (v.getId() == R.id.llZan) {
                mPresenter.zanDynamic(pojo);
                if (item.zanId > 0) {
                    item.zanId = 0;
                    item.zan -= 1;
                } else {
                    item.zanId = 9999;
                    item.zan += 1;
                }
                mAdapter.notifyItemChanged(position);
            } else if (v.getId() == R.id.tvCommit) {
                // A new dialog is made per tap, and the field keeps the latest one so the callback
                // can dismiss it.
                mDialogEditBottom = new DialogEditBottom(mActivity);
                // The callback gets the input view, and its text is sent as a comment on this
                // post's dynamicId.
                mDialogEditBottom.show(R.id.inputOK, v1 -> {
                    String string = ((EditText) v1).getText().toString();
                    pojo.content = string;
                    mPresenter.commitDynamic(pojo);
                    mDialogEditBottom.dismiss();
                });
            } else if (v.getId() == R.id.ivAvatar || v.getId() == R.id.tvName) {
                Bundle bundle = new Bundle();

                // The author's id and nickname go to the other-user list screen as extras.
                bundle.putString("uid", item.userId);
                bundle.putString("name", item.nickName);
                ActivityUtils.startActivity(bundle, OtherDynamicListActivity.class);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DynamicListBean.DataBean.RecordsBean item = mAdapter.getItem(position);
            String dyId = item.dyId;
            Bundle bundle = new Bundle();
            bundle.putString("dyId", dyId);
            ActivityUtils.startActivity(bundle, DynamicInfoActivity.class);
        });
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        // A pull-to-refresh goes back to page 1, so the next response replaces the list instead of
        // appending.
        mPojo.cur = 1;
        mPresenter.dynamicList(mPojo);
    }

    public void dynamicList(DynamicListBean.DataBean data) {
        responseSuccess();
        // Any page after the first is appended, so page 3's records land after pages 1 and 2.
        if (mPojo.cur > 1) {
            mAdapter.addData(data.records);
        } else {
            mAdapter.setNewData(data.records);
        }

    }

    @Subscribe
    public void onEvent(OssUtil.PushOkEvent event) {
        // PushOkEvent is posted after a new post is published, and reloading page 1 makes that
        // post appear at the top of the replaced list.
        mPojo.cur = 1;
        mPresenter.dynamicList(mPojo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
