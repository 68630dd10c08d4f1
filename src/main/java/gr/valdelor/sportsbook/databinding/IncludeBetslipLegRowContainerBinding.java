/*
 * Binds the include_betslip_leg_row_container layout, whose root must be a LinearLayout, and wraps
 * its one required child in a nested LayoutMatchComboSelectionsHolderBinding. Both inflate
 * overloads funnel into bind, which either returns the root and nested binding together or throws,
 * naming the missing id.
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

public final class IncludeBetslipLegRowContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMatchComboSelectionsHolderBinding incMatchComboSelectionHolder;

  private IncludeBetslipLegRowContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMatchComboSelectionsHolderBinding incMatchComboSelectionHolder) {
    this.rootView = rootView;
    this.incMatchComboSelectionHolder = incMatchComboSelectionHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetslipLegRowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetslipLegRowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view, so the explicit addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.include_betslip_leg_row_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetslipLegRowContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_match_combo_selection_holder;
      View incMatchComboSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (incMatchComboSelectionHolder == null) {
        break missingId;
      }
      // The child found by id is passed to the nested binding's bind, so that binding is rooted at
      // this child rather than at this layout's root.
      LayoutMatchComboSelectionsHolderBinding binding_incMatchComboSelectionHolder = LayoutMatchComboSelectionsHolderBinding.bind(incMatchComboSelectionHolder);

      // The cast throws ClassCastException if rootView is not a LinearLayout, which getRoot's
      // return type requires.
      return new IncludeBetslipLegRowContainerBinding((LinearLayout) rootView, binding_incMatchComboSelectionHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
