/*
 * Builds the beginner guide as a two-page pager with a tab strip: a TextNewFragment page and an
 * ImageNewFragment page.
 */
package top.jplayer.kbjp.main.activity;

import android.view.View;

import java.util.LinkedHashMap;

import top.jplayer.baseprolibrary.ui.adapter.BaseViewPagerFragmentAdapter;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.databinding.ActivityNewUserBinding;
import top.jplayer.kbjp.main.fragment.ImageNewFragment;
import top.jplayer.kbjp.main.fragment.TextNewFragment;

public class NewUserActivity extends CommonBaseTitleActivity {
    private ActivityNewUserBinding mBind;

    @Override
    public String toolTitle() {
        return "新手指南";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_new_user;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mBind = ActivityNewUserBinding.bind(rootView);
        // LinkedHashMap keeps insertion order, so entries put first come first as pages and tab
        // titles; the key is the title and the value is the fragment.
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("百问百答", new TextNewFragment());
        map.put("相关图集", new ImageNewFragment());
        mBind.viewPager.setAdapter(new BaseViewPagerFragmentAdapter<>(getSupportFragmentManager(), map));
        // The tab strip is bound only after the pager has its adapter, since it builds its tabs
        // from it.
        mBind.tabLayout.setViewPager(mBind.viewPager);
    }
}
