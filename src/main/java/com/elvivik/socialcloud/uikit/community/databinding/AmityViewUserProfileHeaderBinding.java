/*
 * Gives typed access to the eleven views of the amity_view_user_profile_header layout and holds
 * four bindable variables: the user, a post count string, a self flag and a follow status. Callers
 * set the variables through the abstract setters, which a subclass implements. The getters read
 * the protected fields directly. The static factories follow the same pattern as the other
 * bindings: inflate goes to ViewDataBinding.inflateInternal and bind to ViewDataBinding.bind with
 * this layout id, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus;
import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityViewUserProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancelRequest;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnProfileDefaultAction;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutPendingRequests;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPendingRequets;

  @NonNull
  public final TextView tvPostCount;

  /**
   * Each of these four fields is null until its setter runs, and the getters below return these
   * fields unchanged.
   */
  @Bindable
  protected AmityUser mAmityUser;

  /**
   * Held as a String, not a number, so whatever text the caller passes is what the binding holds.
   */
  @Bindable
  protected String mPostCount;

  /**
   * Boxed Boolean, so it has three states: null, meaning never set, as well as true and false.
   */
  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected AmityFollowStatus mConnectionState;

  /**
   * The views are stored in final fields in the same order as the parameters; all four bindable
   * variables start null.
   */
  protected AmityViewUserProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancelRequest, MaterialButton btnFollow,
      MaterialButton btnProfileDefaultAction, ShapeableImageView ivAvatar,
      LinearLayout layoutPendingRequests, TextView tvDescription, TextView tvFollowersCount,
      TextView tvFollowingCount, TextView tvName, TextView tvPendingRequets, TextView tvPostCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRequest = btnCancelRequest;
    this.btnFollow = btnFollow;
    this.btnProfileDefaultAction = btnProfileDefaultAction;
    this.ivAvatar = ivAvatar;
    this.layoutPendingRequests = layoutPendingRequests;
    this.tvDescription = tvDescription;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvName = tvName;
    this.tvPendingRequets = tvPendingRequets;
    this.tvPostCount = tvPostCount;
  }

  @Nullable
  public AmityUser getAmityUser() {
    return mAmityUser;
  }

  /**
   * Abstract: a subclass decides how the value is stored and when the layout is refreshed.
   * getAmityUser shows the value only once that setter has written mAmityUser.
   */
  public abstract void setAmityUser(@Nullable AmityUser amityUser);

  @Nullable
  public String getPostCount() {
    return mPostCount;
  }

  /**
   * Subclass implements; the value becomes visible through getPostCount only after it is stored in
   * mPostCount.
   */
  public abstract void setPostCount(@Nullable String postCount);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  /**
   * Subclass implements; getIsSelf keeps returning null until mIsSelf has been set.
   */
  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public AmityFollowStatus getConnectionState() {
    return mConnectionState;
  }

  /**
   * Subclass implements; getConnectionState returns mConnectionState, which is null until set.
   */
  public abstract void setConnectionState(@Nullable AmityFollowStatus connectionState);

  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters; the view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<AmityViewUserProfileHeaderBinding>inflateInternal(inflater, R.layout.amity_view_user_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the header comes back detached, so the caller must place it.
    return ViewDataBinding.<AmityViewUserProfileHeaderBinding>inflateInternal(inflater, R.layout.amity_view_user_profile_header, null, false, component);
  }

  public static AmityViewUserProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewUserProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of amity_view_user_profile_header, since the
    // binding is found by that layout id.
    return (AmityViewUserProfileHeaderBinding)bind(component, view, R.layout.amity_view_user_profile_header);
  }
}
