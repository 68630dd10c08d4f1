/*
 * Gives typed access to the frame root of the selection_light_comfort_v2 layout and to an odds
 * container, a selection button, a title and two odds text views. Both inflate overloads lead to
 * bind, which checks five child ids in order and throws on the first that is absent.
 * sflSelectionHolder is filled from the root rather than by id. Because of this it always refers
 * to the same FrameLayout that getRoot returns.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class SelectionLightComfortV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout selectionOddsContainer;

  @NonNull
  public final SelectionButton sflSelection;

  /**
   * Not a child view: bind assigns the root itself here, so changing this field's view changes the
   * root.
   */
  @NonNull
  public final FrameLayout sflSelectionHolder;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final TextView tvSelectionOriginalOdds;

  @NonNull
  public final AppCompatTextView tvSelectionTitle;

  /**
   * Only bind calls this, after all five lookups succeeded, so each field is non-null.
   */
  private SelectionLightComfortV2Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout selectionOddsContainer, @NonNull SelectionButton sflSelection,
      @NonNull FrameLayout sflSelectionHolder, @NonNull TextView tvSelectionOdds,
      @NonNull TextView tvSelectionOriginalOdds, @NonNull AppCompatTextView tvSelectionTitle) {
    this.rootView = rootView;
    this.selectionOddsContainer = selectionOddsContainer;
    this.sflSelection = sflSelection;
    this.sflSelectionHolder = sflSelectionHolder;
    this.tvSelectionOdds = tvSelectionOdds;
    this.tvSelectionOriginalOdds = tvSelectionOriginalOdds;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that sflSelectionHolder also refers to.
    return rootView;
  }

  @NonNull
  public static SelectionLightComfortV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionLightComfortV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added afterwards. With a true
    // flag, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.selection_light_comfort_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionLightComfortV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if tv_selection_title is the only missing view, all earlier lookups pass, id ends
    // as R.id.tv_selection_title, and the message names that id.
    missingId: {
      id = R.id.selection_odds_container;
      RelativeLayout selectionOddsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionOddsContainer == null) {
        break missingId;
      }

      id = R.id.sfl_selection;
      SelectionButton sflSelection = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection == null) {
        break missingId;
      }

      // This step sets no id, so a missing holder can never be reported. A non-FrameLayout root
      // throws ClassCastException instead.
      FrameLayout sflSelectionHolder = (FrameLayout) rootView;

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

      id = R.id.tv_selection_title;
      AppCompatTextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      return new SelectionLightComfortV2Binding((FrameLayout) rootView, selectionOddsContainer,
          sflSelection, sflSelectionHolder, tvSelectionOdds, tvSelectionOriginalOdds,
          tvSelectionTitle);
    }
    // Converts the id to its package:type/entry resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
