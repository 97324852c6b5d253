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
 * Holds the views of activity_tuiguang that TuiGuangActivity reads.
 */
public abstract class ActivityTuiguangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDirectNum;

  @NonNull
  public final TextView tvIndirectNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPName;

  /**
   * Views arrive in alphabetical field order. Each must exist in activity_tuiguang with this type,
   * or the subclass cast fails during construction.
   */
  protected ActivityTuiguangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivLevel, TextView tvAmount, TextView tvDirectNum,
      TextView tvIndirectNum, TextView tvName, TextView tvPName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.tvAmount = tvAmount;
    this.tvDirectNum = tvDirectNum;
    this.tvIndirectNum = tvIndirectNum;
    this.tvName = tvName;
    this.tvPName = tvPName;
  }

  @NonNull
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTuiguangBinding>inflateInternal(inflater, R.layout.activity_tuiguang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTuiguangBinding>inflateInternal(inflater, R.layout.activity_tuiguang, null, false, component);
  }

  public static ActivityTuiguangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuiguangBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_tuiguang; the result is cast to this type.
    return (ActivityTuiguangBinding)bind(component, view, R.layout.activity_tuiguang);
  }
}
