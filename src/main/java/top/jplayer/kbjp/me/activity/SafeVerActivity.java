/*
 * Collects the trade password in a split input and submits it with the user's phone and the code
 * passed on by SendCodeActivity. Once the input is complete the presenter is called, and its
 * tradePwd callback posts a SafeVerOkEvent on the default EventBus before closing, so
 * SendCodeActivity can close as well.
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;

import com.king.view.splitedittext.SplitEditText;

import org.greenrobot.eventbus.EventBus;

import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.me.presenter.SafeVerPresenter;
import top.jplayer.kbjp.pojo.TradePojo;

public class SafeVerActivity extends CommonBaseTitleActivity {

	private SplitEditText mEdCode;
	private SafeVerPresenter mPresenter;
	private Bundle mExtras;
	private String mCode;

	private String mUserPhone;

	@Override
	public void initRootData (View rootView) {
		super.initRootData(rootView);
		mPresenter = new SafeVerPresenter(this);
		mEdCode = rootView.findViewById(R.id.edCode);
		mExtras = getIntent().getExtras();
		// The code typed on the previous screen arrives as the "code" extra; the extras are read
		// without a null check.
		mCode = mExtras.getString("code");
		mUserPhone = KBJPApplication.userPhone;
		mEdCode.setOnTextInputListener(new SplitEditText.OnSimpleTextInputListener() {
			@Override
			public void onTextInputCompleted (String tradePwd) {
				TradePojo pojo = new TradePojo();
				pojo.phone = mUserPhone;
				pojo.code = mCode;
				pojo.tradePwd = tradePwd;
				mPresenter.tradePwd(pojo);
			}
		});
	}

	@Override
	protected int initRootLayout () {
		return R.layout.activity_safe_ver;
	}

	public void tradePwd (BaseBean data) {
		EventBus.getDefault().post(new SafeVerOkEvent());
		delayFinish();
	}


	@Override
	protected void onDestroy () {
		super.onDestroy();
		mPresenter.detachView();
	}

	/**
	 * Empty marker event: its type alone tells subscribers that the trade password was accepted.
	 */
	public static class SafeVerOkEvent {

	}
}
