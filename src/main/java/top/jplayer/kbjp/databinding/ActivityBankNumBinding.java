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
 * Holds the views of activity_bank_num that BankNumActivity reads.
 */
public abstract class ActivityBankNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText tvBank;

  @NonNull
  public final EditText tvBankName;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes 0 for _localFieldCount. Argument order is tvBank, tvBankName, tvName,
   * tvSave, which is not slot order.
   */
  protected ActivityBankNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tvBank, EditText tvBankName, EditText tvName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBank = tvBank;
    this.tvBankName = tvBankName;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * Uses the default binding component. The overload that takes a component is deprecated.
   */
  @NonNull
  public static ActivityBankNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root as a child.
    return ViewDataBinding.<ActivityBankNumBinding>inflateInternal(inflater, R.layout.activity_bank_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are not applied.
    return ViewDataBinding.<ActivityBankNumBinding>inflateInternal(inflater, R.layout.activity_bank_num, null, false, component);
  }

  /**
   * view must be the root of an activity_bank_num layout.
   */
  public static ActivityBankNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_bank_num.
    return (ActivityBankNumBinding)bind(component, view, R.layout.activity_bank_num);
  }
}
