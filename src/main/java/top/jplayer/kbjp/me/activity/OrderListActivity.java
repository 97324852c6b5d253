/*
 * Shows orders in five tabs: an all-orders tab with an empty filter and four tabs for statuses "0"
 * through "3". Each tab is an OrderListFragment given its filter as an "orderType" argument, and
 * the map's insertion order fixes the tab order. The screen opens on the tab that matches the
 * caller's orderType extra.
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.util.StrUtil;

import java.util.LinkedHashMap;

import top.jplayer.baseprolibrary.ui.adapter.BaseViewPagerFragmentAdapter;
import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.baseprolibrary.widgets.textplustab.TextPlusTabLayout;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.me.fragment.OrderListFragment;

public class OrderListActivity extends CommonBaseTitleActivity {

	private ViewPager mViewPager;
	private TextPlusTabLayout mTabLayout;
	private int mOrderType;

	@Override
	public String toolTitle () {
		return "商品订单";
	}

	@Override
	protected int initRootLayout () {
		return R.layout.activity_order_list;
	}

	@Override
	public void initRootData (View rootView) {
		super.initRootData(rootView);
		Bundle extras = getIntent().getExtras();
		// The extra is read as a string; blank or missing gives -1, which opens the all-orders
		// tab, and a non-numeric value makes parseInt throw.
		String type = extras.getString("orderType");
		if (StrUtil.isBlank(type)) {
			mOrderType = -1;
		} else {
			mOrderType = Integer.parseInt(type);
		}
		LinkedHashMap<String, SuperBaseFragment> fragments = new LinkedHashMap<>();
		mTabLayout = rootView.findViewById(R.id.tabLayout);
		mViewPager = rootView.findViewById(R.id.viewPager);
		fragments.put("全部", getValueFragment(""));
		fragments.put("待付款", getValueFragment("0"));
		fragments.put("待发货", getValueFragment("1"));
		fragments.put("待收货", getValueFragment("2"));
		fragments.put("已完成", getValueFragment("3"));
		mViewPager.setAdapter(new BaseViewPagerFragmentAdapter<>(getSupportFragmentManager(), fragments));
		// With five pages, a limit of 3 keeps up to three pages on each side of the current one
		// loaded.
		mViewPager.setOffscreenPageLimit(3);
		mTabLayout.setViewPager(mViewPager);
		// tab 0 is "all", so order type n sits at tab n + 1
		mViewPager.setCurrentItem(mOrderType + 1);
	}

	/**
	 * The filter travels as a string in the arguments Bundle, with the empty string used for the
	 * all-orders tab.
	 */
	private SuperBaseFragment getValueFragment (String type) {
		OrderListFragment fragment = new OrderListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("orderType", type);
		fragment.setArguments(bundle);
		return fragment;
	}
}
