/*
 * Abstract data binding for the category-list layout, exposing its single AmityRecyclerView. The
 * static inflate and bind overloads build or attach the binding for that layout; the shorter forms
 * pass DataBindingUtil's default component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.list.AmityRecyclerView;
import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityFragmentCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AmityRecyclerView rvCategory;

  /**
   * The concrete binding passes in the view already found in the layout, together with its count
   * of observed fields.
   */
  protected AmityFragmentCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityRecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates amity_fragment_category_list under root and returns the typed
    // binding. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<AmityFragmentCategoryListBinding>inflateInternal(inflater, R.layout.amity_fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the new view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<AmityFragmentCategoryListBinding>inflateInternal(inflater, R.layout.amity_fragment_category_list, null, false, component);
  }

  public static AmityFragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding bind looks up the binding for this layout id on the given view,
    // and the result is cast to this type.
    return (AmityFragmentCategoryListBinding)bind(component, view, R.layout.amity_fragment_category_list);
  }
}
