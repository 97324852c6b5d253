package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xmarqueeview.XMarqueeView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import top.jplayer.kbjp.R;

/**
 * Holds the views of adapter_header that MainFragment reads.
 */
public abstract class AdapterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView2;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivHomeTab1;

  @NonNull
  public final ImageView ivHomeTab2;

  @NonNull
  public final ImageView ivHomeTab3;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTodayGet;

  @NonNull
  public final RecyclerView recyclerViewGird;

  @NonNull
  public final TextView tvTaskCanGet;

  @NonNull
  public final XMarqueeView viewFlipper;

  /**
   * Views arrive in alphabetical field order. The banner, indicator and marquee come from their
   * libraries. Each id in adapter_header must hold exactly this class or a subclass, or the cast
   * in the subclass fails during construction.
   */
  protected AdapterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView2, IndicatorView indicatorView, ImageView ivHomeTab1,
      ImageView ivHomeTab2, ImageView ivHomeTab3, ImageView ivRank, ImageView ivTodayGet,
      RecyclerView recyclerViewGird, TextView tvTaskCanGet, XMarqueeView viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView2 = bannerView2;
    this.indicatorView = indicatorView;
    this.ivHomeTab1 = ivHomeTab1;
    this.ivHomeTab2 = ivHomeTab2;
    this.ivHomeTab3 = ivHomeTab3;
    this.ivRank = ivRank;
    this.ivTodayGet = ivTodayGet;
    this.recyclerViewGird = recyclerViewGird;
    this.tvTaskCanGet = tvTaskCanGet;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHeaderBinding>inflateInternal(inflater, R.layout.adapter_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header is not attached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHeaderBinding>inflateInternal(inflater, R.layout.adapter_header, null, false, component);
  }

  public static AdapterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of adapter_header; the result is cast to this type.
    return (AdapterHeaderBinding)bind(component, view, R.layout.adapter_header);
  }
}
