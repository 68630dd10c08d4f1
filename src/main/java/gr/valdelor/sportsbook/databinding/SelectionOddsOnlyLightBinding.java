/*
 * Gives typed access to the CardView root of the selection_odds_only_light layout and to its
 * selection button, odds text and suspended frame. Both inflate overloads end in bind, which
 * checks three child ids in order and throws, naming the first one missing. cvMarketSelection is
 * the root itself, so it and getRoot return the same CardView.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class SelectionOddsOnlyLightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it by casting the root.
   */
  @NonNull
  public final CardView cvMarketSelection;

  @NonNull
  public final SelectionButton sflSelection;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final FrameLayout viewSuspended;

  /**
   * Private; bind passes only views it has already found.
   */
  private SelectionOddsOnlyLightBinding(@NonNull CardView rootView,
      @NonNull CardView cvMarketSelection, @NonNull SelectionButton sflSelection,
      @NonNull TextView tvSelectionOdds, @NonNull FrameLayout viewSuspended) {
    this.rootView = rootView;
    this.cvMarketSelection = cvMarketSelection;
    this.sflSelection = sflSelection;
    this.tvSelectionOdds = tvSelectionOdds;
    this.viewSuspended = viewSuspended;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionOddsOnlyLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionOddsOnlyLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.selection_odds_only_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionOddsOnlyLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CardView throws ClassCastException before any
      // child id is checked.
      CardView cvMarketSelection = (CardView) rootView;

      id = R.id.sfl_selection;
      SelectionButton sflSelection = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection == null) {
        break missingId;
      }

      id = R.id.tv_selection_odds;
      TextView tvSelectionOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOdds == null) {
        break missingId;
      }

      // Example: with the button and odds text found but view_suspended absent, id is
      // R.id.view_suspended at the break, and the message names it.
      id = R.id.view_suspended;
      FrameLayout viewSuspended = ViewBindings.findChildViewById(rootView, id);
      if (viewSuspended == null) {
        break missingId;
      }

      return new SelectionOddsOnlyLightBinding((CardView) rootView, cvMarketSelection, sflSelection,
          tvSelectionOdds, viewSuspended);
    }
    // Gives the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
