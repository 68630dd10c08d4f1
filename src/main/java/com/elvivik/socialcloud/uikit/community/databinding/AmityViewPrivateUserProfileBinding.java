/*
 * Gives typed access to the lock image and the text view in the amity_view_private_user_profile
 * layout through the androidx data binding library. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching to an existing view goes through
 * ViewDataBinding.bind, both with that layout id. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that do. The class is abstract,
 * so a subclass creates each instance and hands the two views to the protected constructor.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityViewPrivateUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Beyond the superclass setup, this only records the two views in final fields; no listeners or
   * values are set.
   */
  protected AmityViewPrivateUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLock, TextView tvPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.tvPrivate = tvPrivate;
  }

  @NonNull
  public static AmityViewPrivateUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewPrivateUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AmityViewPrivateUserProfileBinding>inflateInternal(inflater, R.layout.amity_view_private_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewPrivateUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewPrivateUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<AmityViewPrivateUserProfileBinding>inflateInternal(inflater, R.layout.amity_view_private_user_profile, null, false, component);
  }

  public static AmityViewPrivateUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewPrivateUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of amity_view_private_user_profile, as the
    // lookup is keyed on that id.
    return (AmityViewPrivateUserProfileBinding)bind(component, view, R.layout.amity_view_private_user_profile);
  }
}
