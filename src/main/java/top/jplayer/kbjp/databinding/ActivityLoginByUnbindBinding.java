/*
 * Exposes the views of the activity_login_by_unbind layout as typed final fields: a check box,
 * three text inputs and three text views. Callers get an instance only through the static inflate
 * or bind methods. Each passes the layout id to ViewDataBinding, which builds the concrete
 * subclass and hands the looked-up views to the protected constructor. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the component-taking
 * versions.
 */
package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

public abstract class ActivityLoginByUnbindBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvTip;

  protected ActivityLoginByUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText edCode, EditText edPhone, EditText edPwd, TextView tvCode,
      TextView tvReg, TextView tvTip) {
    // The fields are final and set only here, so a binding keeps the same view references for its
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.tvCode = tvCode;
    this.tvReg = tvReg;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityLoginByUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated tree is not added to root, but a non-null root still
    // supplies layout parameters for the top view.
    return ViewDataBinding.<ActivityLoginByUnbindBinding>inflateInternal(inflater, R.layout.activity_login_by_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout attributes from XML have no parent to turn them
    // into layout parameters, so they are not applied until the view is added somewhere.
    return ViewDataBinding.<ActivityLoginByUnbindBinding>inflateInternal(inflater, R.layout.activity_login_by_unbind, null, false, component);
  }

  public static ActivityLoginByUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_by_unbind, since that layout id
    // tells ViewDataBinding which binding class to build.
    return (ActivityLoginByUnbindBinding)bind(component, view, R.layout.activity_login_by_unbind);
  }
}
