/*
 * Binds the betslip_match_combo_combo_matchcombo_row_bet_part layout, whose root is a CardView,
 * and nests bindings for two included layouts. bind looks up each include by ID and hands it to
 * that include's own bind, then finds superkombi_legs and v_warning. inflate builds the tree and
 * ends in bind, and the result only holds references.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BetslipMatchComboComboMatchcomboRowBetPartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Built by passing the inc_bb_booster_toggle view to IncludeBetBuilderBoosterToggleBinding.bind,
   * so that include's own required children are checked in the same pass.
   */
  @NonNull
  public final IncludeBetBuilderBoosterToggleBinding incBbBoosterToggle;

  @NonNull
  public final IncludeBetslipLegRowTopLightBinding incLegContent;

  /**
   * Same object as rootView; it is taken from the root because findChildViewById never matches the
   * root itself.
   */
  @NonNull
  public final CardView llBetRowContainer;

  @NonNull
  public final LinearLayout superkombiLegs;

  @NonNull
  public final View vWarning;

  private BetslipMatchComboComboMatchcomboRowBetPartBinding(@NonNull CardView rootView,
      @NonNull IncludeBetBuilderBoosterToggleBinding incBbBoosterToggle,
      @NonNull IncludeBetslipLegRowTopLightBinding incLegContent,
      @NonNull CardView llBetRowContainer, @NonNull LinearLayout superkombiLegs,
      @NonNull View vWarning) {
    this.rootView = rootView;
    this.incBbBoosterToggle = incBbBoosterToggle;
    this.incLegContent = incLegContent;
    this.llBetRowContainer = llBetRowContainer;
    this.superkombiLegs = superkombiLegs;
    this.vWarning = vWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipMatchComboComboMatchcomboRowBetPartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipMatchComboComboMatchcomboRowBetPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.betslip_match_combo_combo_matchcombo_row_bet_part, parent,
        false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipMatchComboComboMatchcomboRowBetPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_bb_booster_toggle;
      View incBbBoosterToggle = ViewBindings.findChildViewById(rootView, id);
      if (incBbBoosterToggle == null) {
        break missingId;
      }
      // A child missing inside the include throws from the nested bind, naming that child's ID
      // rather than inc_bb_booster_toggle.
      IncludeBetBuilderBoosterToggleBinding binding_incBbBoosterToggle = IncludeBetBuilderBoosterToggleBinding.bind(incBbBoosterToggle);

      id = R.id.inc_leg_content;
      View incLegContent = ViewBindings.findChildViewById(rootView, id);
      if (incLegContent == null) {
        break missingId;
      }
      IncludeBetslipLegRowTopLightBinding binding_incLegContent = IncludeBetslipLegRowTopLightBinding.bind(incLegContent);

      // A root of another type throws ClassCastException here, before superkombi_legs is checked.
      CardView llBetRowContainer = (CardView) rootView;

      id = R.id.superkombi_legs;
      LinearLayout superkombiLegs = ViewBindings.findChildViewById(rootView, id);
      if (superkombiLegs == null) {
        break missingId;
      }

      id = R.id.v_warning;
      View vWarning = ViewBindings.findChildViewById(rootView, id);
      if (vWarning == null) {
        break missingId;
      }

      return new BetslipMatchComboComboMatchcomboRowBetPartBinding((CardView) rootView,
          binding_incBbBoosterToggle, binding_incLegContent, llBetRowContainer, superkombiLegs,
          vWarning);
    }
    // Reached only via break; the message can name only inc_bb_booster_toggle, inc_leg_content,
    // superkombi_legs or v_warning, whichever was first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
