package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_login_by_sel that LoginBySelActivity reads.
 */
public abstract class ActivityLoginBySelBinding extends ViewDataBinding {
  /**
   * Three nonnull views, set once by the constructor.
   */
  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final FrameLayout flReg;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Field name order puts flLogin and flReg before ivCancel, unlike the layout's slot order.
   */
  protected ActivityLoginBySelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLogin, FrameLayout flReg, ImageView ivCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLogin = flLogin;
    this.flReg = flReg;
    this.ivCancel = ivCancel;
  }

  @NonNull
  public static ActivityLoginBySelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. With false, root only gives layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBySelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBySelBinding>inflateInternal(inflater, R.layout.activity_login_by_sel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBySelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean no parent layout params until the view is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBySelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBySelBinding>inflateInternal(inflater, R.layout.activity_login_by_sel, null, false, component);
  }

  public static ActivityLoginBySelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root inflated from activity_login_by_sel for the cast to match.
   */
  @Deprecated
  public static ActivityLoginBySelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBySelBinding)bind(component, view, R.layout.activity_login_by_sel);
  }
}
