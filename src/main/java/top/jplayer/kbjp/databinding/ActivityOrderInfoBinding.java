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

import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_order_info that OrderInfoActivity reads.
 */
public abstract class ActivityOrderInfoBinding extends ViewDataBinding {
  /**
   * Each public field is one view of activity_order_info, found by its id. They are final and set
   * once in the constructor, so they never change for the life of this binding.
   */
  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBackCoupon;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvSureOrder;

  /**
   * Views arrive in field-name order, not layout order. All but ivSrc are TextViews, so passing
   * two of them in swapped slots still compiles but binds the wrong views.
   */
  protected ActivityOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSrc, TextView tvAddress, TextView tvAllPrice, TextView tvBackCoupon,
      TextView tvCancelOrder, TextView tvGoodsTitle, TextView tvName, TextView tvNum,
      TextView tvOrderId, TextView tvOrderTime, TextView tvPayOrder, TextView tvPayPrice,
      TextView tvPrice, TextView tvStatusStr, TextView tvSureOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSrc = ivSrc;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvBackCoupon = tvBackCoupon;
    this.tvCancelOrder = tvCancelOrder;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPayOrder = tvPayOrder;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvStatusStr = tvStatusStr;
    this.tvSureOrder = tvSureOrder;
  }

  /**
   * Uses the default component. The inflated root is added to root only when attachToRoot is true;
   * root may be null.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. Every overload of this class passes the same id,
    // so the fields always refer to views of that layout.
    return ViewDataBinding.<ActivityOrderInfoBinding>inflateInternal(inflater, R.layout.activity_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params set on the XML root are not applied until the view
    // is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderInfoBinding>inflateInternal(inflater, R.layout.activity_order_info, null, false, component);
  }

  public static ActivityOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library picks the binding class from the given layout id.
    return (ActivityOrderInfoBinding)bind(component, view, R.layout.activity_order_info);
  }
}
