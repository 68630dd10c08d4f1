/*
 * Abstract data binding for the community home-page layout, exposing two AmityTabLayouts and a
 * bindable AmityCommunityHomeViewModel. The static overloads inflate
 * amity_fragment_community_home_page or bind an existing view, with the shorter forms using the
 * default component. The concrete subclass implements setViewModel, which is where a new model is
 * stored and pushed to the views.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.home.fragments.AmityCommunityHomeViewModel;

public abstract class AmityFragmentCommunityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AmityTabLayout globalSearchTabLayout;

  @NonNull
  public final AmityTabLayout tabLayout;

  @Bindable
  protected AmityCommunityHomeViewModel mViewModel;

  /**
   * The two tab layouts come from the concrete binding after it has mapped the layout's views.
   */
  protected AmityFragmentCommunityHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityTabLayout globalSearchTabLayout, AmityTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalSearchTabLayout = globalSearchTabLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel and schedules the
   * views to update.
   */
  public abstract void setViewModel(@Nullable AmityCommunityHomeViewModel viewModel);

  @Nullable
  public AmityCommunityHomeViewModel getViewModel() {
    // Returns whatever was last set, which is null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the home-page layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AmityFragmentCommunityHomePageBinding>inflateInternal(inflater, R.layout.amity_fragment_community_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return ViewDataBinding.<AmityFragmentCommunityHomePageBinding>inflateInternal(inflater, R.layout.amity_fragment_community_home_page, null, false, component);
  }

  public static AmityFragmentCommunityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentCommunityHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the home-page layout id, so the view has to be that layout's root for
    // the cast to succeed.
    return (AmityFragmentCommunityHomePageBinding)bind(component, view, R.layout.amity_fragment_community_home_page);
  }
}
