/*
 * Binds the views of the fragment_special_competition_hot layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate methods funnel into bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding from all of them or
 * throws, naming the first id it could not find. The root is held privately and handed out through
 * getRoot as a FrameLayout.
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

import gr.valdelor.sportsbook.R;

public final class FragmentJalriDexHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablContent;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final RecyclerView hotStories;

  /**
   * Holds a LoadingFullBinding built from the included loader view rather than the view itself, so
   * the loader's children are reached through this object.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView rvTeamsMarkets;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final FrameLayout topBannersContainer;

  /**
   * Private, so an instance can only come from bind, after every required view has been found
   * non-null.
   */
  private FragmentJalriDexHotBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablContent, @NonNull CoordinatorLayout clContent,
      @NonNull RecyclerView hotStories, @NonNull LoadingFullBinding loader,
      @NonNull RecyclerView rvTeamsMarkets, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull FrameLayout topBannersContainer) {
    this.rootView = rootView;
    this.ablContent = ablContent;
    this.clContent = clContent;
    this.hotStories = hotStories;
    this.loader = loader;
    this.rvTeamsMarkets = rvTeamsMarkets;
    this.srlRefresh = srlRefresh;
    this.topBannersContainer = topBannersContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalriDexHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalriDexHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root's layout params are
    // built for it. Attaching happens below, so with attachToParent true a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_special_competition_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalriDexHotBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null check breaks out of this block to the throw below; only reaching the return
    // inside it means all seven views were found. Lookups run in this order, so the first absent
    // id wins: if both cl_content and hot_stories are missing, the message names cl_content.
    missingId: {
      id = R.id.abl_content;
      AppBarLayout ablContent = ViewBindings.findChildViewById(rootView, id);
      if (ablContent == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.hot_stories;
      RecyclerView hotStories = ViewBindings.findChildViewById(rootView, id);
      if (hotStories == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rv_teams_markets;
      RecyclerView rvTeamsMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamsMarkets == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_banners_container;
      FrameLayout topBannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBannersContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentJalriDexHotBinding((FrameLayout) rootView, ablContent, clContent,
          hotStories, binding_loader, rvTeamsMarkets, srlRefresh, topBannersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
