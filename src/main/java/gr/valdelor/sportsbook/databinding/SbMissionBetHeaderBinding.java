/*
 * Holds typed references to the views of the sb_mission_bet_header layout: a chevron image, four
 * text views and a status label view under a ConstraintLayout root. Either inflate overload builds
 * the layout and passes its root to bind. bind finds each child by id and builds the holder only
 * when all six exist. Callers then read the public fields instead of searching the tree again, and
 * add getRoot to the screen.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.views.OfferBetStatusLabelView;

public final class SbMissionBetHeaderBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to ConstraintLayout, so binding any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView betChevron;

  @NonNull
  public final TextView betDescription;

  @NonNull
  public final TextView betOdd;

  @NonNull
  public final OfferBetStatusLabelView betStatusLabel;

  @NonNull
  public final TextView betTitle;

  @NonNull
  public final TextView betValue;

  private SbMissionBetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView betChevron, @NonNull TextView betDescription,
      @NonNull TextView betOdd, @NonNull OfferBetStatusLabelView betStatusLabel,
      @NonNull TextView betTitle, @NonNull TextView betValue) {
    this.rootView = rootView;
    this.betChevron = betChevron;
    this.betDescription = betDescription;
    this.betOdd = betOdd;
    this.betStatusLabel = betStatusLabel;
    this.betTitle = betTitle;
    this.betValue = betValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionBetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionBetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params suited to parent.
    // Attaching is done by hand next, so attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.sb_mission_bet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionBetHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported below.
    int id;
    // Lookups run in this order, and the first absent view breaks out of the block with id still
    // set to it, so only one id is reported. If betOdd and betTitle are both absent, the message
    // names betOdd.
    missingId: {
      id = R.id.betChevron;
      AppCompatImageView betChevron = ViewBindings.findChildViewById(rootView, id);
      if (betChevron == null) {
        break missingId;
      }

      id = R.id.betDescription;
      TextView betDescription = ViewBindings.findChildViewById(rootView, id);
      if (betDescription == null) {
        break missingId;
      }

      id = R.id.betOdd;
      TextView betOdd = ViewBindings.findChildViewById(rootView, id);
      if (betOdd == null) {
        break missingId;
      }

      id = R.id.betStatusLabel;
      OfferBetStatusLabelView betStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (betStatusLabel == null) {
        break missingId;
      }

      id = R.id.betTitle;
      TextView betTitle = ViewBindings.findChildViewById(rootView, id);
      if (betTitle == null) {
        break missingId;
      }

      id = R.id.betValue;
      TextView betValue = ViewBindings.findChildViewById(rootView, id);
      if (betValue == null) {
        break missingId;
      }

      return new SbMissionBetHeaderBinding((ConstraintLayout) rootView, betChevron, betDescription,
          betOdd, betStatusLabel, betTitle, betValue);
    }
    // Turns the saved numeric id into its package:type/name text so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
