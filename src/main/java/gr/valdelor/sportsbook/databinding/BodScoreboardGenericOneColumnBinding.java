/*
 * Binds the bod_scoreboard_generic_one_column layout. It holds home and away team texts, one score
 * row with a title and home and away score texts, and three AppCompatImageView children: at_icon
 * plus a per-side iv_server image. Callers either inflate the layout or pass an existing view to
 * bind. bind looks up all ten children in a fixed order before the instance exists. The first
 * missing id ends binding with a NullPointerException that carries that id's resource name.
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

public final class BodScoreboardGenericOneColumnBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image view with the id at_icon; the binding only looks it up and leaves its image and
   * visibility unchanged.
   */
  @NonNull
  public final AppCompatImageView atIcon;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final TextView homeTeamText;

  /**
   * Away and home iv_server images are bound as a pair, so code that changes one side can reach
   * the other through the same binding.
   */
  @NonNull
  public final AppCompatImageView ivServerAway;

  @NonNull
  public final AppCompatImageView ivServerHome;

  @NonNull
  public final TextView regularAwayScoreText;

  @NonNull
  public final TextView regularHomeScoreText;

  /**
   * Container of the single score row; it and its title and texts are bound separately, so the row
   * can be handled as a whole or one text at a time.
   */
  @NonNull
  public final LinearLayout regularScoreContainer;

  @NonNull
  public final TextView regularScoreTitle;

  @NonNull
  public final ConstraintLayout teamNameContainer;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private BodScoreboardGenericOneColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView atIcon, @NonNull TextView awayTeamText,
      @NonNull TextView homeTeamText, @NonNull AppCompatImageView ivServerAway,
      @NonNull AppCompatImageView ivServerHome, @NonNull TextView regularAwayScoreText,
      @NonNull TextView regularHomeScoreText, @NonNull LinearLayout regularScoreContainer,
      @NonNull TextView regularScoreTitle, @NonNull ConstraintLayout teamNameContainer) {
    this.rootView = rootView;
    this.atIcon = atIcon;
    this.awayTeamText = awayTeamText;
    this.homeTeamText = homeTeamText;
    this.ivServerAway = ivServerAway;
    this.ivServerHome = ivServerHome;
    this.regularAwayScoreText = regularAwayScoreText;
    this.regularHomeScoreText = regularHomeScoreText;
    this.regularScoreContainer = regularScoreContainer;
    this.regularScoreTitle = regularScoreTitle;
    this.teamNameContainer = teamNameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static BodScoreboardGenericOneColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodScoreboardGenericOneColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // is why attaching is done by hand below.
    View root = inflater.inflate(R.layout.bod_scoreboard_generic_one_column, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodScoreboardGenericOneColumnBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if at_icon, away_team_text and home_team_text are found but iv_server_away is
      // not, the error names iv_server_away, and the later ids are never checked.
      id = R.id.at_icon;
      AppCompatImageView atIcon = ViewBindings.findChildViewById(rootView, id);
      if (atIcon == null) {
        break missingId;
      }

      id = R.id.away_team_text;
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

      id = R.id.regular_away_score_text;
      TextView regularAwayScoreText = ViewBindings.findChildViewById(rootView, id);
      if (regularAwayScoreText == null) {
        break missingId;
      }

      id = R.id.regular_home_score_text;
      TextView regularHomeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (regularHomeScoreText == null) {
        break missingId;
      }

      id = R.id.regular_score_container;
      LinearLayout regularScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (regularScoreContainer == null) {
        break missingId;
      }

      id = R.id.regular_score_title;
      TextView regularScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (regularScoreTitle == null) {
        break missingId;
      }

      id = R.id.team_name_container;
      ConstraintLayout teamNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamNameContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BodScoreboardGenericOneColumnBinding((ConstraintLayout) rootView, atIcon,
          awayTeamText, homeTeamText, ivServerAway, ivServerHome, regularAwayScoreText,
          regularHomeScoreText, regularScoreContainer, regularScoreTitle, teamNameContainer);
    }
    // Turns the failing numeric id into its package:id/entry name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
