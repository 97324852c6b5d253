/*
 * Edits the nickname and hands the trimmed text to EventBus subscribers as a NickNameEvent before
 * closing, so this screen saves nothing itself.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.databinding.ActivityUserNameBinding;

public class UserNameActivity extends CommonBaseTitleActivity {
    private ActivityUserNameBinding mBind;

    @Override
    public String toolTitle() {
        return "昵称修改";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_user_name;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mBind = ActivityUserNameBinding.bind(rootView);
        mBind.tvSave.setOnClickListener(v -> {
            String name=mBind.edName.getText().toString().trim();
            // An empty or whitespace-only entry is still posted, as an empty string.
            EventBus.getDefault().post(new NickNameEvent(name));
            finish();
        });
        mBind.ivClose.setOnClickListener(v -> {
            // Only clears the input; nothing is posted until save is tapped.
            mBind.edName.setText("");
        });
    }

    /**
     * Payload that EventBus subscribers receive when the user saves; it carries the trimmed name.
     */
    public static class NickNameEvent{
        public String name;
        public NickNameEvent(String name) {
            this.name = name;
        }
    }
}
