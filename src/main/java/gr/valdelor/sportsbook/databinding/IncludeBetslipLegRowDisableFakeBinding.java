/*
 * Binds the include_betslip_leg_row_disable_fake layout, whose FrameLayout root is also exposed as
 * flBetslipDisable, next to one required child, cflDeleteIconFake. Both inflate overloads lead to
 * bind, which throws if that child is missing.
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

public final class IncludeBetslipLegRowDisableFakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickableFrameLayout cflDeleteIconFake;

  /**
   * Same object as the root: bind casts rootView and passes it both for this field and for
   * rootView.
   */
  @NonNull
  public final FrameLayout flBetslipDisable;

  private IncludeBetslipLegRowDisableFakeBinding(@NonNull FrameLayout rootView,
      @NonNull ClickableFrameLayout cflDeleteIconFake, @NonNull FrameLayout flBetslipDisable) {
    this.rootView = rootView;
    this.cflDeleteIconFake = cflDeleteIconFake;
    this.flBetslipDisable = flBetslipDisable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetslipLegRowDisableFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetslipLegRowDisableFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_betslip_leg_row_disable_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetslipLegRowDisableFakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cfl_delete_icon_fake;
      ClickableFrameLayout cflDeleteIconFake = ViewBindings.findChildViewById(rootView, id);
      if (cflDeleteIconFake == null) {
        break missingId;
      }

      // No lookup is done, because the root itself is this view. A root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout flBetslipDisable = (FrameLayout) rootView;

      return new IncludeBetslipLegRowDisableFakeBinding((FrameLayout) rootView, cflDeleteIconFake,
          flBetslipDisable);
    }
    // Reachable only when cfl_delete_icon_fake is absent, since it is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
