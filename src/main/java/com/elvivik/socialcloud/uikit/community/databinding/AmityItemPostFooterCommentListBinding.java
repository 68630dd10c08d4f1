/*
 * Holds the one RecyclerView of the post footer comment list layout and gives static ways to get
 * the binding, either by inflating that layout or by attaching to a view already inflated from it.
 * The short inflate and bind overloads only add DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding, so both paths produce the
 * same kind of binding.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemPostFooterCommentListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCommentFooter;

  protected AmityItemPostFooterCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommentFooter) {
    // _localFieldCount is passed through unchanged; ViewDataBinding uses it to size its tracking
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentFooter = rvCommentFooter;
  }

  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemPostFooterCommentListBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the inflated root has no parent LayoutParams
    // until the caller adds it to a container.
    return ViewDataBinding.<AmityItemPostFooterCommentListBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_comment_list, null, false, component);
  }

  /**
   * The view has to come from amity_item_post_footer_comment_list, because that layout id is what
   * the cast below depends on.
   */
  public static AmityItemPostFooterCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AmityItemPostFooterCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityItemPostFooterCommentListBinding)bind(component, view, R.layout.amity_item_post_footer_comment_list);
  }
}
