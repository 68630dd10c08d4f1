/*
 * Gives typed access to the frame root of the selection_light_comfort_only_odds layout and to its
 * card, selection button, odds text and suspended frame. Both inflate overloads end in bind, which
 * looks up four child ids in a fixed order and throws, naming the first missing one.
 * flSelectionHolder is the root itself, not a separate child, so it and getRoot return the same
 * view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class SelectionLightComfortOnlyOddsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cvMarketSelection;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final FrameLayout flSelectionHolder;

  @NonNull
  public final SelectionButton sflSelection;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final FrameLayout viewSuspended;

  /**
   * Private, so bind is the only caller, and it never passes a null view.
   */
  private SelectionLightComfortOnlyOddsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvMarketSelection, @NonNull FrameLayout flSelectionHolder,
      @NonNull SelectionButton sflSelection, @NonNull TextView tvSelectionOdds,
      @NonNull FrameLayout viewSuspended) {
    this.rootView = rootView;
    this.cvMarketSelection = cvMarketSelection;
    this.flSelectionHolder = flSelectionHolder;
    this.sflSelection = sflSelection;
    this.tvSelectionOdds = tvSelectionOdds;
    this.viewSuspended = viewSuspended;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionLightComfortOnlyOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionLightComfortOnlyOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, before bind, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selection_light_comfort_only_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionLightComfortOnlyOddsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if cv_market_selection is missing, the first break leaves id at
    // R.id.cv_market_selection, and none of the later lookups run.
    missingId: {
      id = R.id.cv_market_selection;
      MaterialCardView cvMarketSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketSelection == null) {
        break missingId;
      }

      // The cast comes after the card lookup, so a missing card is reported before a wrong root
      // type can throw ClassCastException.
      FrameLayout flSelectionHolder = (FrameLayout) rootView;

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

      id = R.id.view_suspended;
      FrameLayout viewSuspended = ViewBindings.findChildViewById(rootView, id);
      if (viewSuspended == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and once as flSelectionHolder.
      return new SelectionLightComfortOnlyOddsBinding((FrameLayout) rootView, cvMarketSelection,
          flSelectionHolder, sflSelection, tvSelectionOdds, viewSuspended);
    }
    // Resolves the int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
