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
 * Holds the views of activity_login_by_reg that LoginByRegActivity reads.
 */
public abstract class ActivityLoginByRegBinding extends ViewDataBinding {
  /**
   * Six nonnull views, assigned once in the constructor from the subclass's id slots.
   */
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edInvCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Arguments follow field name order: edCode, edInvCode, edPhone, edPwd, then the two text views.
   */
  protected ActivityLoginByRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, EditText edInvCode, EditText edPhone, EditText edPwd, TextView tvReg,
      TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edInvCode = edInvCode;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.tvReg = tvReg;
    this.tvUnbind = tvUnbind;
  }

  @NonNull
  public static ActivityLoginByRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only provides layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByRegBinding>inflateInternal(inflater, R.layout.activity_login_by_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false leave the top view without parent layout params until it is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByRegBinding>inflateInternal(inflater, R.layout.activity_login_by_reg, null, false, component);
  }

  public static ActivityLoginByRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root inflated from activity_login_by_reg for the cast to match.
   */
  @Deprecated
  public static ActivityLoginByRegBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginByRegBinding)bind(component, view, R.layout.activity_login_by_reg);
  }
}
