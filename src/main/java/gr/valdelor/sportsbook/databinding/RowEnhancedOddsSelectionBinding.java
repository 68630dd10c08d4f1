/*
 * Wraps the inflated row_enhanced_odds_selection layout in an object whose final fields point
 * straight at its views, so callers skip repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each required child by id and returns a fully
 * populated binding, or throws naming the first id it could not find. The FrameLayout root is also
 * exposed as cvMarketSelection.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class RowEnhancedOddsSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view: bind casts rootView again rather than looking up a child.
   */
  @NonNull
  public final FrameLayout cvMarketSelection;

  @NonNull
  public final SelectionButton sflSelection;

  @NonNull
  public final AppCompatTextView tvSelectionName;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final TextView tvSelectionOriginalOdds;

  private RowEnhancedOddsSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvMarketSelection, @NonNull SelectionButton sflSelection,
      @NonNull AppCompatTextView tvSelectionName, @NonNull TextView tvSelectionOdds,
      @NonNull TextView tvSelectionOriginalOdds) {
    this.rootView = rootView;
    this.cvMarketSelection = cvMarketSelection;
    this.sflSelection = sflSelection;
    this.tvSelectionName = tvSelectionName;
    this.tvSelectionOdds = tvSelectionOdds;
    this.tvSelectionOriginalOdds = tvSelectionOriginalOdds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEnhancedOddsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the row is added to it directly.
   */
  @NonNull
  public static RowEnhancedOddsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params, but returns the layout root
    // itself rather than parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.row_enhanced_odds_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups run in the order shown, so if tv_selection_name and tv_selection_odds are both
   * absent, the error names only tv_selection_name. A root that is not a FrameLayout fails with
   * ClassCastException before any lookup.
   */
  @NonNull
  public static RowEnhancedOddsSelectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      FrameLayout cvMarketSelection = (FrameLayout) rootView;

      id = R.id.sfl_selection;
      SelectionButton sflSelection = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection == null) {
        break missingId;
      }

      id = R.id.tv_selection_name;
      AppCompatTextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      id = R.id.tv_selection_odds;
      TextView tvSelectionOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOdds == null) {
        break missingId;
      }

      id = R.id.tv_selection_original_odds;
      TextView tvSelectionOriginalOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOriginalOdds == null) {
        break missingId;
      }

      return new RowEnhancedOddsSelectionBinding((FrameLayout) rootView, cvMarketSelection,
          sflSelection, tvSelectionName, tvSelectionOdds, tvSelectionOriginalOdds);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/sfl_selection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
