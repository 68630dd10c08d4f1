/*
 * Binds the accept and decline controls for reviewing a pending post, along with the two
 * LinearLayouts around them. Instances come only from the static inflate and bind methods. The
 * short overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding. No variables or binding expressions are declared,
 * so callers set the buttons' handlers and the layouts' visibility themselves.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemPostFooterPostReviewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton buttonAccept;

  @NonNull
  public final AppCompatButton buttonDecline;

  /**
   * Outer container of the review controls, kept apart from viewButtonPendingPosts so the two can
   * be shown or hidden separately.
   */
  @NonNull
  public final LinearLayout rootViewButtonPendingPosts;

  @NonNull
  public final LinearLayout viewButtonPendingPosts;

  protected AmityItemPostFooterPostReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonAccept, AppCompatButton buttonDecline,
      LinearLayout rootViewButtonPendingPosts, LinearLayout viewButtonPendingPosts) {
    // All four views are final and assigned only here, after super has set up the root and
    // component.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.rootViewButtonPendingPosts = rootViewButtonPendingPosts;
    this.viewButtonPendingPosts = viewButtonPendingPosts;
  }

  @NonNull
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemPostFooterPostReviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_review, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching; the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<AmityItemPostFooterPostReviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_review, null, false, component);
  }

  public static AmityItemPostFooterPostReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AmityItemPostFooterPostReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from amity_item_post_footer_post_review, because this layout id is what
    // the cast depends on.
    return (AmityItemPostFooterPostReviewBinding)bind(component, view, R.layout.amity_item_post_footer_post_review);
  }
}
