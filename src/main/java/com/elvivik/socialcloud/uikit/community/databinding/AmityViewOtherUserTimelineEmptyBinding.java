/*
 * Gives typed access to the image view and text view in the amity_view_other_user_timeline_empty
 * layout through the androidx data binding library. All six static factories lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. Because the class is abstract, a subclass builds each instance through the protected
 * constructor, handing over the two views.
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

public abstract class AmityViewOtherUserTimelineEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoPost;

  @NonNull
  public final TextView tvNoPost;

  /**
   * Only the superclass fields and the two final view references are set here; this class keeps no
   * other state.
   */
  protected AmityViewOtherUserTimelineEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoPost, TextView tvNoPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoPost = ivNoPost;
    this.tvNoPost = tvNoPost;
  }

  @NonNull
  public static AmityViewOtherUserTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewOtherUserTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null. root, when given, supplies the layout parameters, and
    // the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<AmityViewOtherUserTimelineEmptyBinding>inflateInternal(inflater, R.layout.amity_view_other_user_timeline_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewOtherUserTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewOtherUserTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root view is detached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<AmityViewOtherUserTimelineEmptyBinding>inflateInternal(inflater, R.layout.amity_view_other_user_timeline_empty, null, false, component);
  }

  public static AmityViewOtherUserTimelineEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewOtherUserTimelineEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of amity_view_other_user_timeline_empty, since the
    // lookup is keyed by that layout id.
    return (AmityViewOtherUserTimelineEmptyBinding)bind(component, view, R.layout.amity_view_other_user_timeline_empty);
  }
}
