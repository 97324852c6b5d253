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
 * Holds the views of activity_login_by_pwd that LoginByPwdActivity reads.
 */
public abstract class ActivityLoginByPwdBinding extends ViewDataBinding {
  /**
   * Four nonnull views, each set once by the constructor.
   */
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  /**
   * Views arrive in field name order, so tvForget comes before tvLogin here.
   */
  protected ActivityLoginByPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPhone, EditText edPwd, TextView tvForget, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree joins root. With false, root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByPwdBinding>inflateInternal(inflater, R.layout.activity_login_by_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean no parent layout params apply until the view is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByPwdBinding>inflateInternal(inflater, R.layout.activity_login_by_pwd, null, false, component);
  }

  public static ActivityLoginByPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root inflated from activity_login_by_pwd for the cast to match.
   */
  @Deprecated
  public static ActivityLoginByPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginByPwdBinding)bind(component, view, R.layout.activity_login_by_pwd);
  }
}
