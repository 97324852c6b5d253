package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.baseprolibrary.widgets.ShSwitchView;
import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_address_create that AddressAddActivity reads.
 */
public abstract class ActivityAddressCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final ShSwitchView shSwitch;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSave;

  /**
   * Views arrive in alphabetical field order, not layout order. The Impl maps the binding indices
   * to it.
   */
  protected ActivityAddressCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etMobile, EditText etName, LinearLayout llLocal,
      ShSwitchView shSwitch, TextView tvDelete, TextView tvLocation, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.llLocal = llLocal;
    this.shSwitch = shSwitch;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAddressCreateBinding>inflateInternal(inflater, R.layout.activity_address_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityAddressCreateBinding>inflateInternal(inflater, R.layout.activity_address_create, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_address_create.
   */
  public static ActivityAddressCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressCreateBinding)bind(component, view, R.layout.activity_address_create);
  }
}
