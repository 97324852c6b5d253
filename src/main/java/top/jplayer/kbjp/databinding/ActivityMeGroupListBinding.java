/*
 * Gives typed access to the two id-bearing views of activity_me_group_list: a TextPlusTabLayout
 * and a ViewPager. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which creates the concrete subclass and supplies the views to the protected constructor.
 * Overloads without a component use DataBindingUtil's default one and delegate to the
 * component-taking forms.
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

public abstract class ActivityMeGroupListBinding extends ViewDataBinding {
  @NonNull
  public final TextPlusTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMeGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPlusTabLayout tabLayout, ViewPager viewPager) {
    // The views are stored once in final fields, so the binding keeps referring to the views it
    // was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMeGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the top view even when attachToRoot is false
    // and the tree is not added to it.
    return ViewDataBinding.<ActivityMeGroupListBinding>inflateInternal(inflater, R.layout.activity_me_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ActivityMeGroupListBinding>inflateInternal(inflater, R.layout.activity_me_group_list, null, false, component);
  }

  public static ActivityMeGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_me_group_list, since the layout
    // id picks the binding class that is built.
    return (ActivityMeGroupListBinding)bind(component, view, R.layout.activity_me_group_list);
  }
}
