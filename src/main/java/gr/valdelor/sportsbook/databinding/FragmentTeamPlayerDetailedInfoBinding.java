/*
 * Binds fragment_team_player_detailed_info, whose FrameLayout root holds an app bar with a
 * collapsing header, two included header rows, a ComposeView, an error container, a
 * NestedCoordinatorLayout, a RecyclerView of markets and a SwipeRefreshLayout. inflate parses the
 * layout and forwards its root to bind. bind resolves ten IDs in alphabetical field order and
 * wraps the two included rows in their own binding classes. It either returns a binding holding
 * all references or throws naming the first ID not found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.NestedCoordinatorLayout;

public final class FragmentTeamPlayerDetailedInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablHeaderHolder;

  /**
   * A ComposeView is a classic View that hosts Jetpack Compose content. Nothing in this class sets
   * that content; the binding only holds the reference.
   */
  @NonNull
  public final ComposeView composeViewStats;

  @NonNull
  public final CollapsingToolbarLayout ctlDetailedHeader;

  /**
   * Binding of an included row layout, built by RowDetailedInfoStatisticsHeaderBinding.bind from
   * the view found under details_header.
   */
  @NonNull
  public final RowDetailedInfoStatisticsHeaderBinding detailsHeader;

  @NonNull
  public final LinearLayout llErrorContainer;

  /**
   * Binding of the second included row, built the same way from the view found under main_header.
   */
  @NonNull
  public final RowDetailedInfoMainHeaderBinding mainHeader;

  @NonNull
  public final NestedCoordinatorLayout nclContent;

  @NonNull
  public final RelativeLayout rlDetailsHeader;

  @NonNull
  public final RecyclerView rvMarkets;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentTeamPlayerDetailedInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablHeaderHolder, @NonNull ComposeView composeViewStats,
      @NonNull CollapsingToolbarLayout ctlDetailedHeader,
      @NonNull RowDetailedInfoStatisticsHeaderBinding detailsHeader,
      @NonNull LinearLayout llErrorContainer, @NonNull RowDetailedInfoMainHeaderBinding mainHeader,
      @NonNull NestedCoordinatorLayout nclContent, @NonNull RelativeLayout rlDetailsHeader,
      @NonNull RecyclerView rvMarkets, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.ablHeaderHolder = ablHeaderHolder;
    this.composeViewStats = composeViewStats;
    this.ctlDetailedHeader = ctlDetailedHeader;
    this.detailsHeader = detailsHeader;
    this.llErrorContainer = llErrorContainer;
    this.mainHeader = mainHeader;
    this.nclContent = nclContent;
    this.rlDetailsHeader = rlDetailsHeader;
    this.rvMarkets = rvMarkets;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPlayerDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPlayerDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off lets the root take layout parameters from
    // that parent without being added twice. attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_team_player_detailed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPlayerDetailedInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so it can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is reassigned before each, so the message after a
      // break names the first absent view. If srl_refresh alone is missing, all nine earlier
      // lookups and both nested binds still run before the throw.
      id = R.id.abl_header_holder;
      AppBarLayout ablHeaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (ablHeaderHolder == null) {
        break missingId;
      }

      id = R.id.compose_view_stats;
      ComposeView composeViewStats = ViewBindings.findChildViewById(rootView, id);
      if (composeViewStats == null) {
        break missingId;
      }

      id = R.id.ctl_detailed_header;
      CollapsingToolbarLayout ctlDetailedHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlDetailedHeader == null) {
        break missingId;
      }

      id = R.id.details_header;
      View detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before later IDs are checked. An error
      // raised inside it therefore surfaces ahead of any later missing view.
      RowDetailedInfoStatisticsHeaderBinding binding_detailsHeader = RowDetailedInfoStatisticsHeaderBinding.bind(detailsHeader);

      id = R.id.ll_error_container;
      LinearLayout llErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llErrorContainer == null) {
        break missingId;
      }

      id = R.id.main_header;
      View mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }
      RowDetailedInfoMainHeaderBinding binding_mainHeader = RowDetailedInfoMainHeaderBinding.bind(mainHeader);

      id = R.id.ncl_content;
      NestedCoordinatorLayout nclContent = ViewBindings.findChildViewById(rootView, id);
      if (nclContent == null) {
        break missingId;
      }

      id = R.id.rl_details_header;
      RelativeLayout rlDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailsHeader == null) {
        break missingId;
      }

      id = R.id.rv_markets;
      RecyclerView rvMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkets == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; another root type throws
      // ClassCastException even when every child is found.
      return new FragmentTeamPlayerDetailedInfoBinding((FrameLayout) rootView, ablHeaderHolder,
          composeViewStats, ctlDetailedHeader, binding_detailsHeader, llErrorContainer,
          binding_mainHeader, nclContent, rlDetailsHeader, rvMarkets, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
