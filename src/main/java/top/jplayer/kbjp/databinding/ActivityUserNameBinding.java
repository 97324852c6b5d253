package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_user_name that UserNameActivity reads.
 */
public abstract class ActivityUserNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSave;

  /**
   * Views arrive in alphabetical field order. Each must exist in activity_user_name with this
   * type, or the subclass cast fails during construction.
   */
  protected ActivityUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edName, ImageView ivClose, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edName = edName;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserNameBinding>inflateInternal(inflater, R.layout.activity_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserNameBinding>inflateInternal(inflater, R.layout.activity_user_name, null, false, component);
  }

  public static ActivityUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_user_name; the result is cast to this type.
    return (ActivityUserNameBinding)bind(component, view, R.layout.activity_user_name);
  }
}
