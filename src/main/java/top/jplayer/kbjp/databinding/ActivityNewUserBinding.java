/*
 * Gives typed access to the two id-bearing views of activity_new_user: a TextPlusTabLayout and a
 * ViewPager. Instances are built only through the static inflate and bind methods. These hand the
 * layout id to ViewDataBinding, which chooses the concrete subclass and passes the views into the
 * protected constructor. Overloads lacking a component substitute DataBindingUtil's default
 * component.
 */
package top.jplayer.kbjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import top.jplayer.baseprolibrary.widgets.textplustab.TextPlusTabLayout;
import top.jplayer.kbjp.R;

public abstract class ActivityNewUserBinding extends ViewDataBinding {
  @NonNull
  public final TextPlusTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPlusTabLayout tabLayout, ViewPager viewPager) {
    // The two views are assigned once to final fields after the superclass has taken the root and
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the tree is added to root; either way, a non-null root provides
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityNewUserBinding>inflateInternal(inflater, R.layout.activity_new_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the top view's XML layout parameters stay unapplied until the caller
    // attaches the returned root.
    return ViewDataBinding.<ActivityNewUserBinding>inflateInternal(inflater, R.layout.activity_new_user, null, false, component);
  }

  public static ActivityNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_new_user, because the layout id
    // decides which binding class ViewDataBinding makes.
    return (ActivityNewUserBinding)bind(component, view, R.layout.activity_new_user);
  }
}
