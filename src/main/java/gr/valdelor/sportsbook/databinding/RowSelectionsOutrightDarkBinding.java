/*
 * Binds row_selections_outright_dark, a LinearLayout row that exposes itself as llSelectionHolder
 * plus one child with id extra_selections, wrapped in a SelectionExtraBinding. bind looks up that
 * one child, wraps it, casts the root and returns. Because there is only one lookup, a missing-id
 * error can only name extra_selections.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSelectionsOutrightDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the child view found under R.id.extra_selections, not from the root.
   */
  @NonNull
  public final SelectionExtraBinding extraSelections;

  @NonNull
  public final LinearLayout llSelectionHolder;

  private RowSelectionsOutrightDarkBinding(@NonNull LinearLayout rootView,
      @NonNull SelectionExtraBinding extraSelections,
      @NonNull LinearLayout llSelectionHolder) {
    this.rootView = rootView;
    this.extraSelections = extraSelections;
    this.llSelectionHolder = llSelectionHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectionsOutrightDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsOutrightDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_selections_outright_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectionsOutrightDarkBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The lookup runs before the root cast here, so a layout lacking extra_selections reports that
    // missing id even when the root is also not a LinearLayout.
    missingId: {
      id = R.id.extra_selections;
      View extraSelections = ViewBindings.findChildViewById(rootView, id);
      if (extraSelections == null) {
        break missingId;
      }
      SelectionExtraBinding binding_extraSelections = SelectionExtraBinding.bind(extraSelections);

      LinearLayout llSelectionHolder = (LinearLayout) rootView;

      return new RowSelectionsOutrightDarkBinding((LinearLayout) rootView, binding_extraSelections,
          llSelectionHolder);
    }
    // Reached only through the single break, so the message names extra_selections.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
