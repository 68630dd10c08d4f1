/*
 * Binds the row_outright_selection layout: a root frame holding a project SelectionButton plus
 * odds and title text views. Every inflate path ends in bind. bind takes the holder from the root
 * itself and searches for the other three children in order. It returns a binding only when all of
 * them are present; otherwise it throws with the first missing id.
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

public final class RowOutrightSelectionBinding implements ViewBinding {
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

  private RowOutrightSelectionBinding(@NonNull FrameLayout rootView,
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
  public static RowOutrightSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOutrightSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; with attachToParent true the row is added to parent
    // below, which must not be null.
    View root = inflater.inflate(R.layout.row_outright_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutrightSelectionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // A break from any lookup skips the return and lands on the throw, with id naming the child
    // that was not found.
    missingId: {
      // flSelectionHolder is the root itself, so this cast runs before any search and throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flSelectionHolder = (FrameLayout) rootView;

      id = R.id.sfl_selection;
      // The selection button is searched by its own id inside the root; the layout must declare it
      // as SelectionButton or a subclass for the field type to hold.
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
      // The title is typed as AppCompatTextView while the odds use plain TextView, so the layout
      // must use a matching class for each id.
      AppCompatTextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as flSelectionHolder, so getRoot and the holder
      // field return the same object.
      return new RowOutrightSelectionBinding((FrameLayout) rootView, flSelectionHolder,
          sflSelection, tvSelectionOdds, tvSelectionTitle);
    }
    // For example, if only tv_selection_odds is absent, the button lookup passes, id is then set
    // to the odds id, and this line names tv_selection_odds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
