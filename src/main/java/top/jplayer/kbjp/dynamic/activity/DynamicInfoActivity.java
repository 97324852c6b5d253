/*
 * Shows one post with its comments in a single list of DyanmicInfoMult rows: type 0 is the post
 * header, kept at index 0, and type 1 wraps one comment. On a refresh, commitList stores the
 * comment page in mData and then asks for the post detail. dynamicInfo then clears the adapter and
 * rebuilds the header plus those comments, so the two responses must arrive in that order.
 * Load-more appends comment rows directly. One DynamicPojo carries the post id, page number and
 * the comment, reply and like fields for every request.
 */
package top.jplayer.kbjp.dynamic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.ui.dialog.DialogEditBottom;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.DyanmicInfoMult;
import top.jplayer.kbjp.bean.DynamicCommitListBean;
import top.jplayer.kbjp.bean.DynamicInfoBean;
import top.jplayer.kbjp.dynamic.adapter.DynamicInfoAdapter;
import top.jplayer.kbjp.dynamic.presenter.DynamicInfoPresenter;
import top.jplayer.kbjp.event.ItemReplyEvent;
import top.jplayer.kbjp.pojo.DynamicPojo;

public class DynamicInfoActivity extends CommonBaseTitleActivity {

    private DynamicPojo               mPojo;
    private DynamicInfoAdapter        mAdapter;
    private DynamicInfoPresenter      mPresenter;
    private DynamicCommitListBean.DataBean mData;
    private DialogEditBottom mDialogEditBottom;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_dynamic_info;
    }

    @Override
    public String toolTitle() {
        return "Ta的动态";
    }


    @Override
    public void initRootData(View view) {
        super.initRootData(view);

        Bundle extras = getIntent().getExtras();
        // The post id arrives as the "dyId" extra, the key DynamicFragment uses when it opens this
        // screen.
        String dyId = extras.getString("dyId");

        View.inflate(mActivity, R.layout.header_dyanmic_info, null);
        mPresenter = new DynamicInfoPresenter(this);
        mAdapter = new DynamicInfoAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        mPojo = new DynamicPojo();
        mPojo.dynamicId = dyId;
        mPojo.cur = 1;
        // The true flag sends the response down the refresh path, which also fetches the post
        // header.
        mPresenter.commitList(mPojo, true);

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more passes false, so the new comments are appended without touching the
            // header.
            mPojo.cur += 1;
            mPresenter.commitList(mPojo, false);
        });
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            DyanmicInfoMult mult = mAdapter.getItem(position);
            // Tapping a comment's tvLocal opens a reply to that comment, keyed by its commitId.
            if (v.getId() == R.id.tvLocal) {
                DynamicCommitListBean.DataBean.RecordsBean item = mult.recordsBean;
                mDialogEditBottom = new DialogEditBottom(mActivity);

                mDialogEditBottom.show(R.id.inputOK, v1 -> {
                    String string = ((EditText) v1).getText().toString();

                    // Content and commitId are written onto the shared mPojo and stay set on it
                    // for later requests.
                    mPojo.content = string;
                    mPojo.commitId = item.commitId;
                    mPresenter.commitReply(mPojo);
                    mDialogEditBottom.dismiss();
                });
            } else if (v.getId() == R.id.llCommit) {
                mDialogEditBottom = new DialogEditBottom(mActivity);
                mDialogEditBottom.show(R.id.inputOK, v1 -> {
                    String string = ((EditText) v1).getText().toString();

                    mPojo.content = string;

                    // This comments on the post itself; the commitDynamic callback then reloads
                    // page 1.
                    mPresenter.commitDynamic(mPojo);
                    mDialogEditBottom.dismiss();
                });
            } else if (v.getId() == R.id.llZan) {
                // View type 1 is a comment row, whose like uses its commitId. Any other type is
                // the header, whose like goes to the post through mPojo's dynamicId.
                if (mAdapter.getItemViewType(position) == 1) {
                    DynamicCommitListBean.DataBean.RecordsBean item = mult.recordsBean;
                    mPojo.commitId = item.commitId;
                    mPresenter.zanCommit(mPojo);
                    // Same local toggle as the feed: a positive zanId means liked, so a comment
                    // with zan 3 goes to 2 when unliked, or to 4 with marker 9999 when liked.
                    if (item.zanId > 0) {
                        item.zanId = 0;
                        item.zan -= 1;
                    } else {
                        item.zanId = 9999;
                        item.zan += 1;
                    }
                    mAdapter.notifyItemChanged(position);
                } else {
                    DynamicInfoBean.DataBean infoBean = mult.infoBean;
                    mPresenter.zanDynamic(mPojo);
                    if (infoBean.zanId > 0) {
                        infoBean.zanId = 0;
                        infoBean.zan -= 1;
                    } else {
                        infoBean.zanId = 9999;
                        infoBean.zan += 1;
                    }
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        mPojo.cur = 1;
        mPresenter.commitList(mPojo, true);
    }

    public void commitDynamic(BaseBean baseBean) {
        // After a comment is posted, the whole view reloads from page 1 so the new comment shows.
        mPojo.cur = 1;
        mPresenter.commitList(mPojo, true);
    }

    public void commitList(DynamicCommitListBean bean, boolean isRefresh) {
        responseSuccess();
        // mData must be stored before the detail request, because dynamicInfo reads the comment
        // page and total from it.
        mData = bean.data;
        if (isRefresh) {
            mPresenter.dynamicInfo(mPojo);
        } else {
            DynamicCommitListBean.DataBean data = bean.data;
            // On load-more, each comment is wrapped as a type 1 row and appended after the
            // existing rows.
            for (DynamicCommitListBean.DataBean.RecordsBean recordsBean : data.records) {
                DyanmicInfoMult mult = new DyanmicInfoMult();
                mult.type = 1;
                mult.recordsBean = recordsBean;
                mAdapter.addData(mult);
            }
        }
    }

    public void dynamicInfo(DynamicInfoBean bean) {
        responseSuccess();
        // The list is cleared first so a refresh does not duplicate rows: one header plus ten
        // comments gives exactly eleven rows.
        mAdapter.setNewData(null);

        DyanmicInfoMult mult = new DyanmicInfoMult();
        mult.type = 0;
        // The header's comment total comes from the comment page, not from the post detail.
        mult.total = mData.total;
        mult.infoBean = bean.data;
        mAdapter.addData(0, mult);
        for (DynamicCommitListBean.DataBean.RecordsBean recordsBean : mData.records) {
            DyanmicInfoMult mult1 = new DyanmicInfoMult();
            mult1.type = 1;
            mult1.recordsBean = recordsBean;
            mAdapter.addData(mult1);
        }

    }

    @Subscribe
    public void onEvent(ItemReplyEvent event) {
        DynamicCommitListBean.DataBean.RecordsBean recordsBean = event.recordsBean;
        // replyId is set on the shared mPojo before the like request is sent.
        mPojo.replyId = recordsBean.replyId;
        mPresenter.zanReply(mPojo);
        if (recordsBean.zanId > 0) {
            recordsBean.zanId = 0;
            recordsBean.zan -= 1;
        } else {
            recordsBean.zanId = 9999;
            recordsBean.zan += 1;
        }
        // The reply is redrawn by refreshing the row at the position the event carried.
        mAdapter.notifyItemChanged(event.pos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
