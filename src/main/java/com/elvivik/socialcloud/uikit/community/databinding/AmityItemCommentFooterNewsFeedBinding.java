/*
 * Holds the views of the comment footer layout: an action button, a like checkbox and a reply
 * label. It also offers static factories that inflate or bind that layout. Each overload without a
 * component argument forwards with DataBindingUtil.getDefaultComponent(), and the rest resolve the
 * binding through ViewDataBinding for R.layout.amity_item_comment_footer_news_feed.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AmityItemCommentFooterNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCommentAction;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final TextView reply;

  /**
   * A subclass passes in the three views it found in the inflated layout. They are final, so they
   * stay fixed for the life of the binding.
   */
  protected AmityItemCommentFooterNewsFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCommentAction, MaterialCheckBox cbLike, TextView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommentAction = btnCommentAction;
    this.cbLike = cbLike;
    this.reply = reply;
  }

  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false makes root supply only layout parameters, while
    // true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemCommentFooterNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_footer_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<AmityItemCommentFooterNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_footer_news_feed, null, false, component);
  }

  public static AmityItemCommentFooterNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (AmityItemCommentFooterNewsFeedBinding)bind(component, view, R.layout.amity_item_comment_footer_news_feed);
  }
}
