/*
 * Binds the amity_item_settings_margin layout, which exposes a single plain View, vMargin, and
 * declares no binding variables. The inflate overloads hand that layout id to
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that already exists.
 * Variants without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * otherwise behave the same.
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

public abstract class AmityItemSettingsMarginBinding extends ViewDataBinding {
  @NonNull
  public final View vMargin;

  /**
   * Protected because only a subclass can be instantiated; vMargin is final, so it is set once
   * here and never reassigned.
   */
  protected AmityItemSettingsMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMargin = vMargin;
  }

  @NonNull
  public static AmityItemSettingsMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSettingsMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemSettingsMarginBinding>inflateInternal(inflater, R.layout.amity_item_settings_margin, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemSettingsMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSettingsMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root gets no layout params from a container
    // until the caller adds it to one.
    return ViewDataBinding.<AmityItemSettingsMarginBinding>inflateInternal(inflater, R.layout.amity_item_settings_margin, null, false, component);
  }

  public static AmityItemSettingsMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemSettingsMarginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from amity_item_settings_margin, the layout id passed to
    // the base bind.
    return (AmityItemSettingsMarginBinding)bind(component, view, R.layout.amity_item_settings_margin);
  }
}
