/*
 * Binds the row_league_standing_item layout, a ConstraintLayout root holding views for a team icon
 * and name, rank, wins, draws, losses, goals, points, a last-results RecyclerView with its empty
 * text, a selection button with odds, lock and live icons, and a nested fate indicator. bind looks
 * up the twenty-four children by id under the root and stops at the first missing one. The fate
 * indicator view is wrapped in its own FateIndicatorViewBinding, so this binding holds another
 * binding rather than a plain view. Both inflate overloads delegate to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class RowLeagueStandingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored and looked up as a LinearLayout, so only LinearLayout members are available on it.
   */
  @NonNull
  public final LinearLayout clStandingItemContainer;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final ImageView ivTeamIcon;

  @NonNull
  public final LinearLayout lastResultsContainer;

  /**
   * A plain View, so only View-level properties such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View lineIndicator;

  /**
   * Both llLock and llSelectionsContainer are FrameLayouts, as bind looks them up.
   */
  @NonNull
  public final FrameLayout llLock;

  @NonNull
  public final FrameLayout llSelectionsContainer;

  @NonNull
  public final LinearLayout llStatsContainer;

  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * Nothing here sets an adapter or layout manager on it; whoever fills the row has to.
   */
  @NonNull
  public final RecyclerView rvLastResults;

  /**
   * findChildViewById is generic, so if the view at sfl_selection is not a SelectionButton the
   * assignment in bind throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final SelectionButton sflSelection;

  @NonNull
  public final TextView tvDraws;

  @NonNull
  public final TextView tvEmptyLastResults;

  @NonNull
  public final TextView tvGoalDifferences;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvLosses;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWins;

  /**
   * Holds the nested binding built by FateIndicatorViewBinding.bind, not the raw view found at
   * v_fate_indicator.
   */
  @NonNull
  public final FateIndicatorViewBinding vFateIndicator;

  /**
   * Another plain View, reachable only through View members.
   */
  @NonNull
  public final View vLastItem;

  /**
   * After the root come twenty-four views in the order bind passes them; eleven are TextViews, so
   * a swapped pair still compiles but cross-wires fields such as tvGoals and tvGoalDifferences.
   */
  private RowLeagueStandingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clStandingItemContainer, @NonNull ImageView ivLiveIcon,
      @NonNull ImageView ivTeamIcon, @NonNull LinearLayout lastResultsContainer,
      @NonNull View lineIndicator, @NonNull FrameLayout llLock,
      @NonNull FrameLayout llSelectionsContainer, @NonNull LinearLayout llStatsContainer,
      @NonNull LinearLayout llTitleContainer, @NonNull RecyclerView rvLastResults,
      @NonNull SelectionButton sflSelection, @NonNull TextView tvDraws,
      @NonNull TextView tvEmptyLastResults, @NonNull TextView tvGoalDifferences,
      @NonNull TextView tvGoals, @NonNull TextView tvLosses, @NonNull TextView tvMp,
      @NonNull TextView tvPoints, @NonNull TextView tvRank, @NonNull TextView tvSelectionOdds,
      @NonNull TextView tvTeamName, @NonNull TextView tvWins,
      @NonNull FateIndicatorViewBinding vFateIndicator, @NonNull View vLastItem) {
    this.rootView = rootView;
    this.clStandingItemContainer = clStandingItemContainer;
    this.ivLiveIcon = ivLiveIcon;
    this.ivTeamIcon = ivTeamIcon;
    this.lastResultsContainer = lastResultsContainer;
    this.lineIndicator = lineIndicator;
    this.llLock = llLock;
    this.llSelectionsContainer = llSelectionsContainer;
    this.llStatsContainer = llStatsContainer;
    this.llTitleContainer = llTitleContainer;
    this.rvLastResults = rvLastResults;
    this.sflSelection = sflSelection;
    this.tvDraws = tvDraws;
    this.tvEmptyLastResults = tvEmptyLastResults;
    this.tvGoalDifferences = tvGoalDifferences;
    this.tvGoals = tvGoals;
    this.tvLosses = tvLosses;
    this.tvMp = tvMp;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvSelectionOdds = tvSelectionOdds;
    this.tvTeamName = tvTeamName;
    this.tvWins = tvWins;
    this.vFateIndicator = vFateIndicator;
    this.vLastItem = vLastItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeagueStandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeagueStandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always sees the layout's root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.row_league_standing_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeagueStandingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so a break leaves it naming the failed view. If
    // tv_goals is absent, every lookup through tv_goal_differences succeeds, id becomes
    // R.id.tv_goals, the break skips the rest, and the message names tv_goals even if tv_wins is
    // missing too.
    missingId: {
      id = R.id.cl_standing_item_container;
      LinearLayout clStandingItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStandingItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_team_icon;
      ImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      id = R.id.last_results_container;
      LinearLayout lastResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastResultsContainer == null) {
        break missingId;
      }

      id = R.id.line_indicator;
      View lineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicator == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      FrameLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_selections_container;
      FrameLayout llSelectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionsContainer == null) {
        break missingId;
      }

      id = R.id.ll_stats_container;
      LinearLayout llStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatsContainer == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_last_results;
      RecyclerView rvLastResults = ViewBindings.findChildViewById(rootView, id);
      if (rvLastResults == null) {
        break missingId;
      }

      id = R.id.sfl_selection;
      SelectionButton sflSelection = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection == null) {
        break missingId;
      }

      id = R.id.tv_draws;
      TextView tvDraws = ViewBindings.findChildViewById(rootView, id);
      if (tvDraws == null) {
        break missingId;
      }

      id = R.id.tv_empty_last_results;
      TextView tvEmptyLastResults = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLastResults == null) {
        break missingId;
      }

      id = R.id.tv_goal_differences;
      TextView tvGoalDifferences = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDifferences == null) {
        break missingId;
      }

      id = R.id.tv_goals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tv_losses;
      TextView tvLosses = ViewBindings.findChildViewById(rootView, id);
      if (tvLosses == null) {
        break missingId;
      }

      id = R.id.tv_mp;
      TextView tvMp = ViewBindings.findChildViewById(rootView, id);
      if (tvMp == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_selection_odds;
      TextView tvSelectionOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOdds == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_wins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      id = R.id.v_fate_indicator;
      // This null check must come first, since the nested bind below is handed this view directly.
      View vFateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vFateIndicator == null) {
        break missingId;
      }
      // The nested bind runs before v_last_item is checked, so a nested binding can be built and
      // then dropped when v_last_item is missing. An exception thrown inside it leaves this method
      // as is and does not go through the missing-id message below; id is reassigned on the next
      // step.
      FateIndicatorViewBinding vFateIndicatorBinding = FateIndicatorViewBinding.bind(vFateIndicator);

      id = R.id.v_last_item;
      View vLastItem = ViewBindings.findChildViewById(rootView, id);
      if (vLastItem == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all twenty-four lookups succeed; the fate
      // indicator is passed as its binding, not its view.
      return new RowLeagueStandingItemBinding((ConstraintLayout) rootView, clStandingItemContainer,
          ivLiveIcon, ivTeamIcon, lastResultsContainer, lineIndicator, llLock,
          llSelectionsContainer, llStatsContainer, llTitleContainer, rvLastResults, sflSelection,
          tvDraws, tvEmptyLastResults, tvGoalDifferences, tvGoals, tvLosses, tvMp, tvPoints, tvRank,
          tvSelectionOdds, tvTeamName, tvWins, vFateIndicatorBinding, vLastItem);
    }
    // Reached only by a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
