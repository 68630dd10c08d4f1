/*
 * Binds a row made of a root FrameLayout and a clickable delete-icon frame below it, giving
 * callers both as fields. inflate creates the tree from include_betslip_inner_leg_row_disable_fake
 * and passes it to bind. bind requires the delete-icon child and throws with its resource name if
 * it is absent. The root is exposed twice, through getRoot and through flBetslipDisableInnerLeg.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class IncludeBetslipInnerLegRowDisableFakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickableFrameLayout cflDeleteIconFakeInnerLeg;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flBetslipDisableInnerLeg;

  private IncludeBetslipInnerLegRowDisableFakeBinding(@NonNull FrameLayout rootView,
      @NonNull ClickableFrameLayout cflDeleteIconFakeInnerLeg,
      @NonNull FrameLayout flBetslipDisableInnerLeg) {
    this.rootView = rootView;
    this.cflDeleteIconFakeInnerLeg = cflDeleteIconFakeInnerLeg;
    this.flBetslipDisableInnerLeg = flBetslipDisableInnerLeg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetslipInnerLegRowDisableFakeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetslipInnerLegRowDisableFakeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes the layout params. A true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.include_betslip_inner_leg_row_disable_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetslipInnerLegRowDisableFakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports cfl_delete_icon_fake_inner_leg.
      ClickableFrameLayout cflDeleteIconFakeInnerLeg = ViewBindings.findChildViewById(rootView, id = R.id.cfl_delete_icon_fake_inner_leg);
      if (cflDeleteIconFakeInnerLeg == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the view it is given, so it is
      // cast directly. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flBetslipDisableInnerLeg = (FrameLayout) rootView;

      return new IncludeBetslipInnerLegRowDisableFakeBinding((FrameLayout) rootView,
          cflDeleteIconFakeInnerLeg, flBetslipDisableInnerLeg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
