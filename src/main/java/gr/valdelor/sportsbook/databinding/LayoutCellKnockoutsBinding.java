/*
 * Wraps the knockout cell layout, a ConstraintLayout root whose children include a card, two
 * participant rows, a live indicator, a notes area, a title, and several connector and separator
 * views. bind walks the IDs in a fixed order and turns each included layout into its own nested
 * binding as soon as it is found. It leaves the labeled block on the first ID not present. Only
 * when every lookup succeeds does it call the constructor, so each public field is non-null on any
 * instance it returns.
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

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class LayoutCellKnockoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialCardView cvEventHolder;

  /**
   * The nested binding for the first participant row, built from the view found at
   * R.id.inc_participant_one rather than holding the raw view.
   */
  @NonNull
  public final RowKnockoutParticipantBinding incParticipantOne;

  /**
   * The second participant row, bound the same way as incParticipantOne from a separate include.
   */
  @NonNull
  public final RowKnockoutParticipantBinding incParticipantTwo;

  @NonNull
  public final AppCompatImageView ivCompetitionTrophyImage;

  /**
   * Not a child: bind assigns the cast root to this field, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The nested binding for the included live indicator, not the included view itself.
   */
  @NonNull
  public final LiveIndicatorBinding liveIndicatorView;

  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final LinearLayout participantLayout;

  @NonNull
  public final TextView tvBracketTitle;

  @NonNull
  public final TextView tvNotes;

  /**
   * Connector and separator views are kept as plain View, so only generic view properties such as
   * visibility and layout params are reachable through them.
   */
  @NonNull
  public final View viewHorizontalConnector;

  @NonNull
  public final View viewHorizontalConnectorEndBottom;

  @NonNull
  public final View viewHorizontalConnectorEndTop;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorNotes;

  @NonNull
  public final View viewVerticalConnectorHalf;

  /**
   * Private and reached only through bind, which checks every argument for null before calling it.
   */
  private LayoutCellKnockoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView cvEventHolder,
      @NonNull RowKnockoutParticipantBinding incParticipantOne,
      @NonNull RowKnockoutParticipantBinding incParticipantTwo,
      @NonNull AppCompatImageView ivCompetitionTrophyImage,
      @NonNull ConstraintLayout layoutRoot, @NonNull LiveIndicatorBinding liveIndicatorView,
      @NonNull LinearLayout notesContainer, @NonNull LinearLayout participantLayout,
      @NonNull TextView tvBracketTitle, @NonNull TextView tvNotes,
      @NonNull View viewHorizontalConnector, @NonNull View viewHorizontalConnectorEndBottom,
      @NonNull View viewHorizontalConnectorEndTop, @NonNull View viewSeparator,
      @NonNull View viewSeparatorNotes, @NonNull View viewVerticalConnectorHalf) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cvEventHolder = cvEventHolder;
    this.incParticipantOne = incParticipantOne;
    this.incParticipantTwo = incParticipantTwo;
    this.ivCompetitionTrophyImage = ivCompetitionTrophyImage;
    this.layoutRoot = layoutRoot;
    this.liveIndicatorView = liveIndicatorView;
    this.notesContainer = notesContainer;
    this.participantLayout = participantLayout;
    this.tvBracketTitle = tvBracketTitle;
    this.tvNotes = tvNotes;
    this.viewHorizontalConnector = viewHorizontalConnector;
    this.viewHorizontalConnectorEndBottom = viewHorizontalConnectorEndBottom;
    this.viewHorizontalConnectorEndTop = viewHorizontalConnectorEndTop;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorNotes = viewSeparatorNotes;
    this.viewVerticalConnectorHalf = viewVerticalConnectorHalf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCellKnockoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCellKnockoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while deferring
    // attachment. With attachToParent true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_cell_knockouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCellKnockoutsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cv_event_holder;
      MaterialCardView cvEventHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvEventHolder == null) {
        break missingId;
      }

      id = R.id.inc_participant_one;
      // The include is fetched as a plain View and wrapped by RowKnockoutParticipantBinding.bind
      // on a later line. If the include is absent, the break skips that bind entirely.
      View incParticipantOne = ViewBindings.findChildViewById(rootView, id);
      if (incParticipantOne == null) {
        break missingId;
      }
      RowKnockoutParticipantBinding binding_incParticipantOne = RowKnockoutParticipantBinding.bind(incParticipantOne);

      id = R.id.inc_participant_two;
      View incParticipantTwo = ViewBindings.findChildViewById(rootView, id);
      if (incParticipantTwo == null) {
        break missingId;
      }
      RowKnockoutParticipantBinding binding_incParticipantTwo = RowKnockoutParticipantBinding.bind(incParticipantTwo);

      id = R.id.iv_competition_trophy_image;
      AppCompatImageView ivCompetitionTrophyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionTrophyImage == null) {
        break missingId;
      }

      // The root is taken directly instead of by ID lookup, so no missing-ID error can arise for
      // layoutRoot. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.live_indicator_view;
      // Follows the participant-row pattern: look up the included view, break if it is absent,
      // then wrap it in LiveIndicatorBinding.
      View liveIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorView == null) {
        break missingId;
      }
      LiveIndicatorBinding binding_liveIndicatorView = LiveIndicatorBinding.bind(liveIndicatorView);

      id = R.id.notes_container;
      LinearLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.participant_layout;
      LinearLayout participantLayout = ViewBindings.findChildViewById(rootView, id);
      if (participantLayout == null) {
        break missingId;
      }

      id = R.id.tv_bracket_title;
      TextView tvBracketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBracketTitle == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.view_horizontal_connector;
      View viewHorizontalConnector = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalConnector == null) {
        break missingId;
      }

      id = R.id.view_horizontal_connector_end_bottom;
      View viewHorizontalConnectorEndBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalConnectorEndBottom == null) {
        break missingId;
      }

      id = R.id.view_horizontal_connector_end_top;
      View viewHorizontalConnectorEndTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalConnectorEndTop == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator_notes;
      View viewSeparatorNotes = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorNotes == null) {
        break missingId;
      }

      id = R.id.view_vertical_connector_half;
      View viewVerticalConnectorHalf = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalConnectorHalf == null) {
        break missingId;
      }

      // This rootView cast repeats the one made for layoutRoot, so both fields hold the same
      // object.
      return new LayoutCellKnockoutsBinding((ConstraintLayout) rootView, contentLayout,
          cvEventHolder, binding_incParticipantOne, binding_incParticipantTwo,
          ivCompetitionTrophyImage, layoutRoot, binding_liveIndicatorView, notesContainer,
          participantLayout, tvBracketTitle, tvNotes, viewHorizontalConnector,
          viewHorizontalConnectorEndBottom, viewHorizontalConnectorEndTop, viewSeparator,
          viewSeparatorNotes, viewVerticalConnectorHalf);
    }
    // Example: if the layout lacks R.id.tv_notes, the earlier lookups succeed, id is set to
    // R.id.tv_notes, and the break lands here, so the message names that entry. The lookups after
    // it never run, so at most one missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
