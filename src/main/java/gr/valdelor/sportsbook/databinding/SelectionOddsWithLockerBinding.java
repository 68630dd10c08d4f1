/*
 * Gives typed access to the ConstraintLayout root of the selection_odds_with_locker layout and to
 * its lock frame, selection button and odds text. Both inflate overloads end in bind, which checks
 * three child ids in a fixed order and throws, naming the first one missing. cvMarketSelection is
 * the root itself, so it and getRoot return the same view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class SelectionOddsWithLockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set in bind by casting the root, not found by id.
   */
  @NonNull
  public final ConstraintLayout cvMarketSelection;

  @NonNull
  public final FrameLayout llLock;

  @NonNull
  public final SelectionButton sflSelection;

  @NonNull
  public final TextView tvSelectionOdds;

  /**
   * Only bind builds instances, and only once all three children were found.
   */
  private SelectionOddsWithLockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMarketSelection, @NonNull FrameLayout llLock,
      @NonNull SelectionButton sflSelection, @NonNull TextView tvSelectionOdds) {
    this.rootView = rootView;
    this.cvMarketSelection = cvMarketSelection;
    this.llLock = llLock;
    this.sflSelection = sflSelection;
    this.tvSelectionOdds = tvSelectionOdds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionOddsWithLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionOddsWithLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root itself. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.selection_odds_with_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionOddsWithLockerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // No id is set for this step. A root of another type throws ClassCastException here, before
      // the lock frame is searched.
      ConstraintLayout cvMarketSelection = (ConstraintLayout) rootView;

      // Example: if ll_lock is missing, the block is left with id as R.id.ll_lock, and the button
      // and odds text are not looked up.
      id = R.id.ll_lock;
      FrameLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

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

      return new SelectionOddsWithLockerBinding((ConstraintLayout) rootView, cvMarketSelection,
          llLock, sflSelection, tvSelectionOdds);
    }
    // Maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
