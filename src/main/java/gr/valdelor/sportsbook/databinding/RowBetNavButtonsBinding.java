/*
 * Binds the row_bet_nav_buttons layout, a ConstraintLayout holding tabs, several filter chips, a
 * chip group, a horizontal scroll view and an embedded onboarding card. bind looks up each
 * required child and throws on the first absent one. The onboarding card is not kept as a plain
 * view; it is wrapped by RowBetTopOnboardingBinding.bind, so its own children are reached through
 * cardviewOnboarding. inflate only creates the row view and delegates to bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class RowBetNavButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot is the card found under cardview_onboarding.
   */
  @NonNull
  public final RowBetTopOnboardingBinding cardviewOnboarding;

  @NonNull
  public final Chip chipCashoutBets;

  @NonNull
  public final Chip chipCashoutFilter;

  @NonNull
  public final ChipGroup chipGroupSettledFilters;

  @NonNull
  public final Chip chipLiveFilter;

  @NonNull
  public final Chip chipLostBets;

  @NonNull
  public final Chip chipVoidBets;

  @NonNull
  public final Chip chipWonBets;

  @NonNull
  public final HorizontalScrollView hsvSettledBetsFilters;

  /**
   * Refers to the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final BadgeTabLayout tabs;

  private RowBetNavButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowBetTopOnboardingBinding cardviewOnboarding, @NonNull Chip chipCashoutBets,
      @NonNull Chip chipCashoutFilter, @NonNull ChipGroup chipGroupSettledFilters,
      @NonNull Chip chipLiveFilter, @NonNull Chip chipLostBets, @NonNull Chip chipVoidBets,
      @NonNull Chip chipWonBets, @NonNull HorizontalScrollView hsvSettledBetsFilters,
      @NonNull ConstraintLayout relativeLayout5, @NonNull BadgeTabLayout tabs) {
    this.rootView = rootView;
    this.cardviewOnboarding = cardviewOnboarding;
    this.chipCashoutBets = chipCashoutBets;
    this.chipCashoutFilter = chipCashoutFilter;
    this.chipGroupSettledFilters = chipGroupSettledFilters;
    this.chipLiveFilter = chipLiveFilter;
    this.chipLostBets = chipLostBets;
    this.chipVoidBets = chipVoidBets;
    this.chipWonBets = chipWonBets;
    this.hsvSettledBetsFilters = hsvSettledBetsFilters;
    this.relativeLayout5 = relativeLayout5;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBetNavButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBetNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutParams come from parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_bet_nav_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBetNavButtonsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cardview_onboarding;
      // Found as a plain View because it is then handed to the nested binding, which does its own
      // typed lookups.
      View cardviewOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOnboarding == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a missing onboarding child. That
      // exception is not caught here, so its message names the inner id, not cardview_onboarding.
      RowBetTopOnboardingBinding binding_cardviewOnboarding = RowBetTopOnboardingBinding.bind(cardviewOnboarding);

      id = R.id.chip_cashout_bets;
      Chip chipCashoutBets = ViewBindings.findChildViewById(rootView, id);
      if (chipCashoutBets == null) {
        break missingId;
      }

      id = R.id.chip_cashout_filter;
      Chip chipCashoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipCashoutFilter == null) {
        break missingId;
      }

      id = R.id.chip_group_settled_filters;
      ChipGroup chipGroupSettledFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSettledFilters == null) {
        break missingId;
      }

      id = R.id.chip_live_filter;
      Chip chipLiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipLiveFilter == null) {
        break missingId;
      }

      id = R.id.chip_lost_bets;
      Chip chipLostBets = ViewBindings.findChildViewById(rootView, id);
      if (chipLostBets == null) {
        break missingId;
      }

      id = R.id.chip_void_bets;
      Chip chipVoidBets = ViewBindings.findChildViewById(rootView, id);
      if (chipVoidBets == null) {
        break missingId;
      }

      id = R.id.chip_won_bets;
      Chip chipWonBets = ViewBindings.findChildViewById(rootView, id);
      if (chipWonBets == null) {
        break missingId;
      }

      id = R.id.hsv_settled_bets_filters;
      HorizontalScrollView hsvSettledBetsFilters = ViewBindings.findChildViewById(rootView, id);
      if (hsvSettledBetsFilters == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this field can never be reported as missing; a root
      // that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout relativeLayout5 = (ConstraintLayout) rootView;

      // tabs is checked last, so a layout missing both tabs and an earlier chip reports the chip.
      id = R.id.tabs;
      BadgeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new RowBetNavButtonsBinding((ConstraintLayout) rootView, binding_cardviewOnboarding,
          chipCashoutBets, chipCashoutFilter, chipGroupSettledFilters, chipLiveFilter, chipLostBets,
          chipVoidBets, chipWonBets, hsvSettledBetsFilters, relativeLayout5, tabs);
    }
    // id still holds the value set just before the failing lookup, and getResourceName converts it
    // to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
