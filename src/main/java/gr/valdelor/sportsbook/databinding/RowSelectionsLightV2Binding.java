/*
 * Binds row_selections_light_v2, whose root is a ConstraintLayout containing three slots with ids
 * selection1 to selection3, each wrapped in a SelectionLightComfortV2Binding. Both inflate
 * overloads lead into bind. bind casts the root, then finds and wraps the slots one at a time,
 * returning a binding only when all three exist. The first absent slot ends the search and is
 * reported by its resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSelectionsLightV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root ConstraintLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llSelectionHolder;

  @NonNull
  public final SelectionLightComfortV2Binding selection1;

  @NonNull
  public final SelectionLightComfortV2Binding selection2;

  @NonNull
  public final SelectionLightComfortV2Binding selection3;

  private RowSelectionsLightV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llSelectionHolder,
      @NonNull SelectionLightComfortV2Binding selection1,
      @NonNull SelectionLightComfortV2Binding selection2,
      @NonNull SelectionLightComfortV2Binding selection3) {
    this.rootView = rootView;
    this.llSelectionHolder = llSelectionHolder;
    this.selection1 = selection1;
    this.selection2 = selection2;
    this.selection3 = selection3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectionsLightV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsLightV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, so passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.row_selections_light_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. That cast runs before the first lookup, so a different root
   * type throws ClassCastException before any id is checked.
   */
  @NonNull
  public static RowSelectionsLightV2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Checks run in the order selection1, selection2, selection3. With selection1 missing, id
    // stays R.id.selection1, no nested binding is created, and the other two slots are not
    // searched.
    missingId: {
      ConstraintLayout llSelectionHolder = (ConstraintLayout) rootView;

      id = R.id.selection1;
      View selection1 = ViewBindings.findChildViewById(rootView, id);
      if (selection1 == null) {
        break missingId;
      }
      SelectionLightComfortV2Binding binding_selection1 = SelectionLightComfortV2Binding.bind(selection1);

      id = R.id.selection2;
      View selection2 = ViewBindings.findChildViewById(rootView, id);
      if (selection2 == null) {
        break missingId;
      }
      SelectionLightComfortV2Binding binding_selection2 = SelectionLightComfortV2Binding.bind(selection2);

      id = R.id.selection3;
      View selection3 = ViewBindings.findChildViewById(rootView, id);
      if (selection3 == null) {
        break missingId;
      }
      SelectionLightComfortV2Binding binding_selection3 = SelectionLightComfortV2Binding.bind(selection3);

      return new RowSelectionsLightV2Binding((ConstraintLayout) rootView, llSelectionHolder,
          binding_selection1, binding_selection2, binding_selection3);
    }
    // getResourceName gives a package:type/entry string, so the message ends with, for example,
    // id/selection3 when only the third slot is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
