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
 * Holds the views of dialog_spu that SpuDialog reads.
 */
public abstract class DialogSpuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOtPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order. Each must exist in dialog_spu with this type, or the
   * subclass cast fails during construction.
   */
  protected DialogSpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSrc, TextView tvAdd, TextView tvDel, TextView tvIntegral, TextView tvNum,
      TextView tvOtPrice, TextView tvPrice, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSrc = ivSrc;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvOtPrice = tvOtPrice;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpuBinding>inflateInternal(inflater, R.layout.dialog_spu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog content is not attached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpuBinding>inflateInternal(inflater, R.layout.dialog_spu, null, false, component);
  }

  public static DialogSpuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_spu; the result is cast to this type.
    return (DialogSpuBinding)bind(component, view, R.layout.dialog_spu);
  }
}
