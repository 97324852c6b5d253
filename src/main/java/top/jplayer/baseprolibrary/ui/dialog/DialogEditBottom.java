package top.jplayer.baseprolibrary.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IdRes;

import top.jplayer.baseprolibrary.R;
import top.jplayer.baseprolibrary.widgets.dialog.BaseCustomDialog;

/**
 * Full-width input bar at the bottom of the screen; tapping send hands the input view to the
 * listener.
 */
public class DialogEditBottom extends BaseCustomDialog {
    private View mTvSend;

    public DialogEditBottom(Context context) {
        super(context);
    }

    @Override
    public int initLayout() {
        return R.layout.dialog_edit_bottom;
    }

    @Override
    protected void initView(View root) {
        mTvSend = root.findViewById(R.id.tvSend);
    }

    @Override
    public int setGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setWidth(int width) {
        return super.setWidth(0);
    }

    /** Shows the dialog; tapping send calls l with the view of this id (the EditText). */
    @Override
    public void show(@IdRes int id, View.OnClickListener l) {
        // Looked up on each show. The id must be in this dialog's layout, or input is null.
        View input = findViewById(id);
        // Replaces the listener from any earlier show, so only the latest l is called.
        mTvSend.setOnClickListener(v -> l.onClick(input));
        show();
    }
}
