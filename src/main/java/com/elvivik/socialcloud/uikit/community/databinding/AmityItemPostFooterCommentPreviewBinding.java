/*
 * Binds the comment preview area of a post footer: a RecyclerView for the comments plus a
 * LinearLayout for the view-all-comments row. Bindings are obtained only through the static
 * inflate and bind methods. The short overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding. No variables or
 * binding expressions are declared, so callers set up both views themselves.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemPostFooterCommentPreviewBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCommentFooter;

  @NonNull
  public final LinearLayout viewAllCommentContainer;

  protected AmityItemPostFooterCommentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommentFooter, LinearLayout viewAllCommentContainer) {
    // Both view references are assigned after super returns and are never reassigned, since they
    // are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentFooter = rvCommentFooter;
    this.viewAllCommentContainer = viewAllCommentContainer;
  }

  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemPostFooterCommentPreviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_comment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AmityItemPostFooterCommentPreviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_comment_preview, null, false, component);
  }

  public static AmityItemPostFooterCommentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AmityItemPostFooterCommentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding returns for this layout id, so the view must have been
    // inflated from amity_item_post_footer_comment_preview.
    return (AmityItemPostFooterCommentPreviewBinding)bind(component, view, R.layout.amity_item_post_footer_comment_preview);
  }
}
