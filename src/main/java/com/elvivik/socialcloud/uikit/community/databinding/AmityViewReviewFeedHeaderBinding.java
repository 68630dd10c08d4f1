/*
 * Wraps the root of the amity_view_review_feed_header layout through the androidx data binding
 * library; it declares no view fields and no variables, so callers only get the root and the base
 * class behaviour. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, both with that layout id. Overloads without a component
 * argument first fill in DataBindingUtil.getDefaultComponent().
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

public abstract class AmityViewReviewFeedHeaderBinding extends ViewDataBinding {
  /**
   * Only forwards to the superclass, because this layout exposes no child views.
   */
  protected AmityViewReviewFeedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AmityViewReviewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewReviewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when present, supplies the layout parameters; the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<AmityViewReviewFeedHeaderBinding>inflateInternal(inflater, R.layout.amity_view_review_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewReviewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewReviewFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, returning a detached view without parent layout
    // parameters.
    return ViewDataBinding.<AmityViewReviewFeedHeaderBinding>inflateInternal(inflater, R.layout.amity_view_review_feed_header, null, false, component);
  }

  public static AmityViewReviewFeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewReviewFeedHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of amity_view_review_feed_header, since the lookup
    // uses that id.
    return (AmityViewReviewFeedHeaderBinding)bind(component, view, R.layout.amity_view_review_feed_header);
  }
}
