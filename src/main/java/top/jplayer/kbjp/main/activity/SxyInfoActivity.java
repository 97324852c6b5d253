/*
 * Shows one item passed in from SxyActivity: its title in the toolbar and its sxyContent rendered
 * through RichText.
 */
package top.jplayer.kbjp.main.activity;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.SxyListBean;

public class SxyInfoActivity extends CommonBaseTitleActivity {
    private SxyListBean.DataBean mItem;

    @Override
    public String toolTitle() {
        // mItem is assigned only here and initRootData reads it, so this must run before
        // initRootData or the content line meets a null item.
        String json = getIntent().getExtras().getString("json");
        mItem = new Gson().fromJson(json, SxyListBean.DataBean.class);
        return mItem.title;
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_sxyifo;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        TextView textViewHtml = rootView.findViewById(R.id.tvHtml);
        RichText.from(mItem.sxyContent).into(textViewHtml);
    }
}
