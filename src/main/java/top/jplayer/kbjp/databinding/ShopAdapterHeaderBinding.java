package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.jplayer.kbjp.R;

/**
 * Holds the views of shop_adapter_header that ShopFragment reads.
 */
public abstract class ShopAdapterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopJiaoNang;

  @NonNull
  public final RecyclerView recyclerViewGird;

  protected ShopAdapterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopJiaoNang, RecyclerView recyclerViewGird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopJiaoNang = ivShopJiaoNang;
    this.recyclerViewGird = recyclerViewGird;
  }

  @NonNull
  public static ShopAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The variants with a component argument are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopAdapterHeaderBinding>inflateInternal(inflater, R.layout.shop_adapter_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShopAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and the view is not attached, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopAdapterHeaderBinding>inflateInternal(inflater, R.layout.shop_adapter_header, null, false, component);
  }

  public static ShopAdapterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopAdapterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shop_adapter_header.
    return (ShopAdapterHeaderBinding)bind(component, view, R.layout.shop_adapter_header);
  }
}
