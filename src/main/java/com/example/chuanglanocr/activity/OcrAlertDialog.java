package com.example.chuanglanocr.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.example.chuanglanocr.listener.OcrAlertDialogListener;

import top.jplayer.kbjp.R;

/**
 * A bottom-anchored dialog that cannot be dismissed by back or by an outside tap. Its close button
 * is the only way out, and that button always fires the listener.
 */
public class OcrAlertDialog extends AppCompatDialog implements View.OnClickListener{

	private Context context;
	private OcrAlertDialogListener listener;
    private Button bt_close;
    private String msg;
    private TextView tv_msg;


    public OcrAlertDialog(Context context, String msg, OcrAlertDialogListener listener) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.listener = listener;
        this.msg = msg;
        init(context);
    }

    @Override
    public void show() {
        super.show();
    }
	private void init(Context context) {
       setContentView(R.layout.ocr_aler_dialog);
       setCancelable(false);
       setCanceledOnTouchOutside(false);
       getWindow().setGravity(Gravity.BOTTOM);
       // An empty BitmapDrawable clears the window's default background, so only the layout's own
       // background shows.
       getWindow().setBackgroundDrawable(new BitmapDrawable());
       getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tv_msg = findViewById(R.id.tv_msg);
        bt_close = findViewById(R.id.bt_close);
        bt_close.setOnClickListener(this);
        tv_msg.setText(msg);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_close:
                // The dialog is dismissed before the listener runs. The listener therefore sees
                // isShowing() == false, and any new dialog it creates is not blocked by this one.
                dismiss();
                listener.onClick(v);
                break;
        }
    }

    public void setMsg(String msg){
        tv_msg.setText(msg);
    }
}
