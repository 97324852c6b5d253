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

import top.jplayer.kbjp.R;

/**
 * Holds the views of fragment_me that MeFragment reads.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerViewGird;

  @NonNull
  public final RecyclerView recyclerViewGirdCommon;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvBindInv;

  @NonNull
  public final TextView tvDongLi;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvInv;

  @NonNull
  public final TextView tvJiFen;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder0;

  @NonNull
  public final TextView tvOrder1;

  @NonNull
  public final TextView tvOrder2;

  @NonNull
  public final TextView tvOrder3;

  @NonNull
  public final TextView tvUnZhongJiang;

  @NonNull
  public final TextView tvZhongJiang;

  /**
   * Views arrive in alphabetical field order, which differs from their order in fragment_me. Each
   * id must exist there with this type, or the subclass cast fails during construction. Reordering
   * these parameters means reordering the subclass arguments to match.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivSetting, RecyclerView recyclerViewGird,
      RecyclerView recyclerViewGirdCommon, TextView tvAllOrder, TextView tvBindInv,
      TextView tvDongLi, TextView tvExp, TextView tvIng, TextView tvInv, TextView tvJiFen,
      TextView tvLevel, TextView tvName, TextView tvOrder0, TextView tvOrder1, TextView tvOrder2,
      TextView tvOrder3, TextView tvUnZhongJiang, TextView tvZhongJiang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.recyclerViewGird = recyclerViewGird;
    this.recyclerViewGirdCommon = recyclerViewGirdCommon;
    this.tvAllOrder = tvAllOrder;
    this.tvBindInv = tvBindInv;
    this.tvDongLi = tvDongLi;
    this.tvExp = tvExp;
    this.tvIng = tvIng;
    this.tvInv = tvInv;
    this.tvJiFen = tvJiFen;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOrder0 = tvOrder0;
    this.tvOrder1 = tvOrder1;
    this.tvOrder2 = tvOrder2;
    this.tvOrder3 = tvOrder3;
    this.tvUnZhongJiang = tvUnZhongJiang;
    this.tvZhongJiang = tvZhongJiang;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the fragment view is not attached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_me; the result is cast to this type.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
