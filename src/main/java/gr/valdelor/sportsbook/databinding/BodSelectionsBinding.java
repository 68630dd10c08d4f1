/*
 * Builds a binding for the bod_selections layout whose four children are themselves bound: one
 * SelectionExtraBinding and three SelectionV2Binding objects. Each is built by handing the found
 * child view to that type's bind. The inflate overloads inflate the layout and pass its root to
 * bind, the only caller of the private constructor, so a returned binding has all four nested
 * bindings set. If a child id is not found, bind throws, naming the first missing id.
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

public final class BodSelectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectionExtraBinding extraSelections;

  @NonNull
  public final SelectionV2Binding selectionButton1;

  @NonNull
  public final SelectionV2Binding selectionButton2;

  @NonNull
  public final SelectionV2Binding selectionButton3;

  /**
   * Receives the nested binding objects rather than raw views, so callers reach the inner views
   * through those objects.
   */
  private BodSelectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectionExtraBinding extraSelections,
      @NonNull SelectionV2Binding selectionButton1,
      @NonNull SelectionV2Binding selectionButton2,
      @NonNull SelectionV2Binding selectionButton3) {
    this.rootView = rootView;
    this.extraSelections = extraSelections;
    this.selectionButton1 = selectionButton1;
    this.selectionButton2 = selectionButton2;
    this.selectionButton3 = selectionButton3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bod_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodSelectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Each nested bind runs right after its lookup succeeds and before the next id is tried, so
    // extra_selections is bound before selection_button_1 is even looked up.
    missingId: {
      id = R.id.extra_selections;
      View extraSelections = ViewBindings.findChildViewById(rootView, id);
      if (extraSelections == null) {
        break missingId;
      }
      SelectionExtraBinding binding_extraSelections = SelectionExtraBinding.bind(extraSelections);

      id = R.id.selection_button_1;
      View selectionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton1 == null) {
        break missingId;
      }
      SelectionV2Binding binding_selectionButton1 = SelectionV2Binding.bind(selectionButton1);

      id = R.id.selection_button_2;
      View selectionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton2 == null) {
        break missingId;
      }
      SelectionV2Binding binding_selectionButton2 = SelectionV2Binding.bind(selectionButton2);

      id = R.id.selection_button_3;
      View selectionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton3 == null) {
        break missingId;
      }
      SelectionV2Binding binding_selectionButton3 = SelectionV2Binding.bind(selectionButton3);

      // Reached only when all four children were found; the root must be a ConstraintLayout for
      // the cast to pass.
      return new BodSelectionsBinding((ConstraintLayout) rootView, binding_extraSelections,
          binding_selectionButton1, binding_selectionButton2, binding_selectionButton3);
    }
    // The id left from the last assignment names the first child that was not found, for example
    // selection_button_2 when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
