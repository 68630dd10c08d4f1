/*
 * Wraps the amity_item_settings_header layout in a data-binding object whose only exposed view is
 * the header TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads attach to a view tree that was already inflated from it.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent(), so the
 * choice between them only changes which binding component is used. The class is abstract with a
 * protected constructor, so callers get instances only through these static factories.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  /**
   * The base constructor records the component, root and local field count first; the TextView
   * arrives already looked up, and the field stays fixed.
   */
  protected AmityItemSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static AmityItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; when it is true the inflated
    // view is also added to root.
    return ViewDataBinding.<AmityItemSettingsHeaderBinding>inflateInternal(inflater, R.layout.amity_item_settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemSettingsHeaderBinding>inflateInternal(inflater, R.layout.amity_item_settings_header, null, false, component);
  }

  public static AmityItemSettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemSettingsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from amity_item_settings_header.
    return (AmityItemSettingsHeaderBinding)bind(component, view, R.layout.amity_item_settings_header);
  }
}
