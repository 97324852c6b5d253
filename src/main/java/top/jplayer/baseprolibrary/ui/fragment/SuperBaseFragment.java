package top.jplayer.baseprolibrary.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import top.jplayer.baseprolibrary.R;
import top.jplayer.baseprolibrary.ui.activity.SuperBaseActivity;
import top.jplayer.networklibrary.contract.IContract;

/**
 * Fragment side of SuperBaseActivity: inflates initLayout(), finds the list views, runs
 * initRootData and registers subclasses with @Subscribe methods with EventBus (LazyBaseFragment
 * does so after its lazy init).
 */
public abstract class SuperBaseFragment extends Fragment implements IContract.IView {
    public Activity mActivity;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mSmartRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        // Not attached here, because the fragment manager adds the returned view itself.
        View view = inflater.inflate(initLayout(), container, false);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        }
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshStart());
        }
        initRootData(view);
        // Runs after initRootData, so it can use the views set up there.
        initNullDataView();
        // Lazy fragments register after their first resume instead.
        if (!(this instanceof LazyBaseFragment)) {
            registerEventBus();
        }
        return view;
    }

    public abstract int initLayout();

    public void initRootData(View view) {
    }

    public void refreshStart() {
    }

    public void initNullDataView() {
    }

    /** Hides the list until the first responseSuccess(). */
    public void showLoading() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /** Ends a running refresh or load-more and shows the list. */
    public void responseSuccess() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    void registerEventBus() {
        // Checks isRegistered first because lazy fragments call this for every new view, and
        // EventBus rejects a second registration.
        if (!EventBus.getDefault().isRegistered(this) && SuperBaseActivity.hasSubscribe(getClass(), SuperBaseFragment.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy rather than onDestroyView, so events still arrive while the
        // view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
