/*
 * First step of setting the trade password: it sends an SMS code to the stored user phone and
 * passes the typed code on to SafeVerActivity. The send button asks the presenter for a code, and
 * the smsCode callback then hands that button to StringUtils.getSmCode. When SafeVerActivity posts
 * SafeVerOkEvent, this screen closes too, so both steps leave the stack together.
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.me.presenter.SendCodePresenter;
import top.jplayer.kbjp.pojo.LoginPojo;

public class SendCodeActivity extends CommonBaseTitleActivity {

	private TextView mTvPhone;
	private SendCodePresenter mPresenter;
	private EditText mEdCode;
	private TextView mTvSend;

	@Override
	public void initRootData (View rootView) {
		super.initRootData(rootView);
		mTvPhone = rootView.findViewById(R.id.tvPhone);
		mPresenter = new SendCodePresenter(this);
		mTvPhone.setText("验证码发送至" + KBJPApplication.userPhone);
		mEdCode = rootView.findViewById(R.id.edCode);
		// The typed code is passed on unchecked, so an empty field sends an empty string;
		// SafeVerActivity submits it together with the new password.
		rootView.findViewById(R.id.tvSave).setOnClickListener(v -> {
			Bundle bundle = new Bundle();
			bundle.putString("code", mEdCode.getText().toString());
			ActivityUtils.startActivity(bundle, SafeVerActivity.class);
		});
		mTvSend = rootView.findViewById(R.id.tvSend);
		mTvSend.setOnClickListener(v -> {
			LoginPojo pojo = new LoginPojo();
			pojo.phone = KBJPApplication.userPhone;
			mPresenter.smsCode(pojo);
		});
	}

	/**
	 * Handles the event SafeVerActivity posts after success and closes this step as well.
	 */
	@Subscribe
	public void onEvent (SafeVerActivity.SafeVerOkEvent event) {
		delayFinish();
	}

	public void smsCode (BaseBean data) {
		// Runs only once the presenter delivers a reply, so the send button is handed to getSmCode
		// after the request returns, not on the tap.
		StringUtils.init().getSmCode(mTvSend);
	}


	@Override
	protected void onDestroy () {
		super.onDestroy();
		mPresenter.detachView();
	}

	@Override
	protected int initRootLayout () {
		return R.layout.activity_send_code;
	}


}
