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

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class SixPackSelectionV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child: this is the root cast to FrameLayout, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout flSelectionHolder;

  @NonNull
  public final SelectionButton sflSelection;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final TextView tvSelectionTitle;

  private SixPackSelectionV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelectionHolder, @NonNull SelectionButton sflSelection,
      @NonNull TextView tvSelectionOdds, @NonNull TextView tvSelectionTitle) {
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
  public static SixPackSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SixPackSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when passed, is used only for layout params at this point.
    View root = inflater.inflate(R.layout.six_pack_selection_v2, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SixPackSelectionV2Binding bind(@NonNull View rootView) {
    FrameLayout flSelectionHolder = (FrameLayout) rootView;
    int id;
    // id is updated before each lookup, so when a break jumps to the error path it names exactly
    // the view that was not found; with sfl_selection present and tv_selection_odds absent,
    // tv_selection_title is never looked up.
    missingId: {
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
      TextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      // Every child is non-null here, which matches the NonNull fields.
      return new SixPackSelectionV2Binding((FrameLayout) rootView, flSelectionHolder, sflSelection,
          tvSelectionOdds, tvSelectionTitle);
    }
    // Reports the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
