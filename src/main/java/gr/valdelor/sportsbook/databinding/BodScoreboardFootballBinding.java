/*
 * Wraps the views of the bod_scoreboard_football layout in typed, non-null fields: the home and
 * away team texts, the red-card texts, and three score rows (regular, extra, penalties), each a
 * LinearLayout holding a home and an away text. Callers either inflate the layout through one of
 * the two inflate overloads or hand an already-inflated view to bind. Both routes end in bind,
 * which looks up all fifteen children by id and only then builds the instance. A single missing
 * child stops binding with a NullPointerException that names that id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BodScoreboardFootballBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is reached only through getRoot, which is
   * the view a caller adds to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayRedCardText;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final TextView extraAwayScoreText;

  @NonNull
  public final TextView extraHomeScoreText;

  /**
   * The extra-time row container is bound as well as its two texts, so the whole row can be
   * handled as one view.
   */
  @NonNull
  public final LinearLayout extraScoreContainer;

  @NonNull
  public final TextView homeRedCardText;

  @NonNull
  public final TextView homeTeamText;

  @NonNull
  public final TextView penaltiesAwayScoreText;

  @NonNull
  public final TextView penaltiesHomeScoreText;

  /**
   * Same pattern as the extra row: the penalties row container is bound next to its home and away
   * texts.
   */
  @NonNull
  public final LinearLayout penaltiesScoreContainer;

  @NonNull
  public final TextView regularAwayScoreText;

  @NonNull
  public final TextView regularHomeScoreText;

  /**
   * Container of the regular score row, bound together with its title and its two score texts.
   */
  @NonNull
  public final LinearLayout regularScoreContainer;

  @NonNull
  public final TextView regularScoreTitle;

  @NonNull
  public final ConstraintLayout teamNameContainer;

  /**
   * Private so that bind is the only way to create an instance, which means every field is filled
   * only after all fifteen lookups have succeeded; this is what lets the fields be declared
   * non-null.
   */
  private BodScoreboardFootballBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayRedCardText, @NonNull TextView awayTeamText,
      @NonNull TextView extraAwayScoreText, @NonNull TextView extraHomeScoreText,
      @NonNull LinearLayout extraScoreContainer, @NonNull TextView homeRedCardText,
      @NonNull TextView homeTeamText, @NonNull TextView penaltiesAwayScoreText,
      @NonNull TextView penaltiesHomeScoreText, @NonNull LinearLayout penaltiesScoreContainer,
      @NonNull TextView regularAwayScoreText, @NonNull TextView regularHomeScoreText,
      @NonNull LinearLayout regularScoreContainer, @NonNull TextView regularScoreTitle,
      @NonNull ConstraintLayout teamNameContainer) {
    this.rootView = rootView;
    this.awayRedCardText = awayRedCardText;
    this.awayTeamText = awayTeamText;
    this.extraAwayScoreText = extraAwayScoreText;
    this.extraHomeScoreText = extraHomeScoreText;
    this.extraScoreContainer = extraScoreContainer;
    this.homeRedCardText = homeRedCardText;
    this.homeTeamText = homeTeamText;
    this.penaltiesAwayScoreText = penaltiesAwayScoreText;
    this.penaltiesHomeScoreText = penaltiesHomeScoreText;
    this.penaltiesScoreContainer = penaltiesScoreContainer;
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
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BodScoreboardFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodScoreboardFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the layout root itself rather
    // than the parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.bod_scoreboard_football, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout passes the same missing-view check as a
    // view handed in by a caller.
    return bind(root);
  }

  @NonNull
  public static BodScoreboardFootballBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is updated before each one. For example, if
      // away_red_card_text is found but away_team_text is not, the break leaves id at
      // R.id.away_team_text, and that is the id reported.
      id = R.id.away_red_card_text;
      TextView awayRedCardText = ViewBindings.findChildViewById(rootView, id);
      if (awayRedCardText == null) {
        break missingId;
      }

      id = R.id.away_team_text;
      TextView awayTeamText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamText == null) {
        break missingId;
      }

      id = R.id.extra_away_score_text;
      TextView extraAwayScoreText = ViewBindings.findChildViewById(rootView, id);
      if (extraAwayScoreText == null) {
        break missingId;
      }

      id = R.id.extra_home_score_text;
      TextView extraHomeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (extraHomeScoreText == null) {
        break missingId;
      }

      id = R.id.extra_score_container;
      LinearLayout extraScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraScoreContainer == null) {
        break missingId;
      }

      id = R.id.home_red_card_text;
      TextView homeRedCardText = ViewBindings.findChildViewById(rootView, id);
      if (homeRedCardText == null) {
        break missingId;
      }

      id = R.id.home_team_text;
      TextView homeTeamText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamText == null) {
        break missingId;
      }

      id = R.id.penalties_away_score_text;
      TextView penaltiesAwayScoreText = ViewBindings.findChildViewById(rootView, id);
      if (penaltiesAwayScoreText == null) {
        break missingId;
      }

      id = R.id.penalties_home_score_text;
      TextView penaltiesHomeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (penaltiesHomeScoreText == null) {
        break missingId;
      }

      id = R.id.penalties_score_container;
      LinearLayout penaltiesScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (penaltiesScoreContainer == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // the children were found.
      return new BodScoreboardFootballBinding((ConstraintLayout) rootView, awayRedCardText,
          awayTeamText, extraAwayScoreText, extraHomeScoreText, extraScoreContainer,
          homeRedCardText, homeTeamText, penaltiesAwayScoreText, penaltiesHomeScoreText,
          penaltiesScoreContainer, regularAwayScoreText, regularHomeScoreText,
          regularScoreContainer, regularScoreTitle, teamNameContainer);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message reads
    // "Missing required view with ID: " followed by, for example, that qualified away_team_text
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
