package top.jplayer.networklibrary.contract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the running requests; detachView cancels the requests still running.
 */
public class BasePresenter<T> {
    protected T mIView;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public BasePresenter(T view) {
        mIView = view;
    }

    public void addDisposable(Disposable disposable) {
        mDisposable.add(disposable);
    }

    public void detachView() {
        // clear() disposes the running requests but keeps the container usable, so the presenter
        // can start new ones. mIView is kept.
        mDisposable.clear();
    }
}
