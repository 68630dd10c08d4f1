/*
 * Binds the amity_item_settings_text_content layout and exposes three views: a ConstraintLayout
 * held in the field rootView, plus a title and a description TextView. rootView is an ordinary
 * field filled by the constructor, separate from the getRoot() accessor that ViewDataBinding
 * provides, so code here does not treat the two as the same object. Inflate overloads create the
 * view tree through ViewDataBinding.inflateInternal, and bind overloads wrap an existing one; the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsTextContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * All three views arrive already looked up; each is final, so a binding always refers to the
   * same title, description and container views.
   */
  protected AmityItemSettingsTextContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<AmityItemSettingsTextContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_text_content, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<AmityItemSettingsTextContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_text_content, null, false, component);
  }

  public static AmityItemSettingsTextContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemSettingsTextContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from amity_item_settings_text_content.
    return (AmityItemSettingsTextContentBinding)bind(component, view, R.layout.amity_item_settings_text_content);
  }
}
