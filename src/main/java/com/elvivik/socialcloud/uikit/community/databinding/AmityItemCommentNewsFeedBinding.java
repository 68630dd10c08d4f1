/*
 * Declares the views and bindable state of a news-feed comment row. There are eleven views, among
 * them the avatar, user name, time, edited marker, expandable comment text, like checkbox, reply
 * label and action button. There are also six properties: read-only mode, bottom spacing, edited,
 * avatar URL, showing a view-replies button, and whether the comment is a reply. Each property
 * lives in a protected @Bindable field; its setter is abstract and left to a subclass, and its
 * getter returns the field. The static inflate and bind methods tie the class to
 * R.layout.amity_item_comment_news_feed.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemCommentNewsFeedBinding extends ViewDataBinding {
  /**
   * actionGroup is a ConstraintLayout Group, so setting its visibility changes every view it
   * references at once.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ImageButton btnCommentAction;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutCommentItem;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvEdited;

  @NonNull
  public final AmityExpandableTextView tvPostComment;

  @NonNull
  public final TextView tvUserName;

  /**
   * The properties are boxed Booleans and a String, so each reads null until its setter runs.
   * Callers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mReadOnly;

  @Bindable
  protected Boolean mAddBottomSpace;

  @Bindable
  protected Boolean mEdited;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected Boolean mShowViewRepliesButton;

  @Bindable
  protected Boolean mIsReplyComment;

  /**
   * The views arrive already found in the inflated layout. The local field count is the number of
   * observable fields the subclass watches.
   */
  protected AmityItemCommentNewsFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group actionGroup, ImageButton btnCommentAction, MaterialCheckBox cbLike,
      RelativeLayout commentLayout, ShapeableImageView ivAvatar,
      ConstraintLayout layoutCommentItem, TextView reply, TextView tvCommentTime, TextView tvEdited,
      AmityExpandableTextView tvPostComment, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGroup = actionGroup;
    this.btnCommentAction = btnCommentAction;
    this.cbLike = cbLike;
    this.commentLayout = commentLayout;
    this.ivAvatar = ivAvatar;
    this.layoutCommentItem = layoutCommentItem;
    this.reply = reply;
    this.tvCommentTime = tvCommentTime;
    this.tvEdited = tvEdited;
    this.tvPostComment = tvPostComment;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass must store the value in mReadOnly, since getReadOnly reads only that field.
   */
  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getReadOnly() {
    // Returns the last value stored by the setter, or null if none has been.
    return mReadOnly;
  }

  public abstract void setAddBottomSpace(@Nullable Boolean addBottomSpace);

  @Nullable
  public Boolean getAddBottomSpace() {
    return mAddBottomSpace;
  }

  public abstract void setEdited(@Nullable Boolean edited);

  @Nullable
  public Boolean getEdited() {
    return mEdited;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setShowViewRepliesButton(@Nullable Boolean showViewRepliesButton);

  @Nullable
  public Boolean getShowViewRepliesButton() {
    return mShowViewRepliesButton;
  }

  public abstract void setIsReplyComment(@Nullable Boolean isReplyComment);

  @Nullable
  public Boolean getIsReplyComment() {
    return mIsReplyComment;
  }

  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and LayoutInflater then attaches nothing even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no root layout parameters are applied to the returned view.
    return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, null, false, component);
  }

  public static AmityItemCommentNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCommentNewsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout.
    return (AmityItemCommentNewsFeedBinding)bind(component, view, R.layout.amity_item_comment_news_feed);
  }
}
