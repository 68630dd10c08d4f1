/*
 * Creates or attaches the binding of the amity_item_separate_content layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding's bind with it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * Binding for the separator line included in the community settings. It has no child views or
 * variables, so only the root is reachable.
 */
public abstract class AmityItemSeparateContentBinding extends ViewDataBinding {
  protected AmityItemSeparateContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AmityItemSeparateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSeparateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives the view no parent layout params, and LayoutInflater then ignores
    // attachToRoot.
    return ViewDataBinding.<AmityItemSeparateContentBinding>inflateInternal(inflater, R.layout.amity_item_separate_content, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemSeparateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSeparateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back unattached and the caller
    // must add it to a parent.
    return ViewDataBinding.<AmityItemSeparateContentBinding>inflateInternal(inflater, R.layout.amity_item_separate_content, null, false, component);
  }

  public static AmityItemSeparateContentBinding bind(@NonNull View view) {
    // Wraps an existing amity_item_separate_content root instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemSeparateContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being amity_item_separate_content, the layout
    // this class binds.
    return (AmityItemSeparateContentBinding)bind(component, view, R.layout.amity_item_separate_content);
  }
}
