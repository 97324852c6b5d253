package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xmarqueeview.XMarqueeView;
import top.jplayer.kbjp.R;

/**
 * Holds the views of activity_task_today that TodayGetActivity reads.
 */
public abstract class ActivityTaskTodayBinding extends ViewDataBinding {
  /**
   * Each field is one view of activity_task_today, set once and final.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToJiaoShui;

  @NonNull
  public final XMarqueeView viewFlipper;

  /**
   * Views arrive in field-name order. The five TextViews are interchangeable to the compiler, so
   * order alone keeps each one on its own view.
   */
  protected ActivityTaskTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, TextView tvSign, TextView tvTask, TextView tvTip, TextView tvToJiaoShui,
      XMarqueeView viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvSign = tvSign;
    this.tvTask = tvTask;
    this.tvTip = tvTip;
    this.tvToJiaoShui = tvToJiaoShui;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Uses the default component. The inflated root is added to root only when attachToRoot is true;
   * root may be null.
   */
  @NonNull
  public static ActivityTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes activity_task_today, so the fields always belong to that layout.
    return ViewDataBinding.<ActivityTaskTodayBinding>inflateInternal(inflater, R.layout.activity_task_today, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params wait until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskTodayBinding>inflateInternal(inflater, R.layout.activity_task_today, null, false, component);
  }

  public static ActivityTaskTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from this layout id.
    return (ActivityTaskTodayBinding)bind(component, view, R.layout.activity_task_today);
  }
}
