/*
 * Holds typed references to the seventeen child views of the cashout returns and fee layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree from
 * R.layout.include_cashout_returns_fee_dark and hand it to bind. bind looks up each child by ID in
 * a fixed order and calls the private constructor only after every lookup has succeeded, so an
 * instance exists only when all views were found. Callers then read the public final fields
 * directly. No code here sets text, images or visibility.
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

public final class IncludeCashoutReturnsFeeDarkBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is typed as LinearLayout because bind casts the view it is
   * given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once the object exists, because bind reaches the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final AppCompatImageButton btnTaxBreakdown;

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

  @NonNull
  public final AppCompatTextView tvBonusTaxInfo;

  @NonNull
  public final AppCompatTextView tvTaxAbsorbed;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references and makes no checks of its own.
   */
  private IncludeCashoutReturnsFeeDarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnTaxBreakdown, @NonNull ConstraintLayout clBetWinnings,
      @NonNull ConstraintLayout clFeesHolder, @NonNull FrameLayout flBetFeesSeparator,
      @NonNull FrameLayout flTaxAbsorbed, @NonNull ImageView ivBetslipOffer,
      @NonNull TextView tvBetAmount, @NonNull TextView tvBetAmountTitle,
      @NonNull TextView tvBetFees, @NonNull TextView tvBetFeesTitle, @NonNull TextView tvBetTaxback,
      @NonNull TextView tvBetWinnings, @NonNull TextView tvBetWinningsTitle,
      @NonNull TextView tvBetslipOfferAmount, @NonNull TextView tvBetslipOfferPercentage,
      @NonNull AppCompatTextView tvBonusTaxInfo, @NonNull AppCompatTextView tvTaxAbsorbed) {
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

  /**
   * Returns the same LinearLayout that was passed to bind; after the one-argument inflate, the
   * caller must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the layout root's layout_ attributes get no
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static IncludeCashoutReturnsFeeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCashoutReturnsFeeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; the parent is still passed so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.include_cashout_returns_fee_dark, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCashoutReturnsFeeDarkBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first view that was not
    // found, and that is the ID the error message reports.
    int id;
    // Labelled block: any failed lookup breaks out of it, skipping the constructor and falling
    // through to the exception below. Only a full pass reaches the return.
    missingId: {
      // Lookups run in this fixed order, so if both btn_tax_breakdown and tv_tax_absorbed are
      // absent, the error names btn_tax_breakdown.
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

      // The cast runs after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new IncludeCashoutReturnsFeeDarkBinding((LinearLayout) rootView, btnTaxBreakdown,
          clBetWinnings, clFeesHolder, flBetFeesSeparator, flTaxAbsorbed, ivBetslipOffer,
          tvBetAmount, tvBetAmountTitle, tvBetFees, tvBetFeesTitle, tvBetTaxback, tvBetWinnings,
          tvBetWinningsTitle, tvBetslipOfferAmount, tvBetslipOfferPercentage, tvBonusTaxInfo,
          tvTaxAbsorbed);
    }
    // Reached only through a break, so id is always assigned here; getResourceName turns the
    // numeric ID into its package:type/entry form, for example ending in id/tv_bet_fees, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
