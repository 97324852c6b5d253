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
 * Holds no views: nothing in activity_pintuan_list is read through it.
 */
public abstract class ActivityPintuanListBinding extends ViewDataBinding {
  /**
   * Carries only the root, so no view arguments are passed.
   */
  protected ActivityPintuanListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. The inflated root is added to root only when attachToRoot is true;
   * root may be null.
   */
  @NonNull
  public static ActivityPintuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes activity_pintuan_list, so this class always wraps that layout.
    return ViewDataBinding.<ActivityPintuanListBinding>inflateInternal(inflater, R.layout.activity_pintuan_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPintuanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params wait until the view is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPintuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPintuanListBinding>inflateInternal(inflater, R.layout.activity_pintuan_list, null, false, component);
  }

  public static ActivityPintuanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPintuanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library picking the binding class from this layout id.
    return (ActivityPintuanListBinding)bind(component, view, R.layout.activity_pintuan_list);
  }
}
