/*
 * Binds row_selections_outright_dark_v2, a ConstraintLayout row with four children. One is an
 * extra_selections view wrapped in a SelectionExtraBinding; the other three are slots selection1
 * to selection3, each wrapped in a SelectionDarkComfortV2Binding. bind resolves them in that
 * order, builds each nested binding as soon as its view is found, and returns a binding only when
 * all four exist. No separate holder field is exposed; the container is reached through getRoot.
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

public final class RowSelectionsOutrightDarkV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectionExtraBinding extraSelections;

  @NonNull
  public final SelectionDarkComfortV2Binding selection1;

  @NonNull
  public final SelectionDarkComfortV2Binding selection2;

  @NonNull
  public final SelectionDarkComfortV2Binding selection3;

  private RowSelectionsOutrightDarkV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SelectionExtraBinding extraSelections,
      @NonNull SelectionDarkComfortV2Binding selection1,
      @NonNull SelectionDarkComfortV2Binding selection2,
      @NonNull SelectionDarkComfortV2Binding selection3) {
    this.rootView = rootView;
    this.extraSelections = extraSelections;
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
  public static RowSelectionsOutrightDarkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsOutrightDarkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, so passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.row_selections_outright_dark_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens only in the final constructor call, after all four lookups succeed, so
   * missing children are reported before a wrong root type can raise ClassCastException.
   */
  @NonNull
  public static RowSelectionsOutrightDarkV2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Checks run in the order extra_selections, selection1, selection2, selection3. If
    // extra_selections exists but selection1 does not, one SelectionExtraBinding has already been
    // made, id equals R.id.selection1, and the last two slots are never searched.
    missingId: {
      id = R.id.extra_selections;
      View extraSelections = ViewBindings.findChildViewById(rootView, id);
      if (extraSelections == null) {
        break missingId;
      }
      SelectionExtraBinding binding_extraSelections = SelectionExtraBinding.bind(extraSelections);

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

      return new RowSelectionsOutrightDarkV2Binding((ConstraintLayout) rootView,
          binding_extraSelections, binding_selection1, binding_selection2, binding_selection3);
    }
    // The message carries the full resource name, ending in id/ plus the missing view's id, such
    // as id/selection2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
