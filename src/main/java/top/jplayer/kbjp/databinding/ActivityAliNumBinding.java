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
 * Holds the views of activity_ali_num that AliNumActivity reads.
 */
public abstract class ActivityAliNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText tvAli;

  @NonNull
  public final EditText tvAliName;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes 0 for _localFieldCount because this layout has no observed fields.
   */
  protected ActivityAliNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tvAli, EditText tvAliName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAli = tvAli;
    this.tvAliName = tvAliName;
    this.tvSave = tvSave;
  }

  /**
   * Uses the default binding component. The overload that takes a component is deprecated.
   */
  @NonNull
  public static ActivityAliNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root as a child.
    return ViewDataBinding.<ActivityAliNumBinding>inflateInternal(inflater, R.layout.activity_ali_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAliNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are not applied.
    return ViewDataBinding.<ActivityAliNumBinding>inflateInternal(inflater, R.layout.activity_ali_num, null, false, component);
  }

  /**
   * view must be the root of an activity_ali_num layout, because the result is cast to this type.
   */
  public static ActivityAliNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAliNumBinding)bind(component, view, R.layout.activity_ali_num);
  }
}
