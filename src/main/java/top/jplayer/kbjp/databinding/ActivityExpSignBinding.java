package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_exp_sign that ExpSignActivity reads.
 */
public abstract class ActivityExpSignBinding extends ViewDataBinding {
  /**
   * Each view field is nonnull and set once in the constructor. The subclass takes it from the
   * layout's id slots.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExpLog;

  @NonNull
  public final TextView tvSignTip;

  /**
   * Parameters follow field name order, not layout order, so a subclass must pass each view in the
   * matching position.
   */
  protected ActivityExpSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvContinue, TextView tvExp, TextView tvExpLog,
      TextView tvSignTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvContinue = tvContinue;
    this.tvExp = tvExp;
    this.tvExpLog = tvExpLog;
    this.tvSignTip = tvSignTip;
  }

  @NonNull
  public static ActivityExpSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityExpSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpSignBinding>inflateInternal(inflater, R.layout.activity_exp_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the layout's top view gets no parent layout params until
   * something attaches it.
   */
  @NonNull
  @Deprecated
  public static ActivityExpSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpSignBinding>inflateInternal(inflater, R.layout.activity_exp_sign, null, false, component);
  }

  public static ActivityExpSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root inflated from activity_exp_sign for the cast to match.
   */
  @Deprecated
  public static ActivityExpSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpSignBinding)bind(component, view, R.layout.activity_exp_sign);
  }
}
