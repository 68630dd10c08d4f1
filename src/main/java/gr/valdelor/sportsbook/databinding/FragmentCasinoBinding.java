/*
 * Holds typed references to the fragment_casino layout: a FrameLayout root containing a
 * coordinator layout with an app bar, a refresh layout, two lists, a carousel, a stories widget
 * and an included skeleton for the shortcuts list. Both inflate overloads finish in bind. bind
 * resolves eight children by id in a fixed order and throws a NullPointerException naming the
 * first one absent. Unlike the campaign bindings, the refresh layout here is a descendant found by
 * id, and the root has no public field of its own.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import common.widgets.Carousel;
import common.widgets.StoriesWidget;

import gr.valdelor.sportsbook.R;

public final class FragmentCasinoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); no public field refers to the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout casinoAppBarLayout;

  @NonNull
  public final CoordinatorLayout clParent;

  /**
   * A nested binding over an included layout, built by PromotionalShortcutsSkeletonBinding.bind
   * from the view with id navigation_shortcuts_skeleton.
   */
  @NonNull
  public final PromotionalShortcutsSkeletonBinding navigationShortcutsSkeleton;

  @NonNull
  public final RecyclerView rvCasinoProvider;

  @NonNull
  public final RecyclerView rvNavigationShortcuts;

  /**
   * A child found by id, not the root, so the root may be of another type.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Carousel widgetCarousel;

  @NonNull
  public final StoriesWidget widgetStories;

  private FragmentCasinoBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout casinoAppBarLayout, @NonNull CoordinatorLayout clParent,
      @NonNull PromotionalShortcutsSkeletonBinding navigationShortcutsSkeleton,
      @NonNull RecyclerView rvCasinoProvider, @NonNull RecyclerView rvNavigationShortcuts,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull Carousel widgetCarousel,
      @NonNull StoriesWidget widgetStories) {
    this.rootView = rootView;
    this.casinoAppBarLayout = casinoAppBarLayout;
    this.clParent = clParent;
    this.navigationShortcutsSkeleton = navigationShortcutsSkeleton;
    this.rvCasinoProvider = rvCasinoProvider;
    this.rvNavigationShortcuts = rvNavigationShortcuts;
    this.srlRefresh = srlRefresh;
    this.widgetCarousel = widgetCarousel;
    this.widgetStories = widgetStories;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params while inflating; attaching is done afterwards, and
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores the id before searching, so a break leaves id on the view that failed; the
    // eight lookups run in field order.
    missingId: {
      id = R.id.casino_app_bar_layout;
      AppBarLayout casinoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (casinoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      CoordinatorLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.navigation_shortcuts_skeleton;
      View navigationShortcutsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (navigationShortcutsSkeleton == null) {
        break missingId;
      }
      // Built only after the null check, so the skeleton binding never receives null; an exception
      // from it stops bind before the lists are looked up.
      PromotionalShortcutsSkeletonBinding binding_navigationShortcutsSkeleton = PromotionalShortcutsSkeletonBinding.bind(navigationShortcutsSkeleton);

      id = R.id.rv_casino_provider;
      RecyclerView rvCasinoProvider = ViewBindings.findChildViewById(rootView, id);
      if (rvCasinoProvider == null) {
        break missingId;
      }

      id = R.id.rv_navigation_shortcuts;
      RecyclerView rvNavigationShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigationShortcuts == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // Looked up like any other child, since in this layout the refresh layout sits below the
      // root rather than being it.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.widget_carousel;
      Carousel widgetCarousel = ViewBindings.findChildViewById(rootView, id);
      if (widgetCarousel == null) {
        break missingId;
      }

      id = R.id.widget_stories;
      StoriesWidget widgetStories = ViewBindings.findChildViewById(rootView, id);
      if (widgetStories == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass; a root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentCasinoBinding((FrameLayout) rootView, casinoAppBarLayout, clParent,
          binding_navigationShortcutsSkeleton, rvCasinoProvider, rvNavigationShortcuts, srlRefresh,
          widgetCarousel, widgetStories);
    }
    // Example: if widget_carousel is absent, six lookups pass, id still holds
    // R.id.widget_carousel, and widget_stories is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
