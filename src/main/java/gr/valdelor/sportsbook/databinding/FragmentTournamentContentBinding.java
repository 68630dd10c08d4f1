/*
 * Holds typed references to the views of the tournament content layout, so callers use fields
 * instead of repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or they call bind on a root inflated elsewhere. bind finds each required
 * child by id in a fixed order and wraps included layouts in their own bindings. If a child is
 * missing, it fails at once and reports that child's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class FragmentTournamentContentBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind stores the same object in rlHolder, so both
   * fields always refer to one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a binding for an included header layout rather than a plain view, so callers reach that
   * layout's children through this object's own fields.
   */
  @NonNull
  public final CasinoUctEventHeaderBinding cvEventHeaderParent;

  @NonNull
  public final CasinoUctEventHeaderSkeletonBinding cvEventHeaderParentSkeleton;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes made through this field and
   * through getRoot affect the same view.
   */
  @NonNull
  public final CoordinatorLayout rlHolder;

  @NonNull
  public final RowTournamentHowToPlayAndEligibleGamesSkeletonBinding rowHowToPlayAndEligibleGamesSkeleton;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final FrameLayout tabsParent;

  @NonNull
  public final PulsatingFrameLayout tabsSkeleton;

  @NonNull
  public final BadgeTabLayout tlContentTabs;

  private FragmentTournamentContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CasinoUctEventHeaderBinding cvEventHeaderParent,
      @NonNull CasinoUctEventHeaderSkeletonBinding cvEventHeaderParentSkeleton,
      @NonNull CoordinatorLayout rlHolder,
      @NonNull RowTournamentHowToPlayAndEligibleGamesSkeletonBinding rowHowToPlayAndEligibleGamesSkeleton,
      @NonNull RecyclerView rvPlayers, @NonNull FrameLayout tabsParent,
      @NonNull PulsatingFrameLayout tabsSkeleton, @NonNull BadgeTabLayout tlContentTabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvEventHeaderParent = cvEventHeaderParent;
    this.cvEventHeaderParentSkeleton = cvEventHeaderParentSkeleton;
    this.rlHolder = rlHolder;
    this.rowHowToPlayAndEligibleGamesSkeleton = rowHowToPlayAndEligibleGamesSkeleton;
    this.rvPlayers = rvPlayers;
    this.tabsParent = tabsParent;
    this.tabsSkeleton = tabsSkeleton;
    this.tlContentTabs = tlContentTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the result is the layout root, while parent still
    // supplies layout params; inflating with true would return the parent instead. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_tournament_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id naming the
    // view that was not found. Lookups run in the order written and stop at the first miss, so
    // only one missing view is ever reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cv_event_header_parent;
      View cvEventHeaderParent = ViewBindings.findChildViewById(rootView, id);
      if (cvEventHeaderParent == null) {
        break missingId;
      }
      // The include's root is wrapped only after its null check, so the nested bind never receives
      // null.
      CasinoUctEventHeaderBinding binding_cvEventHeaderParent = CasinoUctEventHeaderBinding.bind(cvEventHeaderParent);

      id = R.id.cv_event_header_parent_skeleton;
      View cvEventHeaderParentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cvEventHeaderParentSkeleton == null) {
        break missingId;
      }
      CasinoUctEventHeaderSkeletonBinding binding_cvEventHeaderParentSkeleton = CasinoUctEventHeaderSkeletonBinding.bind(cvEventHeaderParentSkeleton);

      // The root is cast rather than searched for, because findChildViewById searches only the
      // root's descendants. A root that is not a CoordinatorLayout fails here with a
      // ClassCastException.
      CoordinatorLayout rlHolder = (CoordinatorLayout) rootView;

      id = R.id.row_how_to_play_and_eligible_games_skeleton;
      View rowHowToPlayAndEligibleGamesSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (rowHowToPlayAndEligibleGamesSkeleton == null) {
        break missingId;
      }
      RowTournamentHowToPlayAndEligibleGamesSkeletonBinding binding_rowHowToPlayAndEligibleGamesSkeleton = RowTournamentHowToPlayAndEligibleGamesSkeletonBinding.bind(rowHowToPlayAndEligibleGamesSkeleton);

      id = R.id.rv_players;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tabs_parent;
      FrameLayout tabsParent = ViewBindings.findChildViewById(rootView, id);
      if (tabsParent == null) {
        break missingId;
      }

      id = R.id.tabs_skeleton;
      PulsatingFrameLayout tabsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tabsSkeleton == null) {
        break missingId;
      }

      id = R.id.tl_content_tabs;
      BadgeTabLayout tlContentTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlContentTabs == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field passed in is non-null, as the
      // @NonNull annotations promise.
      return new FragmentTournamentContentBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_cvEventHeaderParent, binding_cvEventHeaderParentSkeleton, rlHolder,
          binding_rowHowToPlayAndEligibleGamesSkeleton, rvPlayers, tabsParent, tabsSkeleton,
          tlContentTabs);
    }
    // Turns the failing id into its full resource name, of the form package:id/rv_players when
    // rvPlayers is absent, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
