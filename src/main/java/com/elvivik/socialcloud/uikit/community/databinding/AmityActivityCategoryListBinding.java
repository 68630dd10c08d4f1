/*
 * Data-binding base for the amity_activity_category_list layout. It exposes only the
 * fragmentContainer FrameLayout and declares no variables. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component when
 * none is given, and casts the result to this type.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount goes to ViewDataBinding and is the number of observed fields the subclass
   * tracks.
   */
  protected AmityActivityCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static AmityActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityActivityCategoryListBinding>inflateInternal(inflater, R.layout.amity_activity_category_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static AmityActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityActivityCategoryListBinding>inflateInternal(inflater, R.layout.amity_activity_category_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from amity_activity_category_list, using the default component.
   */
  public static AmityActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityActivityCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning this binding type for the layout id.
    return (AmityActivityCategoryListBinding)bind(component, view, R.layout.amity_activity_category_list);
  }
}
