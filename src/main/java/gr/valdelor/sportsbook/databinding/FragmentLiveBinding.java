/*
 * Binds the fragment_live layout, whose root is a HorizontalScrollviewSwipeToRefresh. inflate
 * creates the hierarchy and calls bind. bind finds ten child views below the root by id in
 * declaration order, wraps the loader in LoadingFullBinding, and reuses the root itself as
 * srlRefresh. If any lookup returns null, bind leaves the labelled block and throws a
 * NullPointerException carrying that view's resource name. The class holds only final references,
 * set once.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import common.views.HorizontalScrollviewSwipeToRefresh;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout;
import gr.valdelor.sportsbook.ui.widgets.NestedCoordinatorLayout;

public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Refers to the same object as srlRefresh, so changes made through either field apply to one
   * view.
   */
  @NonNull
  private final HorizontalScrollviewSwipeToRefresh rootView;

  @NonNull
  public final AppBarLayout appBarBadges;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final ImageView ivSortIcon;

  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final NestedCoordinatorLayout rlLiveContainer;

  @NonNull
  public final FrameLayout rlSort;

  @NonNull
  public final RecyclerView rvLiveSports;

  /**
   * Assigned from the root by cast rather than by lookup, so it is never reported missing. Only a
   * root of another class fails, with ClassCastException in bind.
   */
  @NonNull
  public final HorizontalScrollviewSwipeToRefresh srlRefresh;

  @NonNull
  public final LiveBadgeTabLayout tabs;

  @NonNull
  public final LinearLayout topBannersContainer;

  private FragmentLiveBinding(@NonNull HorizontalScrollviewSwipeToRefresh rootView,
      @NonNull AppBarLayout appBarBadges, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout flHolder, @NonNull ImageView ivSortIcon, @NonNull LoadingFullBinding loader,
      @NonNull NestedCoordinatorLayout rlLiveContainer, @NonNull FrameLayout rlSort,
      @NonNull RecyclerView rvLiveSports, @NonNull HorizontalScrollviewSwipeToRefresh srlRefresh,
      @NonNull LiveBadgeTabLayout tabs, @NonNull LinearLayout topBannersContainer) {
    this.rootView = rootView;
    this.appBarBadges = appBarBadges;
    this.appBarLayout = appBarLayout;
    this.flHolder = flHolder;
    this.ivSortIcon = ivSortIcon;
    this.loader = loader;
    this.rlLiveContainer = rlLiveContainer;
    this.rlSort = rlSort;
    this.rvLiveSports = rvLiveSports;
    this.srlRefresh = srlRefresh;
    this.tabs = tabs;
    this.topBannersContainer = topBannersContainer;
  }

  /**
   * Returns the concrete refresh type of the root field rather than a plain View.
   */
  @Override
  @NonNull
  public HorizontalScrollviewSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of the root are searched, in the order app_bar_badges, app_bar_layout,
   * fl_holder, iv_sort_icon, loader, rl_live_container, rl_sort, rv_live_sports, tabs,
   * top_banners_container. The first null ends the search.
   */
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_badges;
      AppBarLayout appBarBadges = ViewBindings.findChildViewById(rootView, id);
      if (appBarBadges == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.iv_sort_icon;
      ImageView ivSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSortIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rl_live_container;
      NestedCoordinatorLayout rlLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveContainer == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      FrameLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rv_live_sports;
      RecyclerView rvLiveSports = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSports == null) {
        break missingId;
      }

      // Sits between the rv_live_sports and tabs lookups without setting id, so any later failure
      // still reports the id set by that later lookup.
      HorizontalScrollviewSwipeToRefresh srlRefresh = (HorizontalScrollviewSwipeToRefresh) rootView;

      id = R.id.tabs;
      LiveBadgeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top_banners_container;
      LinearLayout topBannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBannersContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is passed twice, once as the private
      // root and once as srlRefresh.
      return new FragmentLiveBinding((HorizontalScrollviewSwipeToRefresh) rootView, appBarBadges,
          appBarLayout, flHolder, ivSortIcon, binding_loader, rlLiveContainer, rlSort, rvLiveSports,
          srlRefresh, tabs, topBannersContainer);
    }
    // getResourceName converts the stored integer id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
