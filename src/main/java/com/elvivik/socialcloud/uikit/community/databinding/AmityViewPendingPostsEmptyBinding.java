/*
 * Gives typed access to an image view and a text view in the amity_view_pending_posts_empty layout
 * using the androidx data binding library. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind with it. The two-argument and three-argument forms add
 * DataBindingUtil.getDefaultComponent() as the component before delegating. A subclass of this
 * abstract class creates the instance and passes in the views through the protected constructor.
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

public abstract class AmityViewPendingPostsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoPost;

  @NonNull
  public final TextView tvNoPost;

  /**
   * The two views are stored once in final fields, so callers may hold onto them for as long as
   * they hold the binding.
   */
  protected AmityViewPendingPostsEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoPost, TextView tvNoPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoPost = ivNoPost;
    this.tvNoPost = tvNoPost;
  }

  @NonNull
  public static AmityViewPendingPostsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewPendingPostsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when it is not null; the inflated view becomes a child of
    // root only if attachToRoot is true.
    return ViewDataBinding.<AmityViewPendingPostsEmptyBinding>inflateInternal(inflater, R.layout.amity_view_pending_posts_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewPendingPostsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewPendingPostsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so nothing is attached and no parent layout
    // parameters apply.
    return ViewDataBinding.<AmityViewPendingPostsEmptyBinding>inflateInternal(inflater, R.layout.amity_view_pending_posts_empty, null, false, component);
  }

  public static AmityViewPendingPostsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewPendingPostsEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of amity_view_pending_posts_empty, otherwise the binding looked up
    // by that id will not match the cast.
    return (AmityViewPendingPostsEmptyBinding)bind(component, view, R.layout.amity_view_pending_posts_empty);
  }
}
