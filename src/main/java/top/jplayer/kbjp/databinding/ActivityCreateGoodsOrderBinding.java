package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.baseprolibrary.widgets.ShSwitchView;
import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_create_goods_order that CreateGoodsOrderActivity reads.
 */
public abstract class ActivityCreateGoodsOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelAddress;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final ShSwitchView ivSwitch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayDel;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final EditText tvRemark;

  /**
   * Arguments come in alphabetical order by field name. The subclass casts each one from its own
   * slot, so this order is not slot order.
   */
  protected ActivityCreateGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelAddress, ImageView ivSrc, ShSwitchView ivSwitch, TextView tvAddress,
      TextView tvCreate, TextView tvGoodsTitle, TextView tvName, TextView tvNum, TextView tvPayDel,
      TextView tvPayPrice, TextView tvPrice, EditText tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelAddress = clSelAddress;
    this.ivSrc = ivSrc;
    this.ivSwitch = ivSwitch;
    this.tvAddress = tvAddress;
    this.tvCreate = tvCreate;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPayDel = tvPayDel;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
  }

  /**
   * Uses the default binding component. The overload that takes a component is deprecated.
   */
  @NonNull
  public static ActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root as a child.
    return ViewDataBinding.<ActivityCreateGoodsOrderBinding>inflateInternal(inflater, R.layout.activity_create_goods_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are not applied.
    return ViewDataBinding.<ActivityCreateGoodsOrderBinding>inflateInternal(inflater, R.layout.activity_create_goods_order, null, false, component);
  }

  /**
   * view must be the root of an activity_create_goods_order layout.
   */
  public static ActivityCreateGoodsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGoodsOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_create_goods_order.
    return (ActivityCreateGoodsOrderBinding)bind(component, view, R.layout.activity_create_goods_order);
  }
}
