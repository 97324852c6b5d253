package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_to_apply that ToApplyActivity reads.
 */
public abstract class ActivityToApplyBinding extends ViewDataBinding {
  /**
   * Each field is one view of activity_to_apply, set once. tvAmount is an EditText, unlike the
   * other tv fields.
   */
  @NonNull
  public final ConstraintLayout clToEdit;

  @NonNull
  public final TextView tvAliNum;

  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip1;

  /**
   * Views arrive in field-name order. The four TextViews share a type, so only the argument order
   * keeps them apart.
   */
  protected ActivityToApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToEdit, TextView tvAliNum, EditText tvAmount, TextView tvBankNum,
      TextView tvSure, TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToEdit = clToEdit;
    this.tvAliNum = tvAliNum;
    this.tvAmount = tvAmount;
    this.tvBankNum = tvBankNum;
    this.tvSure = tvSure;
    this.tvTip1 = tvTip1;
  }

  /**
   * Uses the default component. The inflated root is added to root only when attachToRoot is true;
   * root may be null.
   */
  @NonNull
  public static ActivityToApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes activity_to_apply, so the fields always belong to that layout.
    return ViewDataBinding.<ActivityToApplyBinding>inflateInternal(inflater, R.layout.activity_to_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied until attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToApplyBinding>inflateInternal(inflater, R.layout.activity_to_apply, null, false, component);
  }

  public static ActivityToApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from this layout id.
    return (ActivityToApplyBinding)bind(component, view, R.layout.activity_to_apply);
  }
}
