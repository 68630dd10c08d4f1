/*
 * Holds typed references to every view of the tournament info entry point: a vertical guideline, a
 * minimum-bet block with label and value, and a tournament-type block with image, label and value.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, then hands
 * it to bind. bind looks up each child by id in a fixed order and builds the instance only when
 * all are found. Otherwise it throws NullPointerException carrying the resource name of the first
 * absent id. All fields are final and set once in the private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class EntryPointTournamentInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also stored as offerTournamentInfoContainer, since both refer to the
   * layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final ConstraintLayout offerTournamentInfoContainer;

  @NonNull
  public final LinearLayout tournamentMinBetContainer;

  @NonNull
  public final TextView tournamentMinBetLabel;

  @NonNull
  public final TextView tournamentMinBetValue;

  @NonNull
  public final ConstraintLayout tournamentTypeContainer;

  @NonNull
  public final ImageView tournamentTypeImage;

  @NonNull
  public final TextView tournamentTypeLabel;

  @NonNull
  public final TextView tournamentTypeValue;

  /**
   * Only bind calls this, and only after each argument has been found, so every public field is
   * non-null.
   */
  private EntryPointTournamentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerVerticalGuideline,
      @NonNull ConstraintLayout offerTournamentInfoContainer,
      @NonNull LinearLayout tournamentMinBetContainer, @NonNull TextView tournamentMinBetLabel,
      @NonNull TextView tournamentMinBetValue, @NonNull ConstraintLayout tournamentTypeContainer,
      @NonNull ImageView tournamentTypeImage, @NonNull TextView tournamentTypeLabel,
      @NonNull TextView tournamentTypeValue) {
    this.rootView = rootView;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.offerTournamentInfoContainer = offerTournamentInfoContainer;
    this.tournamentMinBetContainer = tournamentMinBetContainer;
    this.tournamentMinBetLabel = tournamentMinBetLabel;
    this.tournamentMinBetValue = tournamentMinBetValue;
    this.tournamentTypeContainer = tournamentTypeContainer;
    this.tournamentTypeImage = tournamentTypeImage;
    this.tournamentTypeLabel = tournamentTypeLabel;
    this.tournamentTypeValue = tournamentTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryPointTournamentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params are not created from a parent
    // and the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryPointTournamentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_point_tournament_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryPointTournamentInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id naming exactly the view that
      // was absent. For example, if tournamentMinBetLabel is missing, the scan stops there,
      // tournamentMinBetValue and later ids are never checked, and the message names
      // tournamentMinBetLabel's resource.
      id = R.id.centerVerticalGuideline;
      Guideline centerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideline == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up among the children. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout offerTournamentInfoContainer = (ConstraintLayout) rootView;

      id = R.id.tournamentMinBetContainer;
      LinearLayout tournamentMinBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (tournamentMinBetContainer == null) {
        break missingId;
      }

      id = R.id.tournamentMinBetLabel;
      TextView tournamentMinBetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tournamentMinBetLabel == null) {
        break missingId;
      }

      id = R.id.tournamentMinBetValue;
      TextView tournamentMinBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tournamentMinBetValue == null) {
        break missingId;
      }

      id = R.id.tournamentTypeContainer;
      ConstraintLayout tournamentTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tournamentTypeContainer == null) {
        break missingId;
      }

      id = R.id.tournamentTypeImage;
      ImageView tournamentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (tournamentTypeImage == null) {
        break missingId;
      }

      id = R.id.tournamentTypeLabel;
      TextView tournamentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tournamentTypeLabel == null) {
        break missingId;
      }

      id = R.id.tournamentTypeValue;
      TextView tournamentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tournamentTypeValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is passed twice, as rootView and
      // as offerTournamentInfoContainer.
      return new EntryPointTournamentInfoBinding((ConstraintLayout) rootView,
          centerVerticalGuideline, offerTournamentInfoContainer, tournamentMinBetContainer,
          tournamentMinBetLabel, tournamentMinBetValue, tournamentTypeContainer,
          tournamentTypeImage, tournamentTypeLabel, tournamentTypeValue);
    }
    // getResourceName turns the int id into its full resource name for the message, so the error
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
