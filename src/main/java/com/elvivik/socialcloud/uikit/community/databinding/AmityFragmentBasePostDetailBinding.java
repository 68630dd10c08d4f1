/*
 * Holds the post detail layout's child views, each stored once by the constructor in a final
 * field. It also holds three bindable variables, which an implementing subclass receives through
 * the abstract setters and binds into those views.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.views.AmityCommentComposeBar;

/**
 * Binding of the post detail screen: the post, its comments, the reply bar and the compose bar.
 * Whether comments are loading, the user being replied to and whether the reply bar shows are
 * bindable variables.
 */
public abstract class AmityFragmentBasePostDetailBinding extends ViewDataBinding {
  /**
   * The non-null fields assume that each view exists in the layout the binding was made from.
   */
  @NonNull
  public final AmityCommentComposeBar commentComposeBar;

  @NonNull
  public final FrameLayout commentListFragmentContainer;

  @NonNull
  public final View composeBarDivider;

  @NonNull
  public final ImageView imageviewCloseReply;

  @NonNull
  public final FrameLayout postFragmentContainer;

  @NonNull
  public final RecyclerView recyclerViewUserMention;

  @NonNull
  public final TextView textviewReplyTo;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final ConstraintLayout viewReplyTo;

  /**
   * A boxed Boolean, so it stays null until its setter is first called.
   */
  @Bindable
  protected Boolean mShowLoadingComment;

  @Bindable
  protected String mReplyingToUser;

  @Bindable
  protected Boolean mShowReplying;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the child
   * views arrive already looked up, and this constructor only keeps them.
   */
  protected AmityFragmentBasePostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityCommentComposeBar commentComposeBar,
      FrameLayout commentListFragmentContainer, View composeBarDivider,
      ImageView imageviewCloseReply, FrameLayout postFragmentContainer,
      RecyclerView recyclerViewUserMention, TextView textviewReplyTo, LinearLayout viewBottom,
      ConstraintLayout viewReplyTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentComposeBar = commentComposeBar;
    this.commentListFragmentContainer = commentListFragmentContainer;
    this.composeBarDivider = composeBarDivider;
    this.imageviewCloseReply = imageviewCloseReply;
    this.postFragmentContainer = postFragmentContainer;
    this.recyclerViewUserMention = recyclerViewUserMention;
    this.textviewReplyTo = textviewReplyTo;
    this.viewBottom = viewBottom;
    this.viewReplyTo = viewReplyTo;
  }

  /**
   * Each setter accepts null, matching the nullable protected fields it stands for.
   */
  public abstract void setShowLoadingComment(@Nullable Boolean showLoadingComment);

  public abstract void setReplyingToUser(@Nullable String replyingToUser);

  public abstract void setShowReplying(@Nullable Boolean showReplying);
}
