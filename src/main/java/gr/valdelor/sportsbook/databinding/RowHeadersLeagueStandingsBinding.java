/*
 * Holds typed references to the views of the row_headers_league_standings layout, so callers do
 * not have to look each view up again. A caller either uses one of the two inflate methods, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by resource ID in a fixed order and fails on the first one that is absent, so a
 * constructed binding never holds a null field. Every field is final and is set once by the
 * private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowHeadersLeagueStandingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMarketHeader;

  @NonNull
  public final FrameLayout flMarketHeader;

  @NonNull
  public final ImageView ivExpandCollapse;

  /**
   * This view is not looked up by ID. bind assigns the root view itself here, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llStandingItemContainer;

  @NonNull
  public final LinearLayout llStandings;

  @NonNull
  public final LinearLayout llStatsHeaderContainer;

  @NonNull
  public final LinearLayout llTitleHeaderContainer;

  @NonNull
  public final View selectionHolder;

  @NonNull
  public final TextView tvHeaderDraws;

  @NonNull
  public final TextView tvHeaderGoalDifferences;

  @NonNull
  public final TextView tvHeaderGoals;

  @NonNull
  public final TextView tvHeaderLosses;

  @NonNull
  public final TextView tvHeaderMp;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHeaderPoints;

  @NonNull
  public final TextView tvHeaderRank;

  @NonNull
  public final TextView tvHeaderWins;

  @NonNull
  public final TextView tvLastFive;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final TextView tvOutrightMarketDesc;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private RowHeadersLeagueStandingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMarketHeader, @NonNull FrameLayout flMarketHeader,
      @NonNull ImageView ivExpandCollapse, @NonNull LinearLayout llStandingItemContainer,
      @NonNull LinearLayout llStandings, @NonNull LinearLayout llStatsHeaderContainer,
      @NonNull LinearLayout llTitleHeaderContainer, @NonNull View selectionHolder,
      @NonNull TextView tvHeaderDraws, @NonNull TextView tvHeaderGoalDifferences,
      @NonNull TextView tvHeaderGoals, @NonNull TextView tvHeaderLosses,
      @NonNull TextView tvHeaderMp, @NonNull TextView tvHeaderName, @NonNull TextView tvHeaderPoints,
      @NonNull TextView tvHeaderRank, @NonNull TextView tvHeaderWins, @NonNull TextView tvLastFive,
      @NonNull TextView tvMarketTitle, @NonNull TextView tvOutrightMarketDesc) {
    this.rootView = rootView;
    this.clMarketHeader = clMarketHeader;
    this.flMarketHeader = flMarketHeader;
    this.ivExpandCollapse = ivExpandCollapse;
    this.llStandingItemContainer = llStandingItemContainer;
    this.llStandings = llStandings;
    this.llStatsHeaderContainer = llStatsHeaderContainer;
    this.llTitleHeaderContainer = llTitleHeaderContainer;
    this.selectionHolder = selectionHolder;
    this.tvHeaderDraws = tvHeaderDraws;
    this.tvHeaderGoalDifferences = tvHeaderGoalDifferences;
    this.tvHeaderGoals = tvHeaderGoals;
    this.tvHeaderLosses = tvHeaderLosses;
    this.tvHeaderMp = tvHeaderMp;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderPoints = tvHeaderPoints;
    this.tvHeaderRank = tvHeaderRank;
    this.tvHeaderWins = tvHeaderWins;
    this.tvLastFive = tvLastFive;
    this.tvMarketTitle = tvMarketTitle;
    this.tvOutrightMarketDesc = tvOutrightMarketDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeadersLeagueStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a container
    // and is not attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeadersLeagueStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens by hand below. That way the inflate call
    // returns the inflated view rather than the parent, and that view is what bind receives. The
    // parent is still passed so the inflater can build layout params for the new root.
    View root = inflater.inflate(R.layout.row_headers_league_standings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeadersLeagueStandingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, the break leaves this
    // set to that ID, and the error message after the block reports it.
    int id;
    // Labelled block: every successful path returns from inside it, so reaching the code after the
    // block means some required view was missing.
    missingId: {
      id = R.id.cl_market_header;
      // findChildViewById searches the descendants of rootView, so these lookups cover the views
      // inside the layout and not the root.
      ConstraintLayout clMarketHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMarketHeader == null) {
        break missingId;
      }

      id = R.id.fl_market_header;
      FrameLayout flMarketHeader = ViewBindings.findChildViewById(rootView, id);
      if (flMarketHeader == null) {
        break missingId;
      }

      id = R.id.iv_expand_collapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before any later lookup runs.
      LinearLayout llStandingItemContainer = (LinearLayout) rootView;

      id = R.id.ll_standings;
      LinearLayout llStandings = ViewBindings.findChildViewById(rootView, id);
      if (llStandings == null) {
        break missingId;
      }

      id = R.id.ll_stats_header_container;
      LinearLayout llStatsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.ll_title_header_container;
      LinearLayout llTitleHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleHeaderContainer == null) {
        break missingId;
      }

      id = R.id.selection_holder;
      View selectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectionHolder == null) {
        break missingId;
      }

      id = R.id.tv_header_draws;
      TextView tvHeaderDraws = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDraws == null) {
        break missingId;
      }

      id = R.id.tv_header_goal_differences;
      TextView tvHeaderGoalDifferences = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGoalDifferences == null) {
        break missingId;
      }

      id = R.id.tv_header_goals;
      TextView tvHeaderGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGoals == null) {
        break missingId;
      }

      id = R.id.tv_header_losses;
      TextView tvHeaderLosses = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLosses == null) {
        break missingId;
      }

      id = R.id.tv_header_mp;
      TextView tvHeaderMp = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMp == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_header_points;
      TextView tvHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPoints == null) {
        break missingId;
      }

      id = R.id.tv_header_rank;
      TextView tvHeaderRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRank == null) {
        break missingId;
      }

      id = R.id.tv_header_wins;
      TextView tvHeaderWins = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderWins == null) {
        break missingId;
      }

      id = R.id.tv_last_five;
      TextView tvLastFive = ViewBindings.findChildViewById(rootView, id);
      if (tvLastFive == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.tv_outright_market_desc;
      TextView tvOutrightMarketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOutrightMarketDesc == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null. The root is passed twice, once as
      // rootView and once as llStandingItemContainer.
      return new RowHeadersLeagueStandingsBinding((LinearLayout) rootView, clMarketHeader,
          flMarketHeader, ivExpandCollapse, llStandingItemContainer, llStandings,
          llStatsHeaderContainer, llTitleHeaderContainer, selectionHolder, tvHeaderDraws,
          tvHeaderGoalDifferences, tvHeaderGoals, tvHeaderLosses, tvHeaderMp, tvHeaderName,
          tvHeaderPoints, tvHeaderRank, tvHeaderWins, tvLastFive, tvMarketTitle,
          tvOutrightMarketDesc);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, for the message.
    // For example, if tv_header_goals were absent but every view checked before it exists, the
    // message names tv_header_goals, because the checks stop at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers get no compile-time prompt to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
