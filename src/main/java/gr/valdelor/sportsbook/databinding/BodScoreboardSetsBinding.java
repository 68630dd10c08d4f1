/*
 * Wraps an inflated bod_scoreboard_sets layout in an object whose public fields point directly at
 * its eighteen child views. The ConstraintLayout root stays private and is exposed through
 * getRoot. Both inflate overloads inflate the layout and hand the resulting root to bind, and bind
 * is the only caller of the private constructor. bind looks every child up by id in a fixed order
 * and either returns a binding with all fields filled or throws, naming the first id it could not
 * find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BodScoreboardSetsBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; its ConstraintLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final TextView homeTeamText;

  @NonNull
  public final AppCompatImageView ivServerAway;

  @NonNull
  public final AppCompatImageView ivServerHome;

  @NonNull
  public final LinearLayout llGameContainer;

  @NonNull
  public final LinearLayout llScoreContainer;

  @NonNull
  public final LinearLayout llSetContainer;

  @NonNull
  public final ConstraintLayout teamNameContainer;

  @NonNull
  public final TextView tvAwayGameScoreText;

  @NonNull
  public final TextView tvAwayPointsText;

  @NonNull
  public final TextView tvAwaySetScoreText;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvHomeGameScoreText;

  @NonNull
  public final TextView tvHomePointsText;

  @NonNull
  public final TextView tvHomeSetScoreText;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final View viewSeparator;

  private BodScoreboardSetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayTeamText, @NonNull TextView homeTeamText,
      @NonNull AppCompatImageView ivServerAway, @NonNull AppCompatImageView ivServerHome,
      @NonNull LinearLayout llGameContainer, @NonNull LinearLayout llScoreContainer,
      @NonNull LinearLayout llSetContainer, @NonNull ConstraintLayout teamNameContainer,
      @NonNull TextView tvAwayGameScoreText, @NonNull TextView tvAwayPointsText,
      @NonNull TextView tvAwaySetScoreText, @NonNull TextView tvGameTitle,
      @NonNull TextView tvHomeGameScoreText, @NonNull TextView tvHomePointsText,
      @NonNull TextView tvHomeSetScoreText, @NonNull TextView tvPointsTitle,
      @NonNull TextView tvSetTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.awayTeamText = awayTeamText;
    this.homeTeamText = homeTeamText;
    this.ivServerAway = ivServerAway;
    this.ivServerHome = ivServerHome;
    this.llGameContainer = llGameContainer;
    this.llScoreContainer = llScoreContainer;
    this.llSetContainer = llSetContainer;
    this.teamNameContainer = teamNameContainer;
    this.tvAwayGameScoreText = tvAwayGameScoreText;
    this.tvAwayPointsText = tvAwayPointsText;
    this.tvAwaySetScoreText = tvAwaySetScoreText;
    this.tvGameTitle = tvGameTitle;
    this.tvHomeGameScoreText = tvHomeGameScoreText;
    this.tvHomePointsText = tvHomePointsText;
    this.tvHomeSetScoreText = tvHomeSetScoreText;
    this.tvPointsTitle = tvPointsTitle;
    this.tvSetTitle = tvSetTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static BodScoreboardSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below
   * dereferences it.
   */
  @NonNull
  public static BodScoreboardSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a non-null
    // parent still supplies layout params for it; attaching is done separately below.
    View root = inflater.inflate(R.layout.bod_scoreboard_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means an id missing from the layout fails here, before the
    // caller can see a half-filled object.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all eighteen ids; the cast in the
   * return fails otherwise, and a missing id ends in the exception below.
   */
  @NonNull
  public static BodScoreboardSetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight past the return, leaving id equal
    // to the first id that was not found; for example, if only tv_game_title is missing, the
    // eleven earlier lookups pass and id is R.id.tv_game_title when the block is left.
    missingId: {
      id = R.id.away_team_text;
      // The search runs below rootView, so an id reused in another layout does not clash with this
      // one.
      TextView awayTeamText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamText == null) {
        break missingId;
      }

      id = R.id.home_team_text;
      TextView homeTeamText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamText == null) {
        break missingId;
      }

      id = R.id.iv_server_away;
      AppCompatImageView ivServerAway = ViewBindings.findChildViewById(rootView, id);
      if (ivServerAway == null) {
        break missingId;
      }

      id = R.id.iv_server_home;
      AppCompatImageView ivServerHome = ViewBindings.findChildViewById(rootView, id);
      if (ivServerHome == null) {
        break missingId;
      }

      id = R.id.ll_game_container;
      LinearLayout llGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGameContainer == null) {
        break missingId;
      }

      id = R.id.ll_score_container;
      LinearLayout llScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llScoreContainer == null) {
        break missingId;
      }

      id = R.id.ll_set_container;
      LinearLayout llSetContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSetContainer == null) {
        break missingId;
      }

      id = R.id.team_name_container;
      ConstraintLayout teamNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_away_game_score_text;
      TextView tvAwayGameScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGameScoreText == null) {
        break missingId;
      }

      id = R.id.tv_away_points_text;
      TextView tvAwayPointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPointsText == null) {
        break missingId;
      }

      id = R.id.tv_away_set_score_text;
      TextView tvAwaySetScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySetScoreText == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_game_score_text;
      TextView tvHomeGameScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGameScoreText == null) {
        break missingId;
      }

      id = R.id.tv_home_points_text;
      TextView tvHomePointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePointsText == null) {
        break missingId;
      }

      id = R.id.tv_home_set_score_text;
      TextView tvHomeSetScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSetScoreText == null) {
        break missingId;
      }

      id = R.id.tv_points_title;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      TextView tvSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded here; the root is cast only now, after the children
      // are found.
      return new BodScoreboardSetsBinding((ConstraintLayout) rootView, awayTeamText, homeTeamText,
          ivServerAway, ivServerHome, llGameContainer, llScoreContainer, llSetContainer,
          teamNameContainer, tvAwayGameScoreText, tvAwayPointsText, tvAwaySetScoreText, tvGameTitle,
          tvHomeGameScoreText, tvHomePointsText, tvHomeSetScoreText, tvPointsTitle, tvSetTitle,
          viewSeparator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to catch it must catch that type;
    // nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
