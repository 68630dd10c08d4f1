/*
 * Defines the view fields and two nullable Boolean variables for the post engagement footer: like
 * and comment controls, an optional share control, the like and comment counts, and a
 * join-community message. Callers set readOnly and showShareButton through the abstract setters.
 * The subclass then turns these into view visibility on its next binding pass. The getters only
 * return the stored values. Instances come from the static inflate and bind methods, whose short
 * overloads add the default component and forward to the deprecated ones.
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

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AmityItemPostFooterPostEngagementBinding extends ViewDataBinding {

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
  public final View separator;

  @NonNull
  public final View separator2;

  /**
   * A LinearLayout, not a TextView; its visibility is driven by readOnly in the opposite direction
   * from postActionLayout.
   */
  @NonNull
  public final LinearLayout tvJoinCommunityMessage;

  @NonNull
  public final TextView tvNumberOfComments;

  @NonNull
  public final TextView tvNumberOfLikes;

  /**
   * Nullable on purpose: the subclass unboxes null as false, so an unset value behaves like false
   * rather than failing.
   */
  @Bindable
  protected Boolean mReadOnly;

  @Bindable
  protected Boolean mShowShareButton;

  protected AmityItemPostFooterPostEngagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbComment, MaterialCheckBox cbLike, TextView cbShare,
      LinearLayout postActionLayout, ConstraintLayout reactionStatusLayout, View separator,
      View separator2, LinearLayout tvJoinCommunityMessage, TextView tvNumberOfComments,
      TextView tvNumberOfLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
    this.postActionLayout = postActionLayout;
    this.reactionStatusLayout = reactionStatusLayout;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvJoinCommunityMessage = tvJoinCommunityMessage;
    this.tvNumberOfComments = tvNumberOfComments;
    this.tvNumberOfLikes = tvNumberOfLikes;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind rather than touch views
   * at once.
   */
  public abstract void setReadOnly(@Nullable Boolean ReadOnly);

  @Nullable
  public Boolean getReadOnly() {
    // Returns the last stored value, which may be null even though the views treat null as false.
    return mReadOnly;
  }

  /**
   * Controls only cbShare's visibility; the other engagement views do not depend on it.
   */
  public abstract void setShowShareButton(@Nullable Boolean ShowShareButton);

  @Nullable
  public Boolean getShowShareButton() {
    return mShowShareButton;
  }

  @NonNull
  public static AmityItemPostFooterPostEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AmityItemPostFooterPostEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemPostFooterPostEngagementBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_engagement, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemPostFooterPostEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AmityItemPostFooterPostEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<AmityItemPostFooterPostEngagementBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_engagement, null, false, component);
  }

  public static AmityItemPostFooterPostEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AmityItemPostFooterPostEngagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from amity_item_post_footer_post_engagement, because the cast
    // depends on that layout id.
    return (AmityItemPostFooterPostEngagementBinding)bind(component, view, R.layout.amity_item_post_footer_post_engagement);
  }
}
