/*
 * Wraps the row_outright_selection_v2 layout in an object that holds direct references to its
 * views. The inflate overloads build the view tree and hand its root to bind. bind looks up the
 * selection button and the two text views by id and fails on the first one that is absent. The
 * root must be a FrameLayout. It is exposed both through getRoot and as flSelectionHolder, so both
 * names refer to the same view.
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

public final class RowOutrightSelectionV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelectionHolder;

  @NonNull
  public final SelectionButton sflSelection;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final AppCompatTextView tvSelectionTitle;

  private RowOutrightSelectionV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelectionHolder, @NonNull SelectionButton sflSelection,
      @NonNull TextView tvSelectionOdds, @NonNull AppCompatTextView tvSelectionTitle) {
    this.rootView = rootView;
    this.flSelectionHolder = flSelectionHolder;
    this.sflSelection = sflSelection;
    this.tvSelectionOdds = tvSelectionOdds;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOutrightSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is fixed to false, so the parent only supplies layout parameters
   * and the addView below does the attaching. If attachToParent is true, parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static RowOutrightSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_outright_selection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a null result breaks out of the labeled
   * block with id naming the first absent view in check order. For example, if only
   * tv_selection_odds is missing, the exception names that id and tv_selection_title is never
   * searched.
   */
  @NonNull
  public static RowOutrightSelectionV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as the holder frame. A root that is not a FrameLayout throws
      // ClassCastException here, before any child lookup.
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

      id = R.id.tv_selection_title;
      AppCompatTextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      return new RowOutrightSelectionV2Binding((FrameLayout) rootView, flSelectionHolder,
          sflSelection, tvSelectionOdds, tvSelectionTitle);
    }
    // Reached only through a break. It turns the remembered id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
