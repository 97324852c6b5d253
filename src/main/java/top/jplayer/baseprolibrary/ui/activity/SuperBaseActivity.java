package top.jplayer.baseprolibrary.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import top.jplayer.baseprolibrary.R;
import top.jplayer.networklibrary.contract.IContract;

/**
 * Base screen: inflates initRootLayout(), finds the list views R.id.recyclerView and
 * R.id.smartRefreshLayout (pull down calls refreshStart()), then runs initRootData and
 * initImmersionBar. Subclasses with @Subscribe methods are registered with EventBus while alive.
 */
public abstract class SuperBaseActivity extends AppCompatActivity implements IContract.IView {
    /**
     * Set to this in onCreate, for use inside lambdas and inner classes.
     */
    public Activity mActivity;
    protected ImmersionBar mImmersionBar;
    protected View superRootView;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        superRootView = View.inflate(this, initRootLayout(), null);
        setContentView(superRootView);
        // Both list views are optional, and a layout without these ids leaves the fields null.
        mRecyclerView = superRootView.findViewById(R.id.recyclerView);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        mSmartRefreshLayout = superRootView.findViewById(R.id.smartRefreshLayout);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshStart());
        }
        // Runs after the list views are set up, so subclasses can use them.
        initRootData(superRootView);
        initImmersionBar();
        // EventBus.register throws for a class with no @Subscribe methods, hence the check.
        if (hasSubscribe(getClass(), SuperBaseActivity.class)) {
            EventBus.getDefault().register(this);
        }
    }

    protected abstract int initRootLayout();

    public void initRootData(View root) {
    }

    protected void initImmersionBar() {
        // Only creates mImmersionBar. Overrides must call init() to apply it, as WebViewActivity
        // does.
        mImmersionBar = ImmersionBar.with(this);
    }

    public void refreshStart() {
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
            // Ends both states, so the caller need not know whether a refresh or a load-more
            // started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void delayFinish() {
        // Posted to the main looper, so it can be called from any thread; the activity finishes
        // 300 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 300);
    }

    /** Whether the type, or a superclass below base, has @Subscribe methods. */
    public static boolean hasSubscribe(Class<?> type, Class<?> base) {
        // Walks from type up to base, excluding base. base must be type or one of its
        // superclasses, or the walk runs past Object and fails.
        for (Class<?> c = type; c != base; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only instances that registered in onCreate are unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
