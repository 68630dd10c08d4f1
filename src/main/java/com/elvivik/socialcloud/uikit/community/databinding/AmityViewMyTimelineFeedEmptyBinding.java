/*
 * Gives typed access to the two text views in the amity_view_my_timeline_feed_empty layout through
 * the androidx data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component argument first fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so instances come from a subclass that passes the views found in the layout to the
 * protected constructor.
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

public abstract class AmityViewMyTimelineFeedEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyFeed;

  @NonNull
  public final TextView tvStartPost;

  /**
   * The fields are final, so each keeps pointing at the same view for the whole life of the
   * binding.
   */
  protected AmityViewMyTimelineFeedEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEmptyFeed, TextView tvStartPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyFeed = tvEmptyFeed;
    this.tvStartPost = tvStartPost;
  }

  @NonNull
  public static AmityViewMyTimelineFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewMyTimelineFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies the
    // layout parameters for the inflated view.
    return ViewDataBinding.<AmityViewMyTimelineFeedEmptyBinding>inflateInternal(inflater, R.layout.amity_view_my_timeline_feed_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewMyTimelineFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewMyTimelineFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<AmityViewMyTimelineFeedEmptyBinding>inflateInternal(inflater, R.layout.amity_view_my_timeline_feed_empty, null, false, component);
  }

  public static AmityViewMyTimelineFeedEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewMyTimelineFeedEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this same layout, because bind looks the binding
    // up by the layout id.
    return (AmityViewMyTimelineFeedEmptyBinding)bind(component, view, R.layout.amity_view_my_timeline_feed_empty);
  }
}
