/*
 * Declares the toolbar binding: four view fields, six observable variables with their accessors,
 * and inflate and bind entry points for R.layout.amity_toolbar. Getters read the protected
 * m-fields directly. Setters are abstract so the concrete implementation can record a dirty flag
 * and schedule a rebind with each new value. Callers set the drawables, the strings, the
 * right-text enabled state and a click listener, and the view update then runs later through
 * ViewDataBinding.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener;

/**
 * Data binding class for the toolbar layout.
 */
public abstract class AmityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Receives the left and right click callbacks. It is read when a click happens, so replacing it
   * takes effect without re-attaching any view listener.
   */
  @Bindable
  protected AmityToolBarClickListener mClickListener;

  @Bindable
  protected Drawable mLeftDrawable;

  @Bindable
  protected String mLeftString;

  @Bindable
  protected Drawable mRightDrawable;

  @Bindable
  protected String mRightString;

  /**
   * A boxed Boolean, so null is allowed; the implementation treats null as false when enabling the
   * right text.
   */
  @Bindable
  protected Boolean mRightStringActive;

  protected AmityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ConstraintLayout toolbarLayout, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.toolbarLayout = toolbarLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Setters stay abstract so that each assignment also marks its variable dirty in the subclass.
   * Writing the m-fields directly would change the getters' result but skip the view update.
   */
  public abstract void setClickListener(@Nullable AmityToolBarClickListener clickListener);

  @Nullable
  public AmityToolBarClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLeftDrawable(@Nullable Drawable leftDrawable);

  @Nullable
  public Drawable getLeftDrawable() {
    return mLeftDrawable;
  }

  public abstract void setLeftString(@Nullable String leftString);

  @Nullable
  public String getLeftString() {
    return mLeftString;
  }

  public abstract void setRightDrawable(@Nullable Drawable rightDrawable);

  @Nullable
  public Drawable getRightDrawable() {
    return mRightDrawable;
  }

  public abstract void setRightString(@Nullable String rightString);

  @Nullable
  public String getRightString() {
    return mRightString;
  }

  public abstract void setRightStringActive(@Nullable Boolean rightStringActive);

  @Nullable
  public Boolean getRightStringActive() {
    return mRightStringActive;
  }

  @NonNull
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit cast relies on the library mapping amity_toolbar to a subclass of this type.
    return (AmityToolbarBinding)ViewDataBinding.<AmityToolbarBinding>inflateInternal(inflater, R.layout.amity_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AmityToolbarBinding)ViewDataBinding.<AmityToolbarBinding>inflateInternal(inflater, R.layout.amity_toolbar, null, false, component);
  }

  public static AmityToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view inflated from amity_toolbar through
    // ViewDataBinding's static bind.
    return (AmityToolbarBinding)bind(component, view, R.layout.amity_toolbar);
  }
}
