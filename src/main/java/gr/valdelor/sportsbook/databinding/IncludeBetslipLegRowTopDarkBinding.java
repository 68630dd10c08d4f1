/*
 * Binds the include_betslip_leg_row_top_dark layout: a LinearLayout root holding a nested layout
 * and two plain views. The nested layout is not kept as a view. bind hands it to
 * LayoutMatchComboSelectionsHolderDarkBinding.bind and stores the binding that comes back, so its
 * own children are reached through incMatchComboSelectionHolder. Lookups run in field order, and
 * the first absent id is the one reported.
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

public final class IncludeBetslipLegRowTopDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view found under inc_match_combo_selection_holder, not that
   * view itself.
   */
  @NonNull
  public final LayoutMatchComboSelectionsHolderDarkBinding incMatchComboSelectionHolder;

  @NonNull
  public final View innerLegSeparator;

  @NonNull
  public final View vWarningInnerLeg;

  private IncludeBetslipLegRowTopDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMatchComboSelectionsHolderDarkBinding incMatchComboSelectionHolder,
      @NonNull View innerLegSeparator, @NonNull View vWarningInnerLeg) {
    this.rootView = rootView;
    this.incMatchComboSelectionHolder = incMatchComboSelectionHolder;
    this.innerLegSeparator = innerLegSeparator;
    this.vWarningInnerLeg = vWarningInnerLeg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetslipLegRowTopDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetslipLegRowTopDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.include_betslip_leg_row_top_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetslipLegRowTopDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_match_combo_selection_holder;
      View incMatchComboSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (incMatchComboSelectionHolder == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before inner_leg_separator or v_warning_inner_leg are checked.
      LayoutMatchComboSelectionsHolderDarkBinding binding_incMatchComboSelectionHolder = LayoutMatchComboSelectionsHolderDarkBinding.bind(incMatchComboSelectionHolder);

      id = R.id.inner_leg_separator;
      View innerLegSeparator = ViewBindings.findChildViewById(rootView, id);
      if (innerLegSeparator == null) {
        break missingId;
      }

      id = R.id.v_warning_inner_leg;
      View vWarningInnerLeg = ViewBindings.findChildViewById(rootView, id);
      if (vWarningInnerLeg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all lookups have passed.
      return new IncludeBetslipLegRowTopDarkBinding((LinearLayout) rootView,
          binding_incMatchComboSelectionHolder, innerLegSeparator, vWarningInnerLeg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
