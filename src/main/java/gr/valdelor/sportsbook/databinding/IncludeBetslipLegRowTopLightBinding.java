/*
 * Binds the include_betslip_leg_row_top_light layout: a FrameLayout root with two required plain
 * View children, inner_leg_separator and v_warning_inner_leg. Inflation goes through bind, which
 * looks them up in that order and throws, naming the first one missing.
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

import gr.valdelor.sportsbook.R;

public final class IncludeBetslipLegRowTopLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View innerLegSeparator;

  @NonNull
  public final View vWarningInnerLeg;

  private IncludeBetslipLegRowTopLightBinding(@NonNull FrameLayout rootView,
      @NonNull View innerLegSeparator, @NonNull View vWarningInnerLeg) {
    this.rootView = rootView;
    this.innerLegSeparator = innerLegSeparator;
    this.vWarningInnerLeg = vWarningInnerLeg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetslipLegRowTopLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetslipLegRowTopLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.include_betslip_leg_row_top_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetslipLegRowTopLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the dark top row, no nested layout is looked up; only these two ids are required.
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

      // The root is cast to FrameLayout, so binding a view tree with another root type throws
      // ClassCastException.
      return new IncludeBetslipLegRowTopLightBinding((FrameLayout) rootView, innerLegSeparator,
          vWarningInnerLeg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
