package top.jplayer.baseprolibrary.ui.fragment;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs lazyInitDatas() the first time each created view is shown (resumed); pagers built with
 * BaseViewPagerFragmentAdapter resume only the current page.
 */
public abstract class LazyBaseFragment extends SuperBaseFragment {
    protected EventBus eventBus = EventBus.getDefault();
    private View mLazyView;

    @Override
    public void onResume() {
        super.onResume();
        // Compares views rather than using a flag, so a recreated view loads again.
        if (mLazyView != getView()) {
            mLazyView = getView();
            lazyInitDatas();
            // Registers only after the first lazy load, so events never reach a page that has not
            // yet been shown.
            registerEventBus();
        }
    }

    protected abstract void lazyInitDatas();
}
