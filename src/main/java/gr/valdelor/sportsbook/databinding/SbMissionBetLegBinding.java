/*
 * Holds typed references to the thirteen named views of the sb_mission_bet_leg layout under a
 * ConstraintLayout root: spacers and dividers, icons, text views, a score view and a row of status
 * indicators. inflate creates the layout and hands its root to bind. bind finds every child by id
 * and returns the holder only if all are present; otherwise it throws with the first missing id.
 * Callers keep the returned object and use its fields instead of repeated lookups.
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
import gr.valdelor.sportsbook.views.OfferBetScoreView;

public final class SbMissionBetLegBinding implements ViewBinding {
  /**
   * Top view. The cast in bind means the layout root must be a ConstraintLayout, or binding throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under this id is accepted; the same holds for
   * divider and pipeDivider.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView legChevron;

  @NonNull
  public final TextView legDescription;

  @NonNull
  public final AppCompatImageView legLiveIndicator;

  @NonNull
  public final TextView legOdd;

  @NonNull
  public final TextView legParticipants;

  /**
   * Typed as the app's OfferBetScoreView. If the view under this id is of another class, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final OfferBetScoreView legScoreView;

  @NonNull
  public final AppCompatImageView legSportIcon;

  @NonNull
  public final AppCompatImageView legStatusIcon;

  @NonNull
  public final TextView legTitle;

  @NonNull
  public final View pipeDivider;

  /**
   * Typed as LinearLayout; a view of another class under this id fails the same way as
   * legScoreView.
   */
  @NonNull
  public final LinearLayout statusIndicatorsLayout;

  private SbMissionBetLegBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull View divider, @NonNull AppCompatImageView legChevron,
      @NonNull TextView legDescription, @NonNull AppCompatImageView legLiveIndicator,
      @NonNull TextView legOdd, @NonNull TextView legParticipants,
      @NonNull OfferBetScoreView legScoreView, @NonNull AppCompatImageView legSportIcon,
      @NonNull AppCompatImageView legStatusIcon, @NonNull TextView legTitle,
      @NonNull View pipeDivider, @NonNull LinearLayout statusIndicatorsLayout) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.divider = divider;
    this.legChevron = legChevron;
    this.legDescription = legDescription;
    this.legLiveIndicator = legLiveIndicator;
    this.legOdd = legOdd;
    this.legParticipants = legParticipants;
    this.legScoreView = legScoreView;
    this.legSportIcon = legSportIcon;
    this.legStatusIcon = legStatusIcon;
    this.legTitle = legTitle;
    this.pipeDivider = pipeDivider;
    this.statusIndicatorsLayout = statusIndicatorsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionBetLegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionBetLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attaching follows only on request, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.sb_mission_bet_leg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionBetLegBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported below.
    int id;
    // The thirteen lookups run in field order, and the first null breaks out with id still holding
    // that view's id, so the error names only one view. If divider and legOdd are both absent, it
    // names divider.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.legChevron;
      AppCompatImageView legChevron = ViewBindings.findChildViewById(rootView, id);
      if (legChevron == null) {
        break missingId;
      }

      id = R.id.legDescription;
      TextView legDescription = ViewBindings.findChildViewById(rootView, id);
      if (legDescription == null) {
        break missingId;
      }

      id = R.id.legLiveIndicator;
      AppCompatImageView legLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (legLiveIndicator == null) {
        break missingId;
      }

      id = R.id.legOdd;
      TextView legOdd = ViewBindings.findChildViewById(rootView, id);
      if (legOdd == null) {
        break missingId;
      }

      id = R.id.legParticipants;
      TextView legParticipants = ViewBindings.findChildViewById(rootView, id);
      if (legParticipants == null) {
        break missingId;
      }

      id = R.id.legScoreView;
      OfferBetScoreView legScoreView = ViewBindings.findChildViewById(rootView, id);
      if (legScoreView == null) {
        break missingId;
      }

      id = R.id.legSportIcon;
      AppCompatImageView legSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (legSportIcon == null) {
        break missingId;
      }

      id = R.id.legStatusIcon;
      AppCompatImageView legStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (legStatusIcon == null) {
        break missingId;
      }

      id = R.id.legTitle;
      TextView legTitle = ViewBindings.findChildViewById(rootView, id);
      if (legTitle == null) {
        break missingId;
      }

      id = R.id.pipeDivider;
      View pipeDivider = ViewBindings.findChildViewById(rootView, id);
      if (pipeDivider == null) {
        break missingId;
      }

      id = R.id.statusIndicatorsLayout;
      LinearLayout statusIndicatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorsLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found views, so every field of the new holder is
      // non-null.
      return new SbMissionBetLegBinding((ConstraintLayout) rootView, bottomSpace, divider,
          legChevron, legDescription, legLiveIndicator, legOdd, legParticipants, legScoreView,
          legSportIcon, legStatusIcon, legTitle, pipeDivider, statusIndicatorsLayout);
    }
    // Turns the saved numeric id into its resource name, in package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
