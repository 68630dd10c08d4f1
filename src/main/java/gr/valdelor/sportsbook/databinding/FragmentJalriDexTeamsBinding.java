/*
 * Binds the fragment_special_competition_teams layout, the one here with a ConstraintLayout root,
 * to six typed child fields, including a TabLayout and a FrameLayout container. Both inflate forms
 * reach bind, which looks up cl_content, container, loader, rv_teams_markets, srl_refresh and
 * tl_teams_navigation in that order. If every lookup returns a view the binding is built; the
 * first null sends control to the throw that names that id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class FragmentJalriDexTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clContent;

  /**
   * A FrameLayout found among the children by the container id; unlike in the sports layout,
   * container here is not the root itself.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Kept as a LoadingFullBinding of the included loader view, not as the view itself.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView rvTeamsMarkets;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tlTeamsNavigation;

  private FragmentJalriDexTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clContent, @NonNull FrameLayout container,
      @NonNull LoadingFullBinding loader, @NonNull RecyclerView rvTeamsMarkets,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TabLayout tlTeamsNavigation) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.container = container;
    this.loader = loader;
    this.rvTeamsMarkets = rvTeamsMarkets;
    this.srlRefresh = srlRefresh;
    this.tlTeamsNavigation = tlTeamsNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalriDexTeamsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalriDexTeamsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_special_competition_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalriDexTeamsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups, each guarded by a break to the throw. For example, when tl_teams_navigation
    // alone is absent, all earlier views are found and the error names tl_teams_navigation.
    missingId: {
      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.tl_teams_navigation;
      TabLayout tlTeamsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tlTeamsNavigation == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if bind is given a
      // view of any other type.
      return new FragmentJalriDexTeamsBinding((ConstraintLayout) rootView, clContent,
          container, binding_loader, rvTeamsMarkets, srlRefresh, tlTeamsNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
