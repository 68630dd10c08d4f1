/*
 * Gives typed, ready-made references to the views of the bets_open_container layout, so callers
 * never look children up by ID themselves. The two inflate methods build the view tree from the
 * layout and pass its root to bind. bind resolves each required child in a fixed order, wraps
 * three included sub-layouts in their own binding classes, and hands everything to the private
 * constructor, which only stores them. Instances come only from bind, and a missing child makes
 * bind throw instead of returning a partly filled binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

/**
 * Implements ViewBinding, so getRoot exposes the card at the top of the layout; every public field
 * is final, set once in the constructor, and non-null once bind has returned.
 */
public final class BetsOpenContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView btnCancelCashoutHolder;

  @NonNull
  public final CardView btnCashoutHolder;

  @NonNull
  public final CardView btnConfirmCashoutHolder;

  @NonNull
  public final ConstraintLayout clBetsOpenHeader;

  @NonNull
  public final CardView cvCashoutConfirmationContainer;

  /**
   * Not a child view: bind fills this with the root itself, so it and rootView are always the same
   * object.
   */
  @NonNull
  public final CardView cvOpenBet;

  @NonNull
  public final FrameLayout flCashoutButtonDisable;

  /**
   * Declared as a plain View, so only generic View methods such as visibility are reachable; the
   * other separators and vFavourite are typed the same way.
   */
  @NonNull
  public final View flPartsSeperator;

  @NonNull
  public final View flRebetSeperator;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final View headerToggleSeparator;

  @NonNull
  public final ImageButton ibFavourite;

  @NonNull
  public final ImageButton ibNotification;

  /**
   * A nested binding rather than a view: bind finds the include's root by ID and wraps it, so its
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final IncludeBetsPlacementDateBinding incBetsPlacementDate;

  /**
   * Nested binding built the same way as incBetsPlacementDate, from the view found under
   * inc_cashout_return_fees.
   */
  @NonNull
  public final IncludeCashoutReturnsFeeBinding incCashoutReturnFees;

  @NonNull
  public final ImageView ivAccaBonusImage;

  @NonNull
  public final ImageView ivMissionParticipation;

  @NonNull
  public final ImageView ivSettledBetToggle;

  @NonNull
  public final LinearLayout llCashoutContainer;

  @NonNull
  public final LinearLayout llPartsContainer;

  /**
   * Nested binding wrapping the view found under msg_risk_free, built in the same lookup-then-wrap
   * step as the other includes.
   */
  @NonNull
  public final RiskFreeCashoutMessageBinding msgRiskFree;

  @NonNull
  public final TextView tvBetCollapsedText;

  @NonNull
  public final TextView tvBetLinesAmount;

  @NonNull
  public final TextView tvBetOdds;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvCashoutAmount;

  @NonNull
  public final TextView tvCashoutError;

  @NonNull
  public final TextView tvConfirmCashoutTitle;

  @NonNull
  public final TextView tvConfirmExtraMessage;

  @NonNull
  public final View vFavourite;

  /**
   * Does no lookup or checking; it relies on bind having already confirmed every argument is
   * non-null.
   */
  private BetsOpenContainerBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView btnCancelCashoutHolder, @NonNull CardView btnCashoutHolder,
      @NonNull CardView btnConfirmCashoutHolder, @NonNull ConstraintLayout clBetsOpenHeader,
      @NonNull CardView cvCashoutConfirmationContainer, @NonNull CardView cvOpenBet,
      @NonNull FrameLayout flCashoutButtonDisable, @NonNull View flPartsSeperator,
      @NonNull View flRebetSeperator, @NonNull View headerSeparator,
      @NonNull View headerToggleSeparator, @NonNull ImageButton ibFavourite,
      @NonNull ImageButton ibNotification, @NonNull IncludeBetsPlacementDateBinding incBetsPlacementDate,
      @NonNull IncludeCashoutReturnsFeeBinding incCashoutReturnFees,
      @NonNull ImageView ivAccaBonusImage, @NonNull ImageView ivMissionParticipation,
      @NonNull ImageView ivSettledBetToggle, @NonNull LinearLayout llCashoutContainer,
      @NonNull LinearLayout llPartsContainer, @NonNull RiskFreeCashoutMessageBinding msgRiskFree,
      @NonNull TextView tvBetCollapsedText, @NonNull TextView tvBetLinesAmount,
      @NonNull TextView tvBetOdds, @NonNull TextView tvBetType, @NonNull TextView tvCashoutAmount,
      @NonNull TextView tvCashoutError, @NonNull TextView tvConfirmCashoutTitle,
      @NonNull TextView tvConfirmExtraMessage, @NonNull View vFavourite) {
    this.rootView = rootView;
    this.btnCancelCashoutHolder = btnCancelCashoutHolder;
    this.btnCashoutHolder = btnCashoutHolder;
    this.btnConfirmCashoutHolder = btnConfirmCashoutHolder;
    this.clBetsOpenHeader = clBetsOpenHeader;
    this.cvCashoutConfirmationContainer = cvCashoutConfirmationContainer;
    this.cvOpenBet = cvOpenBet;
    this.flCashoutButtonDisable = flCashoutButtonDisable;
    this.flPartsSeperator = flPartsSeperator;
    this.flRebetSeperator = flRebetSeperator;
    this.headerSeparator = headerSeparator;
    this.headerToggleSeparator = headerToggleSeparator;
    this.ibFavourite = ibFavourite;
    this.ibNotification = ibNotification;
    this.incBetsPlacementDate = incBetsPlacementDate;
    this.incCashoutReturnFees = incCashoutReturnFees;
    this.ivAccaBonusImage = ivAccaBonusImage;
    this.ivMissionParticipation = ivMissionParticipation;
    this.ivSettledBetToggle = ivSettledBetToggle;
    this.llCashoutContainer = llCashoutContainer;
    this.llPartsContainer = llPartsContainer;
    this.msgRiskFree = msgRiskFree;
    this.tvBetCollapsedText = tvBetCollapsedText;
    this.tvBetLinesAmount = tvBetLinesAmount;
    this.tvBetOdds = tvBetOdds;
    this.tvBetType = tvBetType;
    this.tvCashoutAmount = tvCashoutAmount;
    this.tvCashoutError = tvCashoutError;
    this.tvConfirmCashoutTitle = tvConfirmCashoutTitle;
    this.tvConfirmExtraMessage = tvConfirmExtraMessage;
    this.vFavourite = vFavourite;
  }

  /**
   * Returns the root CardView holding all bound children, which is the view a caller adds to a
   * container or hands to an adapter.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build layout params for the root from any
   * container and the caller must attach the returned root itself.
   */
  @NonNull
  public static BetsOpenContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetsOpenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the new root,
    // with params generated by parent, instead of returning parent itself; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.bets_open_container, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built on the same root whether or not it was attached, so the returned fields
    // are valid in both cases.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CardView whose descendants include every ID checked below;
   * lookups search below rootView, not in the whole window.
   */
  @NonNull
  public static BetsOpenContainerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so it still holds the failing ID after a break; for
      // example, if btn_cancel_cashout_holder is found but btn_cashout_holder is not, id equals
      // R.id.btn_cashout_holder when control leaves the block.
      id = R.id.btn_cancel_cashout_holder;
      MaterialCardView btnCancelCashoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCashoutHolder == null) {
        break missingId;
      }

      id = R.id.btn_cashout_holder;
      CardView btnCashoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnCashoutHolder == null) {
        break missingId;
      }

      id = R.id.btn_confirm_cashout_holder;
      CardView btnConfirmCashoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCashoutHolder == null) {
        break missingId;
      }

      id = R.id.cl_bets_open_header;
      ConstraintLayout clBetsOpenHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBetsOpenHeader == null) {
        break missingId;
      }

      id = R.id.cv_cashout_confirmation_container;
      CardView cvCashoutConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCashoutConfirmationContainer == null) {
        break missingId;
      }

      // The open-bet card is the root itself, so it is cast rather than searched for; a root of
      // any other type throws ClassCastException here, before the remaining lookups run.
      CardView cvOpenBet = (CardView) rootView;

      id = R.id.fl_cashout_button_disable;
      FrameLayout flCashoutButtonDisable = ViewBindings.findChildViewById(rootView, id);
      if (flCashoutButtonDisable == null) {
        break missingId;
      }

      id = R.id.fl_parts_seperator;
      View flPartsSeperator = ViewBindings.findChildViewById(rootView, id);
      if (flPartsSeperator == null) {
        break missingId;
      }

      id = R.id.fl_rebet_seperator;
      View flRebetSeperator = ViewBindings.findChildViewById(rootView, id);
      if (flRebetSeperator == null) {
        break missingId;
      }

      id = R.id.header_separator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.header_toggle_separator;
      View headerToggleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerToggleSeparator == null) {
        break missingId;
      }

      id = R.id.ib_favourite;
      ImageButton ibFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavourite == null) {
        break missingId;
      }

      id = R.id.ib_notification;
      ImageButton ibNotification = ViewBindings.findChildViewById(rootView, id);
      if (ibNotification == null) {
        break missingId;
      }

      id = R.id.inc_bets_placement_date;
      // An include is located by the ID set on its tag and fetched as a plain View, since only the
      // wrapping binding class knows its real type.
      View incBetsPlacementDate = ViewBindings.findChildViewById(rootView, id);
      if (incBetsPlacementDate == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the next id assignment cannot overwrite
      // which lookup was being reported.
      IncludeBetsPlacementDateBinding binding_incBetsPlacementDate = IncludeBetsPlacementDateBinding.bind(incBetsPlacementDate);

      id = R.id.inc_cashout_return_fees;
      View incCashoutReturnFees = ViewBindings.findChildViewById(rootView, id);
      if (incCashoutReturnFees == null) {
        break missingId;
      }
      IncludeCashoutReturnsFeeBinding binding_incCashoutReturnFees = IncludeCashoutReturnsFeeBinding.bind(incCashoutReturnFees);

      id = R.id.iv_acca_bonus_image;
      ImageView ivAccaBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAccaBonusImage == null) {
        break missingId;
      }

      id = R.id.iv_mission_participation;
      ImageView ivMissionParticipation = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionParticipation == null) {
        break missingId;
      }

      id = R.id.iv_settled_bet_toggle;
      ImageView ivSettledBetToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivSettledBetToggle == null) {
        break missingId;
      }

      id = R.id.ll_cashout_container;
      LinearLayout llCashoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCashoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_parts_container;
      LinearLayout llPartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPartsContainer == null) {
        break missingId;
      }

      id = R.id.msg_risk_free;
      View msgRiskFree = ViewBindings.findChildViewById(rootView, id);
      if (msgRiskFree == null) {
        break missingId;
      }
      // Third and last included layout; like the other two, its wrapper, not the raw view, is what
      // gets passed to the constructor.
      RiskFreeCashoutMessageBinding binding_msgRiskFree = RiskFreeCashoutMessageBinding.bind(msgRiskFree);

      id = R.id.tv_bet_collapsed_text;
      TextView tvBetCollapsedText = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCollapsedText == null) {
        break missingId;
      }

      id = R.id.tv_bet_lines_amount;
      TextView tvBetLinesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetLinesAmount == null) {
        break missingId;
      }

      id = R.id.tv_bet_odds;
      TextView tvBetOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdds == null) {
        break missingId;
      }

      id = R.id.tv_bet_type;
      TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tv_cashout_amount;
      TextView tvCashoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_cashout_error;
      TextView tvCashoutError = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutError == null) {
        break missingId;
      }

      id = R.id.tv_confirm_cashout_title;
      TextView tvConfirmCashoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCashoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_extra_message;
      TextView tvConfirmExtraMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmExtraMessage == null) {
        break missingId;
      }

      // Last required child; once it is found, every lookup has succeeded and the labelled block
      // is left through the return below instead of a break.
      id = R.id.v_favourite;
      View vFavourite = ViewBindings.findChildViewById(rootView, id);
      if (vFavourite == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; rootView is cast again for the root field, so
      // getRoot and cvOpenBet return the identical object.
      return new BetsOpenContainerBinding((CardView) rootView, btnCancelCashoutHolder,
          btnCashoutHolder, btnConfirmCashoutHolder, clBetsOpenHeader,
          cvCashoutConfirmationContainer, cvOpenBet, flCashoutButtonDisable, flPartsSeperator,
          flRebetSeperator, headerSeparator, headerToggleSeparator, ibFavourite, ibNotification,
          binding_incBetsPlacementDate, binding_incCashoutReturnFees, ivAccaBonusImage,
          ivMissionParticipation, ivSettledBetToggle, llCashoutContainer, llPartsContainer,
          binding_msgRiskFree, tvBetCollapsedText, tvBetLinesAmount, tvBetOdds, tvBetType,
          tvCashoutAmount, tvCashoutError, tvConfirmCashoutTitle, tvConfirmExtraMessage,
          vFavourite);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form, and it throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers either get every field filled or get
    // an exception naming the first ID that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
