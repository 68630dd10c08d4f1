/*
 * Declares the data-binding contract for the post footer: thirteen view references plus three
 * nullable Boolean variables, readOnly, showShareButton and showViewAllComment. The class is
 * abstract, so the setters are left to a concrete subclass, while the getters return the protected
 * fields directly. Every inflate and bind overload ends in ViewDataBinding with the
 * amity_item_post_footer layout. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AmityItemPostFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbComment;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final TextView cbShare;

  @NonNull
  public final LinearLayout postActionLayout;

  @NonNull
  public final ConstraintLayout reactionStatusLayout;

  @NonNull
  public final RecyclerView rvCommentFooter;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separatorViewAllComments;

  @NonNull
  public final LinearLayout tvJoinCommunityMessage;

  @NonNull
  public final TextView tvNumberOfComments;

  @NonNull
  public final TextView tvNumberOfLikes;

  @NonNull
  public final LinearLayout viewAllCommentContainer;

  /**
   * These fields are boxed Booleans, so null is a third state distinct from false. Callers must
   * handle a null from the matching getter while a field holds no value.
   */
  @Bindable
  protected Boolean mReadOnly;

  @Bindable
  protected Boolean mShowShareButton;

  @Bindable
  protected Boolean mShowViewAllComment;

  /**
   * Only a subclass can call this constructor. _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding, and each view argument is stored unchanged in its matching final field.
   */
  protected AmityItemPostFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbComment, MaterialCheckBox cbLike, TextView cbShare,
      LinearLayout postActionLayout, ConstraintLayout reactionStatusLayout,
      RecyclerView rvCommentFooter, View separator, View separator2,
      View separatorViewAllComments, LinearLayout tvJoinCommunityMessage,
      TextView tvNumberOfComments, TextView tvNumberOfLikes,
      LinearLayout viewAllCommentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
    this.postActionLayout = postActionLayout;
    this.reactionStatusLayout = reactionStatusLayout;
    this.rvCommentFooter = rvCommentFooter;
    this.separator = separator;
    this.separator2 = separator2;
    this.separatorViewAllComments = separatorViewAllComments;
    this.tvJoinCommunityMessage = tvJoinCommunityMessage;
    this.tvNumberOfComments = tvNumberOfComments;
    this.tvNumberOfLikes = tvNumberOfLikes;
    this.viewAllCommentContainer = viewAllCommentContainer;
  }

  /**
   * The setter is abstract, so the implementing class decides how a new value reaches the bound
   * views; the getter below only reads the field.
   */
  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getReadOnly() {
    return mReadOnly;
  }

  public abstract void setShowShareButton(@Nullable Boolean showShareButton);

  @Nullable
  public Boolean getShowShareButton() {
    return mShowShareButton;
  }

  public abstract void setShowViewAllComment(@Nullable Boolean showViewAllComment);

  @Nullable
  public Boolean getShowViewAllComment() {
    return mShowViewAllComment;
  }

  @NonNull
  public static AmityItemPostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload behaves like calling the deprecated
    // four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemPostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs both the inflation and the attaching, with root and attachToRoot
    // passed on as given.
    return ViewDataBinding.<AmityItemPostFooterBinding>inflateInternal(inflater, R.layout.amity_item_post_footer, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemPostFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemPostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view is inflated standalone, without layout
    // params from a parent.
    return ViewDataBinding.<AmityItemPostFooterBinding>inflateInternal(inflater, R.layout.amity_item_post_footer, null, false, component);
  }

  public static AmityItemPostFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper. Its result is cast, so the cast
    // assumes the returned binding is this footer type.
    return (AmityItemPostFooterBinding)bind(component, view, R.layout.amity_item_post_footer);
  }
}
