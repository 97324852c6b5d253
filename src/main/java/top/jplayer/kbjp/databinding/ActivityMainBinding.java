/*
 * Holds typed references to the seventeen id-bearing views of the activity_main layout. These are
 * a FrameLayout, a LinearLayout named as the bottom bar, and five further LinearLayouts, each
 * matched by name suffix with an ImageView and a TextView. Instances come only from the static
 * inflate and bind methods. These pass the layout id to ViewDataBinding, which creates the
 * concrete subclass and supplies the views to the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the
 * component-taking versions, which do the actual inflation or binding.
 */
package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThree;

  /**
   * The seventeen view arguments are matched by position, so a caller that swaps two of the same
   * type gets no compile error, only the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, ImageView ivFour, ImageView ivHome, ImageView ivMe,
      ImageView ivSecond, ImageView ivThree, LinearLayout llBottomBar, LinearLayout llFour,
      LinearLayout llHome, LinearLayout llMe, LinearLayout llSecond, LinearLayout llThree,
      TextView tvFour, TextView tvHome, TextView tvMe, TextView tvSecond, TextView tvThree) {
    // The @NonNull markers on the fields document intent only; the assignments below store
    // whatever the caller passes, and each field is fixed from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.ivFour = ivFour;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.ivSecond = ivSecond;
    this.ivThree = ivThree;
    this.llBottomBar = llBottomBar;
    this.llFour = llFour;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llSecond = llSecond;
    this.llThree = llThree;
    this.tvFour = tvFour;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvSecond = tvSecond;
    this.tvThree = tvThree;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; a non-null root still
    // supplies layout parameters either way.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the top view's layout parameters from XML are not
    // applied until the caller adds it to a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_main view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main, because the layout id
    // selects which binding class ViewDataBinding constructs.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
