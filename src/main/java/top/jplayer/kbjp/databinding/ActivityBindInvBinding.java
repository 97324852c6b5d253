package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

/**
 * Holds no views: nothing in activity_bind_inv is read through it.
 */
public abstract class ActivityBindInvBinding extends ViewDataBinding {
  /**
   * No view fields. The subclass passes 0 for _localFieldCount.
   */
  protected ActivityBindInvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBindInvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindInvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root as a child.
    return ViewDataBinding.<ActivityBindInvBinding>inflateInternal(inflater, R.layout.activity_bind_inv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindInvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindInvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are not applied.
    return ViewDataBinding.<ActivityBindInvBinding>inflateInternal(inflater, R.layout.activity_bind_inv, null, false, component);
  }

  public static ActivityBindInvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindInvBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_bind_inv layout, because the result is cast to this
    // type.
    return (ActivityBindInvBinding)bind(component, view, R.layout.activity_bind_inv);
  }
}
