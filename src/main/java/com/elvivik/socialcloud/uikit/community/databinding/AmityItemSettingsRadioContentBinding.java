/*
 * Binds the amity_item_settings_radio_content layout and exposes its RadioGroup, so callers can
 * add or read radio buttons without calling findViewById. Instances come only from the static
 * factories: inflate creates a new view tree through ViewDataBinding.inflateInternal, and bind
 * wraps one that already exists. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsRadioContentBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The RadioGroup is received already found in the layout; the base class is given the component,
   * root and local field count before it is stored.
   */
  protected AmityItemSettingsRadioContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only borrows root's layout params.
    return ViewDataBinding.<AmityItemSettingsRadioContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_radio_content, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemSettingsRadioContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_radio_content, null, false, component);
  }

  public static AmityItemSettingsRadioContentBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated; no new views are created, only the binding
    // object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemSettingsRadioContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityItemSettingsRadioContentBinding)bind(component, view, R.layout.amity_item_settings_radio_content);
  }
}
