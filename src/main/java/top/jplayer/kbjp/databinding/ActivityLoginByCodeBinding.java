package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_login_by_code that LoginByCodeActivity reads.
 */
public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {
  /**
   * All six views are nonnull fields fixed in the constructor. The subclass supplies them from the
   * layout's id slots.
   */
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvUnbing;

  /**
   * Arguments go in field name order, edCode before edPhone, whatever their order in the layout.
   */
  protected ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, EditText edPhone, TextView tvCode, TextView tvLogin, TextView tvPwdLogin,
      TextView tvUnbing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPwdLogin = tvPwdLogin;
    this.tvUnbing = tvUnbing;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. With false, root only lends its layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false leave the layout's top view without parent layout params until it is
   * attached.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByCodeBinding>inflateInternal(inflater, R.layout.activity_login_by_code, null, false, component);
  }

  public static ActivityLoginByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root inflated from activity_login_by_code for the cast to match.
   */
  @Deprecated
  public static ActivityLoginByCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginByCodeBinding)bind(component, view, R.layout.activity_login_by_code);
  }
}
