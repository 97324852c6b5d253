package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_setting that SettingActivity reads.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each field is one view of activity_setting, set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llApplyBank;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llCleanCatch;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llTradePwd;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive in field-name order. The five LinearLayouts and three TextViews share types, so
   * swapped arguments still compile but bind the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, ImageView ivAvatar, LinearLayout llApplyBank, LinearLayout llAvatar,
      LinearLayout llCleanCatch, LinearLayout llNickName, LinearLayout llTradePwd,
      TextView tvNickName, TextView tvSize, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.ivAvatar = ivAvatar;
    this.llApplyBank = llApplyBank;
    this.llAvatar = llAvatar;
    this.llCleanCatch = llCleanCatch;
    this.llNickName = llNickName;
    this.llTradePwd = llTradePwd;
    this.tvNickName = tvNickName;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the default component. The inflated root is added to root only when attachToRoot is true;
   * root may be null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes activity_setting, so the fields always belong to that layout.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library selects the binding class from this layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
