/*
 * Collects the seventeen child views of the include_cashout_returns_fee layout, whose root is a
 * LinearLayout, into final public fields: an image button, two ConstraintLayout groups, two
 * FrameLayouts, an image and eleven text views. The constructor is private, so instances come only
 * from inflate or bind. Bind searches for each child by id in a fixed order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. No field aliases the root, which is reachable only through getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IncludeCashoutReturnsFeeBinding implements ViewBinding {
  /**
   * The layout's root; no public field refers to it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnTaxBreakdown;

  /**
   * clBetWinnings and clFeesHolder are looked up by id like the leaf views, so each is a
   * descendant of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clBetWinnings;

  @NonNull
  public final ConstraintLayout clFeesHolder;

  @NonNull
  public final FrameLayout flBetFeesSeparator;

  @NonNull
  public final FrameLayout flTaxAbsorbed;

  @NonNull
  public final ImageView ivBetslipOffer;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView tvBetAmountTitle;

  @NonNull
  public final TextView tvBetFees;

  @NonNull
  public final TextView tvBetFeesTitle;

  @NonNull
  public final TextView tvBetTaxback;

  @NonNull
  public final TextView tvBetWinnings;

  @NonNull
  public final TextView tvBetWinningsTitle;

  @NonNull
  public final TextView tvBetslipOfferAmount;

  @NonNull
  public final TextView tvBetslipOfferPercentage;

  /**
   * The last two fields are typed AppCompatTextView. If the inflated view under that id is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvBonusTaxInfo;

  @NonNull
  public final AppCompatTextView tvTaxAbsorbed;

  private IncludeCashoutReturnsFeeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnTaxBreakdown, @NonNull ConstraintLayout clBetWinnings,
      @NonNull ConstraintLayout clFeesHolder, @NonNull FrameLayout flBetFeesSeparator,
      @NonNull FrameLayout flTaxAbsorbed, @NonNull ImageView ivBetslipOffer,
      @NonNull TextView tvBetAmount, @NonNull TextView tvBetAmountTitle,
      @NonNull TextView tvBetFees, @NonNull TextView tvBetFeesTitle,
      @NonNull TextView tvBetTaxback, @NonNull TextView tvBetWinnings,
      @NonNull TextView tvBetWinningsTitle, @NonNull TextView tvBetslipOfferAmount,
      @NonNull TextView tvBetslipOfferPercentage, @NonNull AppCompatTextView tvBonusTaxInfo,
      @NonNull AppCompatTextView tvTaxAbsorbed) {
    this.rootView = rootView;
    this.btnTaxBreakdown = btnTaxBreakdown;
    this.clBetWinnings = clBetWinnings;
    this.clFeesHolder = clFeesHolder;
    this.flBetFeesSeparator = flBetFeesSeparator;
    this.flTaxAbsorbed = flTaxAbsorbed;
    this.ivBetslipOffer = ivBetslipOffer;
    this.tvBetAmount = tvBetAmount;
    this.tvBetAmountTitle = tvBetAmountTitle;
    this.tvBetFees = tvBetFees;
    this.tvBetFeesTitle = tvBetFeesTitle;
    this.tvBetTaxback = tvBetTaxback;
    this.tvBetWinnings = tvBetWinnings;
    this.tvBetWinningsTitle = tvBetWinningsTitle;
    this.tvBetslipOfferAmount = tvBetslipOfferAmount;
    this.tvBetslipOfferPercentage = tvBetslipOfferPercentage;
    this.tvBonusTaxInfo = tvBonusTaxInfo;
    this.tvTaxAbsorbed = tvTaxAbsorbed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCashoutReturnsFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: nothing is attached and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCashoutReturnsFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the LinearLayout root bind expects.
    // Attaching happens in the next step only when attachToParent is true, which then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.include_cashout_returns_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate. The root must be a
   * LinearLayout, because the final constructor call casts it.
   */
  @NonNull
  public static IncludeCashoutReturnsFeeBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    int id;
    // Seventeen lookups run in field order, and the block is left at the first break, so later
    // views are never searched once one is missing.
    missingId: {
      id = R.id.btn_tax_breakdown;
      AppCompatImageButton btnTaxBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (btnTaxBreakdown == null) {
        break missingId;
      }

      id = R.id.cl_bet_winnings;
      ConstraintLayout clBetWinnings = ViewBindings.findChildViewById(rootView, id);
      if (clBetWinnings == null) {
        break missingId;
      }

      id = R.id.cl_fees_holder;
      ConstraintLayout clFeesHolder = ViewBindings.findChildViewById(rootView, id);
      if (clFeesHolder == null) {
        break missingId;
      }

      id = R.id.fl_bet_fees_separator;
      FrameLayout flBetFeesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (flBetFeesSeparator == null) {
        break missingId;
      }

      id = R.id.fl_tax_absorbed;
      FrameLayout flTaxAbsorbed = ViewBindings.findChildViewById(rootView, id);
      if (flTaxAbsorbed == null) {
        break missingId;
      }

      id = R.id.iv_betslip_offer;
      ImageView ivBetslipOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivBetslipOffer == null) {
        break missingId;
      }

      id = R.id.tv_bet_amount;
      TextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tv_bet_amount_title;
      TextView tvBetAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bet_fees;
      TextView tvBetFees = ViewBindings.findChildViewById(rootView, id);
      if (tvBetFees == null) {
        break missingId;
      }

      id = R.id.tv_bet_fees_title;
      TextView tvBetFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetFeesTitle == null) {
        break missingId;
      }

      id = R.id.tv_bet_taxback;
      TextView tvBetTaxback = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTaxback == null) {
        break missingId;
      }

      id = R.id.tv_bet_winnings;
      TextView tvBetWinnings = ViewBindings.findChildViewById(rootView, id);
      if (tvBetWinnings == null) {
        break missingId;
      }

      id = R.id.tv_bet_winnings_title;
      TextView tvBetWinningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetWinningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_betslip_offer_amount;
      TextView tvBetslipOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetslipOfferAmount == null) {
        break missingId;
      }

      id = R.id.tv_betslip_offer_percentage;
      TextView tvBetslipOfferPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBetslipOfferPercentage == null) {
        break missingId;
      }

      id = R.id.tv_bonus_tax_info;
      AppCompatTextView tvBonusTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTaxInfo == null) {
        break missingId;
      }

      id = R.id.tv_tax_absorbed;
      AppCompatTextView tvTaxAbsorbed = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAbsorbed == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new IncludeCashoutReturnsFeeBinding((LinearLayout) rootView, btnTaxBreakdown,
          clBetWinnings, clFeesHolder, flBetFeesSeparator, flTaxAbsorbed, ivBetslipOffer,
          tvBetAmount, tvBetAmountTitle, tvBetFees, tvBetFeesTitle, tvBetTaxback, tvBetWinnings,
          tvBetWinningsTitle, tvBetslipOfferAmount, tvBetslipOfferPercentage, tvBonusTaxInfo,
          tvTaxAbsorbed);
    }
    // Worked example: if every view up to tv_bet_fees is present but tv_bet_fees_title is absent,
    // the block is left at that check with id equal to R.id.tv_bet_fees_title. getResourceName
    // turns it into a name of the form package:id/tv_bet_fees_title, and that text is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
