/*
 * Builds the home screen: a two-column staggered goods list whose header holds shortcut images, a
 * scrolling marquee, a picture banner and a four-entry tool grid. initRootData shows the saved
 * city, wires every view and asks the presenter for the home page. The presenter answers through
 * homePage, which refreshes the banner, the points text, the marquee and the goods in one pass.
 * Pull-to-refresh repeats the same request, the marquee runs only between onStart and onStop, and
 * the presenter is detached in onDestroy.
 */
package top.jplayer.kbjp.main.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.HomePageBean;
import top.jplayer.kbjp.bean.TabBean;
import top.jplayer.kbjp.databinding.AdapterHeaderBinding;
import top.jplayer.kbjp.main.activity.ExpSignActivity;
import top.jplayer.kbjp.main.activity.NewUserActivity;
import top.jplayer.kbjp.main.activity.RankListActivity;
import top.jplayer.kbjp.main.activity.SxyActivity;
import top.jplayer.kbjp.main.activity.TaskGetActivity;
import top.jplayer.kbjp.main.activity.TaskListActivity;
import top.jplayer.kbjp.main.activity.TodayGetActivity;
import top.jplayer.kbjp.main.activity.ZiXunListActivity;
import top.jplayer.kbjp.main.adapter.BigToolsAdapter;
import top.jplayer.kbjp.main.adapter.MainAdapter;
import top.jplayer.kbjp.main.adapter.PicBannerAdapter;
import top.jplayer.kbjp.main.presenter.MainFragmentPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.pojo.LnglatPojo;
import top.jplayer.kbjp.shop.activity.GoodsInfoActivity;
import top.jplayer.kbjp.shop.activity.PingTuanActivity;

public class MainFragment extends SuperBaseFragment {
    private XMarqueeView mViewFlipper;
    private BannerViewPager<String> mBannerView2;
    private IndicatorView mIndicatorView;
    private ArrayList<String> mVFList;
    /**
     * This is the backing list shared with the marquee adapter. homePage changes it in place, so
     * assigning a new list to this field would leave the adapter reading the old one.
     */
    private List<String> mViewFlipperData = new ArrayList<>();
    private MainFragmentPresenter mPresenter;
    private MainAdapter mAdapter;
    private View mHeader;
    private AdapterHeaderBinding mHeaderBind;
    private BigToolsAdapter mAdapterTools;

    @Override
    public void initRootData(View view) {
        super.initRootData(view);
        // The saved location is a JSON string parsed into LnglatPojo. A missing key returns the
        // empty default, which isNotBlank rejects, so tvCity keeps the text from its layout.
        String location = (String) SharePreUtil.getData(mActivity, "location", "");
        if (StrUtil.isNotBlank(location)) {
            LnglatPojo lnglatPojo = new Gson().fromJson(location, LnglatPojo.class);
            ((TextView) view.findViewById(R.id.tvCity)).setText(lnglatPojo.city);
        }
        mPresenter = new MainFragmentPresenter(this);
        mPresenter.homePage(new EmptyPojo());

        mAdapter = new MainAdapter(null);
        mAdapter.setFooterView(View.inflate(mActivity, R.layout.footer_null, null));
        mHeader = View.inflate(mActivity, R.layout.adapter_header, null);
        // View binding over the inflated header gives typed access to its children. The header has
        // no parent here; setHeaderView later adds it to the list.
        mHeaderBind = AdapterHeaderBinding.bind(mHeader);

        mHeaderBind.ivHomeTab1.setOnClickListener(v -> ActivityUtils.startActivity(ExpSignActivity.class));
        mHeaderBind.ivRank.setOnClickListener(v -> ActivityUtils.startActivity(RankListActivity.class));
        mHeaderBind.ivHomeTab2.setOnClickListener(v -> ActivityUtils.startActivity(NewUserActivity.class));
        mHeaderBind.ivHomeTab3.setOnClickListener(v -> ActivityUtils.startActivity(TaskGetActivity.class));
        mHeaderBind.ivTodayGet.setOnClickListener(v -> ActivityUtils.startActivity(TodayGetActivity.class));

        // The header becomes the list's first row and scrolls with the goods.
        mAdapter.setHeaderView(mHeader);

        // Two vertical staggered columns let goods cards of different heights pack tightly.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        mViewFlipper = mHeaderBind.viewFlipper;
        initViewFlipper();
        mBannerView2 = mHeaderBind.bannerView2;
        mIndicatorView = mHeaderBind.indicatorView;
        initBanner();

        // Four columns place the four tool entries in a single row.
        mHeaderBind.recyclerViewGird.setLayoutManager(new GridLayoutManager(mActivity, 4));
        ArrayList<TabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new TabBean(R.drawable.home_renwu, "任务"));
        tabBeans.add(new TabBean(R.drawable.home_shangquan, "拼团专区"));
        tabBeans.add(new TabBean(R.drawable.home_shangxueyuan, "商学院"));
        tabBeans.add(new TabBean(R.drawable.home_zixun, "资讯"));
        mAdapterTools = new BigToolsAdapter(tabBeans);
        mHeaderBind.recyclerViewGird.setAdapter(mAdapterTools);

        // Dispatch goes by the visible label. If a label in tabBeans changes without the matching
        // string here, that tile stops doing anything.
        mAdapterTools.setOnItemClickListener((adapter, view1, position) -> {
            TabBean item = mAdapterTools.getItem(position);
            if ("任务".equals(item.name)) {
                ActivityUtils.startActivity(TaskListActivity.class);
            } else if ("资讯".equals(item.name)) {
                ActivityUtils.startActivity(ZiXunListActivity.class);
            } else if ("拼团专区".equals(item.name)) {
                ActivityUtils.startActivity(PingTuanActivity.class);
            } else if ("商学院".equals(item.name)) {
                ActivityUtils.startActivity(SxyActivity.class);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Opens the goods detail page for the tapped card's spuId.
            GoodsInfoActivity.start(mAdapter.getItem(position).spuId);
        });
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        // Each refresh sends a new EmptyPojo, which is the same request as the first load.
        mPresenter.homePage(new EmptyPojo());
    }

    private void initViewFlipper() {
        // The adapter is built over mViewFlipperData, which is empty at this point. homePage fills
        // it later and calls onChanged.
        XMarqueeViewAdapter adapter = new XMarqueeViewAdapter<String>(mViewFlipperData) {
            @Override
            public View onCreateView(XMarqueeView parent) {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
            }

            @Override
            public void onBindView(View parent, View convertView, int position) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                // mDatas is the list handed to the constructor, mViewFlipperData, so position
                // indexes the current advert texts.
                tvName.setText(mDatas.get(position));
            }
        };
        mViewFlipper.setAdapter(adapter);
    }

    private void initBanner() {
        // The gap, slider width and corner radius are given in dp and converted to pixels. The
        // slider colours are grey for idle pages and the theme's primary colour for the current
        // page.
        mBannerView2
                .setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setIndicatorView(mIndicatorView)
                .setIndicatorSliderWidth(BannerUtils.dp2px(10))
                .setRoundCorner(BannerUtils.dp2px(6))
                .setOnPageClickListener((view, position) -> {
                })
                .setAdapter(new PicBannerAdapter(0))
                .setOnPageClickListener((view, position) -> {
                })
                .setIndicatorSliderColor(Color.parseColor("#D8D8D8"), getResources().getColor(R.color.colorPrimary)).create();
        mIndicatorView.setVisibility(View.VISIBLE);

        mBannerView2.setIndicatorVisibility(View.GONE).setIndicatorSlideMode(2).setIndicatorView(mIndicatorView);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_main;
    }

    public void homePage(HomePageBean homePageBean) {
        responseSuccess();
        // homePage expects data, bannerList, advList and goodsList to be present. An empty list
        // just leaves the banner, marquee or goods empty.
        List<HomePageBean.DataBean.BannerListBean> bannerList = homePageBean.data.bannerList;
        List<String> strings = new ArrayList<>();
        for (HomePageBean.DataBean.BannerListBean bannerListBean : bannerList) {
            strings.add(bannerListBean.url);
        }
        mBannerView2.refreshData(strings);

        // For example, an estimatedIntegral of 120 is shown as 120分.
        String s = homePageBean.data.estimatedIntegral + "分";
        mHeaderBind.tvTaskCanGet.setText(s);

        // Clearing first keeps texts from earlier responses from piling up on each refresh.
        mViewFlipperData.clear();
        for (HomePageBean.DataBean.AdvListBean advInfoBean : homePageBean.data.advList) {
            this.mViewFlipperData.add(advInfoBean.content);
        }

        // onChanged makes the marquee rebuild its views from the refilled list.
        mViewFlipper.onChanged();

        // setNewData replaces all goods cards with the new response.
        mAdapter.setNewData(homePageBean.data.goodsList);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping is started here and stopped in onStop, so the marquee animates only while the
        // fragment is started.
        mViewFlipper.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewFlipper.stopFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the new MainFragmentPresenter(this) created in initRootData.
        mPresenter.detachView();
    }
}
