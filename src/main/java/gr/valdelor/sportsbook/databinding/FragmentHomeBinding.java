/*
 * Binds the fragment_home layout into one holder of typed view references. Both inflate overloads
 * end in bind, which finds eight views below the root by id in a fixed order and throws at the
 * first one that is absent. Two of them, home_sports_picker_live and
 * view_scroll_back_to_top_button, are handed to their own binding classes' bind method, so callers
 * reach their inner views through nested binding objects. The root is stored twice: privately for
 * getRoot and publicly as srlRefresh.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import common.views.HorizontalScrollviewSwipeToRefresh;

import gr.valdelor.sportsbook.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollviewSwipeToRefresh rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutParent;

  /**
   * Holds a nested binding, not a View. It wraps the view found under home_sports_picker_live.
   */
  @NonNull
  public final RowHomeSportsPickerLiveBinding homeSportsPickerLive;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RecyclerView rvLiveSports;

  @NonNull
  public final RecyclerView rvPopularLeagues;

  /**
   * The same object as the private root. bind sets it by casting the root rather than looking it
   * up.
   */
  @NonNull
  public final HorizontalScrollviewSwipeToRefresh srlRefresh;

  @NonNull
  public final LinearLayout topBannersContainer;

  @NonNull
  public final ScrollBackToTopButtonBinding viewScrollBackToTopButton;

  private FragmentHomeBinding(@NonNull HorizontalScrollviewSwipeToRefresh rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayoutParent,
      @NonNull RowHomeSportsPickerLiveBinding homeSportsPickerLive, @NonNull FrameLayout loader,
      @NonNull RecyclerView rvLiveSports, @NonNull RecyclerView rvPopularLeagues,
      @NonNull HorizontalScrollviewSwipeToRefresh srlRefresh,
      @NonNull LinearLayout topBannersContainer,
      @NonNull ScrollBackToTopButtonBinding viewScrollBackToTopButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayoutParent = coordinatorLayoutParent;
    this.homeSportsPickerLive = homeSportsPickerLive;
    this.loader = loader;
    this.rvLiveSports = rvLiveSports;
    this.rvPopularLeagues = rvPopularLeagues;
    this.srlRefresh = srlRefresh;
    this.topBannersContainer = topBannersContainer;
    this.viewScrollBackToTopButton = viewScrollBackToTopButton;
  }

  @Override
  @NonNull
  public HorizontalScrollviewSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a HorizontalScrollviewSwipeToRefresh. Otherwise the cast after the
   * rv_popular_leagues lookup throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout_parent;
      CoordinatorLayout coordinatorLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutParent == null) {
        break missingId;
      }

      id = R.id.home_sports_picker_live;
      // Looked up as a plain View because only its nested binding is kept. The null check comes
      // first, so a missing include is reported under this id.
      View homeSportsPickerLive = ViewBindings.findChildViewById(rootView, id);
      if (homeSportsPickerLive == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining
      // lookups. If a later id is missing, it is discarded along with everything else.
      RowHomeSportsPickerLiveBinding binding_homeSportsPickerLive = RowHomeSportsPickerLiveBinding.bind(homeSportsPickerLive);

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_live_sports;
      RecyclerView rvLiveSports = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSports == null) {
        break missingId;
      }

      id = R.id.rv_popular_leagues;
      RecyclerView rvPopularLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularLeagues == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById only searches below the root.
      HorizontalScrollviewSwipeToRefresh srlRefresh = (HorizontalScrollviewSwipeToRefresh) rootView;

      id = R.id.top_banners_container;
      LinearLayout topBannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBannersContainer == null) {
        break missingId;
      }

      id = R.id.view_scroll_back_to_top_button;
      View viewScrollBackToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollBackToTopButton == null) {
        break missingId;
      }
      ScrollBackToTopButtonBinding binding_viewScrollBackToTopButton = ScrollBackToTopButtonBinding.bind(viewScrollBackToTopButton);

      // Passes the nested bindings, not the raw included views, so callers only ever see the
      // wrapper objects.
      return new FragmentHomeBinding((HorizontalScrollviewSwipeToRefresh) rootView, appBarLayout,
          coordinatorLayoutParent, binding_homeSportsPickerLive, loader, rvLiveSports,
          rvPopularLeagues, srlRefresh, topBannersContainer, binding_viewScrollBackToTopButton);
    }
    // The id holds the last one tried. For example, if only view_scroll_back_to_top_button is
    // absent, the message ends in id/view_scroll_back_to_top_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
