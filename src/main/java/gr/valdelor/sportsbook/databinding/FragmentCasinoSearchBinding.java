/*
 * Wraps the inflated casino search layout so callers get typed, non-null references to its search
 * bar, loading overlay, app bar, filter flow layout and results list instead of looking each view
 * up by id. Either inflate builds the view tree from R.layout.fragment_casino_search and passes it
 * to bind. bind resolves every required child in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.FlowLayout;

public final class FragmentCasinoSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included search bar subtree rather than a View, so its own children
   * are reached through that binding.
   */
  @NonNull
  public final CasinoSearchToolbarBinding cvSearchBar;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final CoordinatorLayout fragmentHomeMainLayout;

  @NonNull
  public final AppBarLayout fragmentHomeTopLayout;

  @NonNull
  public final FlowLayout fragmentSearchFiltersFlowLayout;

  /**
   * Refers to the same RelativeLayout object as rootView, since bind takes it from the root itself
   * instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rlRootContainer;

  @NonNull
  public final RecyclerView searchFragmentRecyclerView;

  /**
   * Private, so bind is the only way an instance is created, and every argument has already passed
   * its null check before it gets here.
   */
  private FragmentCasinoSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CasinoSearchToolbarBinding cvSearchBar, @NonNull FrameLayout flLoading,
      @NonNull CoordinatorLayout fragmentHomeMainLayout, @NonNull AppBarLayout fragmentHomeTopLayout,
      @NonNull FlowLayout fragmentSearchFiltersFlowLayout, @NonNull RelativeLayout rlRootContainer,
      @NonNull RecyclerView searchFragmentRecyclerView) {
    this.rootView = rootView;
    this.cvSearchBar = cvSearchBar;
    this.flLoading = flLoading;
    this.fragmentHomeMainLayout = fragmentHomeMainLayout;
    this.fragmentHomeTopLayout = fragmentHomeTopLayout;
    this.fragmentSearchFiltersFlowLayout = fragmentSearchFiltersFlowLayout;
    this.rlRootContainer = rlRootContainer;
    this.searchFragmentRecyclerView = searchFragmentRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets the root receive layout
   * parameters from parent without being added yet; the add happens only when attachToParent is
   * true, which then requires a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCasinoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_casino_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      View cvSearchBar;
      id = R.id.cv_search_bar;
      cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }
      CasinoSearchToolbarBinding binding_cvSearchBar = CasinoSearchToolbarBinding.bind(cvSearchBar);

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fragment_home_main_layout;
      CoordinatorLayout fragmentHomeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMainLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_top_layout;
      AppBarLayout fragmentHomeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopLayout == null) {
        break missingId;
      }

      id = R.id.fragment_search_filters_flow_layout;
      FlowLayout fragmentSearchFiltersFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchFiltersFlowLayout == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById only looks at the root's
      // descendants; a root that is not a RelativeLayout fails here with ClassCastException, but
      // only after the five earlier lookups have passed.
      RelativeLayout rlRootContainer = (RelativeLayout) rootView;

      id = R.id.search_fragment_recycler_view;
      RecyclerView searchFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentRecyclerView == null) {
        break missingId;
      }

      return new FragmentCasinoSearchBinding((RelativeLayout) rootView, binding_cvSearchBar,
          flLoading, fragmentHomeMainLayout, fragmentHomeTopLayout, fragmentSearchFiltersFlowLayout,
          rlRootContainer, searchFragmentRecyclerView);
    }
    // Turns the id of the first missing view into its resource name, so a layout lacking both
    // fl_loading and the recycler view reports fl_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
