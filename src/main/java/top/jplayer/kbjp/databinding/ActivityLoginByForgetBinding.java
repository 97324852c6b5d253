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
 * Holds the views of activity_login_by_forget that LoginByForgetActivity reads.
 */
public abstract class ActivityLoginByForgetBinding extends ViewDataBinding {
  /**
   * Four nonnull views, set once by the constructor from the subclass's id slots.
   */
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final TextView tvReg;

  /**
   * Parameter order follows field names, so the slot order in the layout does not matter here.
   */
  protected ActivityLoginByForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, EditText edPhone, EditText edPwd, TextView tvReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.tvReg = tvReg;
  }

  @NonNull
  public static ActivityLoginByForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the result to root. With false, root only provides layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByForgetBinding>inflateInternal(inflater, R.layout.activity_login_by_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and false, the top view has no parent layout params until it is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginByForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByForgetBinding>inflateInternal(inflater, R.layout.activity_login_by_forget, null, false, component);
  }

  public static ActivityLoginByForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root inflated from activity_login_by_forget for the cast to match.
   */
  @Deprecated
  public static ActivityLoginByForgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginByForgetBinding)bind(component, view, R.layout.activity_login_by_forget);
  }
}
