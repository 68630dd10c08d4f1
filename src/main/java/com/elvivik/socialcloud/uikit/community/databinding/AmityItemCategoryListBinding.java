/*
 * Holds the category row's avatar and name views and the avatar url variable, which an
 * implementing subclass receives through setAvatarUrl.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of a category row: the category's avatar and its name. The avatar url is a bindable
 * variable.
 */
public abstract class AmityItemCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView categoryAvatar;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Null until setAvatarUrl is first called.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * Both views arrive already looked up; the binding only keeps them.
   */
  protected AmityItemCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView categoryAvatar, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAvatar = categoryAvatar;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);
}
