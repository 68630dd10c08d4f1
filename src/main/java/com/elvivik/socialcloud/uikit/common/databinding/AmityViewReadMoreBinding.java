/*
 * Binds the read-more layout, a RelativeLayout holding a message TextView and a read-more
 * TextView, to a typed data-binding object with one nullable Boolean variable, isSender. Every
 * static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.amity_view_read_more, using the default component when the caller gives none. The
 * data-binding framework returns the concrete subclass. Callers reach the views through the public
 * final fields and set isSender through the abstract setter, which the subclass implements to
 * schedule a rebind.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;

public abstract class AmityViewReadMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout readMoreContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReadMore;

  /**
   * Stays null until the subclass setter writes it, and getIsSender returns it as stored, so
   * callers must handle null.
   */
  @Bindable
  protected Boolean mIsSender;

  protected AmityViewReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout readMoreContainer, TextView tvMessage, TextView tvReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreContainer = readMoreContainer;
    this.tvMessage = tvMessage;
    this.tvReadMore = tvReadMore;
  }

  /**
   * Abstract because the subclass must also mark the binding dirty and request a rebind. Assigning
   * mIsSender alone would never recolor the text.
   */
  public abstract void setIsSender(@Nullable Boolean isSender);

  @Nullable
  public Boolean getIsSender() {
    return mIsSender;
  }

  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityViewReadMoreBinding>inflateInternal(inflater, R.layout.amity_view_read_more, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityViewReadMoreBinding>inflateInternal(inflater, R.layout.amity_view_read_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from amity_view_read_more, using the default binding component.
   */
  public static AmityViewReadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityViewReadMoreBinding)bind(component, view, R.layout.amity_view_read_more);
  }
}
