/*
 * Data-binding base for the amity_activity_community_setting layout. It exposes a toolbar, a
 * fragment container and an included layout, separatorToolbar, as its own
 * AmityItemSeparateContentBinding. It declares no variables. All factories end in inflateInternal
 * or bind with the layout id, and the subclass wires the included binding into the parent's
 * lifecycle and rebind cycle.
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

import com.elvivik.socialcloud.uikit.common.components.AmityToolBar;
import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityActivityCommunitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AmityToolBar communitySettingsToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * separatorToolbar is a nested binding, not a View. Its views are reached through its own fields
   * or getRoot.
   */
  @NonNull
  public final AmityItemSeparateContentBinding separatorToolbar;

  /**
   * The subclass passes a field count of 1, the slot it uses to observe separatorToolbar.
   */
  protected AmityActivityCommunitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityToolBar communitySettingsToolbar, FrameLayout fragmentContainer,
      AmityItemSeparateContentBinding separatorToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitySettingsToolbar = communitySettingsToolbar;
    this.fragmentContainer = fragmentContainer;
    this.separatorToolbar = separatorToolbar;
  }

  /**
   * With attachToRoot true the layout is added to root. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static AmityActivityCommunitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityActivityCommunitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityActivityCommunitySettingBinding>inflateInternal(inflater, R.layout.amity_activity_community_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static AmityActivityCommunitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityActivityCommunitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityActivityCommunitySettingBinding>inflateInternal(inflater, R.layout.amity_activity_community_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from amity_activity_community_setting, using the default
   * component.
   */
  public static AmityActivityCommunitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityActivityCommunitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityActivityCommunitySettingBinding)bind(component, view, R.layout.amity_activity_community_setting);
  }
}
