/*
 * Shows new-user tips of type 2 as a two-column image grid. initRootData asks the presenter for
 * the list, and the presenter hands the result back through newTipList, which fills the adapter.
 * Tapping any cell opens the image pager with every tip picture currently loaded.
 */
package top.jplayer.kbjp.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.NewUserListBean;
import top.jplayer.kbjp.dynamic.activity.ImageViewPagerActivity;
import top.jplayer.kbjp.main.adapter.ImageNewAdapter;
import top.jplayer.kbjp.main.presenter.ImageNewPresenter;
import top.jplayer.kbjp.pojo.DynamicPojo;

public class ImageNewFragment extends SuperBaseFragment {
    private ImageNewPresenter mPresenter;
    private ImageNewAdapter mAdapter;

    @Override
    public void initRootData(View view) {
        super.initRootData(view);
        mPresenter = new ImageNewPresenter(this);
        DynamicPojo dynamicPojo = new DynamicPojo();
        // Type 2 selects the tips this image screen asks for.
        dynamicPojo.type = 2;
        mPresenter.newTipList(dynamicPojo);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The adapter starts with null data, which BaseQuickAdapter treats as an empty list until
        // newTipList supplies items.
        mAdapter = new ImageNewAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            List<NewUserListBean.DataBean> data = mAdapter.getData();
            ArrayList<String> strings = new ArrayList<>();
            // Rebuilt on each tap from the adapter's current data, collecting tipPic from every
            // item in adapter order rather than only from the tapped one.
            for (NewUserListBean.DataBean datum : data) {
                strings.add(datum.tipPic);
            }
            ImageViewPagerActivity.start(strings);
        });
    }

    public void newTipList(NewUserListBean newUserListBean) {
        responseSuccess();
        // setNewData replaces the whole list, so each response overwrites what was shown before.
        mAdapter.setNewData(newUserListBean.data);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_image_new;
    }
}
