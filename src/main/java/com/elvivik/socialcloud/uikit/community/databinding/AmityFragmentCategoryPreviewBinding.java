/*
 * Abstract data binding for the category-preview layout, holding a "more" image, a category
 * RecyclerView and a title TextView. The static overloads inflate amity_fragment_category_preview
 * or bind an existing view of it. The two- and three-argument forms delegate with
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityFragmentCategoryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvCommunityCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the three views found in the layout; the superclass keeps the component, root
   * and observed-field count.
   */
  protected AmityFragmentCategoryPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, RecyclerView rvCommunityCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rvCommunityCategory = rvCommunityCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that registered adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the preview layout under root, attaching it only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<AmityFragmentCategoryPreviewBinding>inflateInternal(inflater, R.layout.amity_fragment_category_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view stays detached and its root layout params are not resolved against
    // any container.
    return ViewDataBinding.<AmityFragmentCategoryPreviewBinding>inflateInternal(inflater, R.layout.amity_fragment_category_preview, null, false, component);
  }

  public static AmityFragmentCategoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentCategoryPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from amity_fragment_category_preview so that the lookup by layout id
    // returns a binding this cast accepts.
    return (AmityFragmentCategoryPreviewBinding)bind(component, view, R.layout.amity_fragment_category_preview);
  }
}
