package top.jplayer.networklibrary.net.retrofit;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import top.jplayer.networklibrary.NetworkApplication;
import top.jplayer.networklibrary.contract.BasePresenter;
import top.jplayer.networklibrary.net.tip.ITip;

/**
 * Splits the backend's answers on their "code": "200" goes to responseSuccess, any other to
 * responseFail; "401" also broadcasts that the login is no longer valid.
 */
public abstract class DefaultCallBackObserver<T> implements Observer<T> {
    public static final String SUCCESS = "200";
    public static final String LOGIN_INVALID = "401";
    private final BasePresenter mPresenter;
    private final ITip mTip;

    public DefaultCallBackObserver(BasePresenter presenter) {
        this(presenter, null);
    }

    public DefaultCallBackObserver(BasePresenter presenter, ITip tip) {
        mPresenter = presenter;
        mTip = tip;
    }

    public abstract void responseSuccess(T t);

    public abstract void responseFail(T t);

    @Override
    public void onSubscribe(Disposable d) {
        mPresenter.addDisposable(d);
        if (mTip != null) {
            mTip.tipStart();
        }
    }

    @Override
    public void onNext(T t) {
        // Codes are compared as text, so a numeric 200 field counts the same as "200".
        String code = field(t, "code");
        String message = field(t, "message");
        // onNext never ends the tip. tipEnd comes from onComplete or onError.
        if (SUCCESS.equals(code)) {
            if (mTip != null) {
                mTip.tipSuccess(message);
            }
            responseSuccess(t);
            return;
        }
        // After the broadcast, a 401 still goes on to tipFail and responseFail. There is no
        // broadcast before with() has set the context.
        if (LOGIN_INVALID.equals(code) && NetworkApplication.getContext() != null) {
            NetworkApplication.getContext().sendBroadcast(new Intent("kb.net.error.login.receiver"));
        }
        if (mTip != null) {
            mTip.tipFail(message);
        }
        responseFail(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mTip != null) {
            mTip.tipEnd();
            mTip.tipFail(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        if (mTip != null) {
            mTip.tipEnd();
        }
    }

    private static String field(Object bean, String name) {
        try {
            // getField sees only public fields, inherited ones included. A missing field reads as
            // null, which onNext treats as failure.
            Object value = bean.getClass().getField(name).get(bean);
            return value == null ? null : String.valueOf(value);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
