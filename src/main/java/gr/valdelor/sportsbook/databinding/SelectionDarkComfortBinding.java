/*
 * Binds a selection tile: a FrameLayout root holding a racing-number image, a SelectionButton, an
 * odds container, odds text and title text. inflate builds R.layout.selection_dark_comfort and
 * passes the root to bind. bind finds each child by id and returns a binding whose fields never
 * change, or throws naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class SelectionDarkComfortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a required view, so the layout must contain iv_racing_number even where no racing
   * number is shown.
   */
  @NonNull
  public final ImageView ivRacingNumber;

  @NonNull
  public final RelativeLayout selectionOddsContainer;

  @NonNull
  public final SelectionButton sflSelection;

  /**
   * Holds the same FrameLayout as rootView, so changing this field's properties changes the root.
   */
  @NonNull
  public final FrameLayout sflSelectionHolder;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final AppCompatTextView tvSelectionTitle;

  private SelectionDarkComfortBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRacingNumber, @NonNull RelativeLayout selectionOddsContainer,
      @NonNull SelectionButton sflSelection, @NonNull FrameLayout sflSelectionHolder,
      @NonNull TextView tvSelectionOdds, @NonNull AppCompatTextView tvSelectionTitle) {
    this.rootView = rootView;
    this.ivRacingNumber = ivRacingNumber;
    this.selectionOddsContainer = selectionOddsContainer;
    this.sflSelection = sflSelection;
    this.sflSelectionHolder = sflSelectionHolder;
    this.tvSelectionOdds = tvSelectionOdds;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionDarkComfortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionDarkComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the tile rather than the parent, which bind casts. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.selection_dark_comfort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionDarkComfortBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_racing_number, selection_odds_container, sfl_selection,
    // tv_selection_odds, tv_selection_title. Each check writes id first, so a break always reports
    // the one that failed.
    missingId: {
      id = R.id.iv_racing_number;
      ImageView ivRacingNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivRacingNumber == null) {
        break missingId;
      }

      id = R.id.selection_odds_container;
      RelativeLayout selectionOddsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionOddsContainer == null) {
        break missingId;
      }

      id = R.id.sfl_selection;
      // The found view is assigned as a SelectionButton, so a view with this id of another type
      // fails with ClassCastException rather than a missing-view error.
      SelectionButton sflSelection = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout is detected only after
      // the first three children are found.
      FrameLayout sflSelectionHolder = (FrameLayout) rootView;

      id = R.id.tv_selection_odds;
      TextView tvSelectionOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOdds == null) {
        break missingId;
      }

      id = R.id.tv_selection_title;
      AppCompatTextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      return new SelectionDarkComfortBinding((FrameLayout) rootView, ivRacingNumber,
          selectionOddsContainer, sflSelection, sflSelectionHolder, tvSelectionOdds,
          tvSelectionTitle);
    }
    // For example, with every child present except tv_selection_title, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
