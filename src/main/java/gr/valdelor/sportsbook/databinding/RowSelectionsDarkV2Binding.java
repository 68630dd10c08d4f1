/*
 * Binds row_selections_dark_v2, whose root LinearLayout holds three children with ids selection1
 * to selection3, each wrapped in its own SelectionDarkComfortV2Binding. bind casts the root, then
 * finds and wraps the three children in order. The returned binding gives access both to the row
 * container and to each slot through its nested binding. If any slot is absent, construction stops
 * and the first missing id is reported by name.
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

public final class RowSelectionsDarkV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectionHolder;

  @NonNull
  public final SelectionDarkComfortV2Binding selection1;

  @NonNull
  public final SelectionDarkComfortV2Binding selection2;

  @NonNull
  public final SelectionDarkComfortV2Binding selection3;

  private RowSelectionsDarkV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectionHolder, @NonNull SelectionDarkComfortV2Binding selection1,
      @NonNull SelectionDarkComfortV2Binding selection2,
      @NonNull SelectionDarkComfortV2Binding selection3) {
    this.rootView = rootView;
    this.llSelectionHolder = llSelectionHolder;
    this.selection1 = selection1;
    this.selection2 = selection2;
    this.selection3 = selection3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectionsDarkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsDarkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_selections_dark_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. The cast runs before any lookup, so a wrong root type fails with
   * ClassCastException ahead of any missing-id report.
   */
  @NonNull
  public static RowSelectionsDarkV2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each child's nested binding is built right after that child is found and before the next one
    // is searched. With selection2 absent, selection1 has already been wrapped, the break leaves
    // id equal to R.id.selection2, and selection3 is never looked up.
    missingId: {
      LinearLayout llSelectionHolder = (LinearLayout) rootView;

      id = R.id.selection1;
      View selection1 = ViewBindings.findChildViewById(rootView, id);
      if (selection1 == null) {
        break missingId;
      }
      SelectionDarkComfortV2Binding binding_selection1 = SelectionDarkComfortV2Binding.bind(selection1);

      id = R.id.selection2;
      View selection2 = ViewBindings.findChildViewById(rootView, id);
      if (selection2 == null) {
        break missingId;
      }
      SelectionDarkComfortV2Binding binding_selection2 = SelectionDarkComfortV2Binding.bind(selection2);

      id = R.id.selection3;
      View selection3 = ViewBindings.findChildViewById(rootView, id);
      if (selection3 == null) {
        break missingId;
      }
      SelectionDarkComfortV2Binding binding_selection3 = SelectionDarkComfortV2Binding.bind(selection3);

      return new RowSelectionsDarkV2Binding((LinearLayout) rootView, llSelectionHolder,
          binding_selection1, binding_selection2, binding_selection3);
    }
    // Reached only through a break, so id here is one of the three selection ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
