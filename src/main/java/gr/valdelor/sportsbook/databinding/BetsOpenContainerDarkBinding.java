/*
 * Binds the dark open-bet container layout to typed references to its views, so callers can reach
 * each child without their own id lookups. Either inflate overload builds the view tree from
 * R.layout.bets_open_container_dark and hands its root to bind. bind looks up every required child
 * by id under that root and wraps the three included sub-layouts in their own binding classes. It
 * either returns a fully populated instance or throws a NullPointerException that names the first
 * missing id. The root must be a CardView, and it is stored twice: as rootView and as cvOpenBet.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Immutable holder: every field is final and is set once by the private constructor, which only
 * bind calls after all lookups have succeeded, so no field is ever null on a returned instance.
 */
public final class BetsOpenContainerDarkBinding implements ViewBinding {
  /**
   * Same object as cvOpenBet; bind casts the layout root to CardView for both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView btnCancelCashoutHolder;

  @NonNull
  public final MaterialCardView btnCashoutHolder;

  @NonNull
  public final CardView btnConfirmCashoutHolder;

  @NonNull
  public final ConstraintLayout clBetsOpenHeader;

  @NonNull
  public final CardView cvCashoutConfirmationContainer;

  /**
   * Not found by id: bind assigns the root view itself here, so changes to this card apply to the
   * whole container.
   */
  @NonNull
  public final CardView cvOpenBet;

  @NonNull
  public final FrameLayout flAiCardsButton;

  @NonNull
  public final FrameLayout flCashoutButtonDisable;

  /**
   * Typed as a plain View even though its name starts with fl, so only View methods are available
   * on it.
   */
  @NonNull
  public final View flPartsSeperator;

  @NonNull
  public final FrameLayout flRebetButton;

  @NonNull
  public final View flRebetSeperator;

  @NonNull
  public final FrameLayout flShareBetButton;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final View headerToggleSeparator;

  @NonNull
  public final ImageButton ibFavourite;

  @NonNull
  public final ImageButton ibNotification;

  /**
   * Nested binding for an included layout; its child views are reached through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final IncludeBetsPlacementDateDarkBinding incBetsPlacementDate;

  /**
   * Nested binding for the included cashout returns and fee layout, built by that binding's own
   * bind from the view found under inc_cashout_return_fees.
   */
  @NonNull
  public final IncludeCashoutReturnsFeeDarkBinding incCashoutReturnFees;

  @NonNull
  public final ImageView ivAccaBonusImage;

  @NonNull
  public final ImageView ivMissionParticipation;

  @NonNull
  public final ImageView ivSettledBetToggle;

  @NonNull
  public final LinearLayout llBetActionsHolder;

  @NonNull
  public final LinearLayout llCashoutContainer;

  @NonNull
  public final LinearLayout llPartsContainer;

  /**
   * Nested binding for the included risk-free cashout message; it is typed as a binding rather
   * than a View for the same reason as the other two includes.
   */
  @NonNull
  public final RiskFreeCashoutMessageBinding msgRiskFree;

  @NonNull
  public final ProgressBar pbRebet;

  @NonNull
  public final TextView tvAiCardsText;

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
  public final TextView tvRebet;

  @NonNull
  public final TextView tvShareBetText;

  @NonNull
  public final View vFavourite;

  /**
   * Stores the arguments without checks; its non-null guarantees come entirely from bind, which
   * reaches this call only after every lookup has returned a view.
   */
  private BetsOpenContainerDarkBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView btnCancelCashoutHolder,
      @NonNull MaterialCardView btnCashoutHolder, @NonNull CardView btnConfirmCashoutHolder,
      @NonNull ConstraintLayout clBetsOpenHeader,
      @NonNull CardView cvCashoutConfirmationContainer, @NonNull CardView cvOpenBet,
      @NonNull FrameLayout flAiCardsButton, @NonNull FrameLayout flCashoutButtonDisable,
      @NonNull View flPartsSeperator, @NonNull FrameLayout flRebetButton,
      @NonNull View flRebetSeperator, @NonNull FrameLayout flShareBetButton,
      @NonNull View headerSeparator, @NonNull View headerToggleSeparator,
      @NonNull ImageButton ibFavourite, @NonNull ImageButton ibNotification,
      @NonNull IncludeBetsPlacementDateDarkBinding incBetsPlacementDate,
      @NonNull IncludeCashoutReturnsFeeDarkBinding incCashoutReturnFees,
      @NonNull ImageView ivAccaBonusImage, @NonNull ImageView ivMissionParticipation,
      @NonNull ImageView ivSettledBetToggle, @NonNull LinearLayout llBetActionsHolder,
      @NonNull LinearLayout llCashoutContainer, @NonNull LinearLayout llPartsContainer,
      @NonNull RiskFreeCashoutMessageBinding msgRiskFree, @NonNull ProgressBar pbRebet,
      @NonNull TextView tvAiCardsText, @NonNull TextView tvBetCollapsedText,
      @NonNull TextView tvBetLinesAmount, @NonNull TextView tvBetOdds, @NonNull TextView tvBetType,
      @NonNull TextView tvCashoutAmount, @NonNull TextView tvCashoutError,
      @NonNull TextView tvConfirmCashoutTitle, @NonNull TextView tvConfirmExtraMessage,
      @NonNull TextView tvRebet, @NonNull TextView tvShareBetText, @NonNull View vFavourite) {
    this.rootView = rootView;
    this.btnCancelCashoutHolder = btnCancelCashoutHolder;
    this.btnCashoutHolder = btnCashoutHolder;
    this.btnConfirmCashoutHolder = btnConfirmCashoutHolder;
    this.clBetsOpenHeader = clBetsOpenHeader;
    this.cvCashoutConfirmationContainer = cvCashoutConfirmationContainer;
    this.cvOpenBet = cvOpenBet;
    this.flAiCardsButton = flAiCardsButton;
    this.flCashoutButtonDisable = flCashoutButtonDisable;
    this.flPartsSeperator = flPartsSeperator;
    this.flRebetButton = flRebetButton;
    this.flRebetSeperator = flRebetSeperator;
    this.flShareBetButton = flShareBetButton;
    this.headerSeparator = headerSeparator;
    this.headerToggleSeparator = headerToggleSeparator;
    this.ibFavourite = ibFavourite;
    this.ibNotification = ibNotification;
    this.incBetsPlacementDate = incBetsPlacementDate;
    this.incCashoutReturnFees = incCashoutReturnFees;
    this.ivAccaBonusImage = ivAccaBonusImage;
    this.ivMissionParticipation = ivMissionParticipation;
    this.ivSettledBetToggle = ivSettledBetToggle;
    this.llBetActionsHolder = llBetActionsHolder;
    this.llCashoutContainer = llCashoutContainer;
    this.llPartsContainer = llPartsContainer;
    this.msgRiskFree = msgRiskFree;
    this.pbRebet = pbRebet;
    this.tvAiCardsText = tvAiCardsText;
    this.tvBetCollapsedText = tvBetCollapsedText;
    this.tvBetLinesAmount = tvBetLinesAmount;
    this.tvBetOdds = tvBetOdds;
    this.tvBetType = tvBetType;
    this.tvCashoutAmount = tvCashoutAmount;
    this.tvCashoutError = tvCashoutError;
    this.tvConfirmCashoutTitle = tvConfirmCashoutTitle;
    this.tvConfirmExtraMessage = tvConfirmExtraMessage;
    this.tvRebet = tvRebet;
    this.tvShareBetText = tvShareBetText;
    this.vFavourite = vFavourite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the layout root, which is the same CardView exposed as cvOpenBet, so it is what a
    // caller adds to a container or returns from a view-creating callback.
    return rootView;
  }

  @NonNull
  public static BetsOpenContainerDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetsOpenContainerDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, because with true it would return the parent rather
    // than the layout root, and bind needs the root. The parent is still passed so the root's
    // layout parameters match that container type.
    View root = inflater.inflate(R.layout.bets_open_container_dark, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // the view is added only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and any missing-view failure happen inside bind, so inflating a layout that
    // lacks a required id throws here instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static BetsOpenContainerDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, while the success
    // path returns from inside it, so the lines after the block run only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if several ids are missing,
      // only the first one in this sequence is reported.
      id = R.id.btn_cancel_cashout_holder;
      MaterialCardView btnCancelCashoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCashoutHolder == null) {
        break missingId;
      }

      id = R.id.btn_cashout_holder;
      MaterialCardView btnCashoutHolder = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup or null check: the root is cast directly. If the layout root is not a CardView,
      // a ClassCastException is thrown here instead of the missing-view exception.
      CardView cvOpenBet = (CardView) rootView;

      id = R.id.fl_ai_cards_button;
      FrameLayout flAiCardsButton = ViewBindings.findChildViewById(rootView, id);
      if (flAiCardsButton == null) {
        break missingId;
      }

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

      id = R.id.fl_rebet_button;
      FrameLayout flRebetButton = ViewBindings.findChildViewById(rootView, id);
      if (flRebetButton == null) {
        break missingId;
      }

      id = R.id.fl_rebet_seperator;
      View flRebetSeperator = ViewBindings.findChildViewById(rootView, id);
      if (flRebetSeperator == null) {
        break missingId;
      }

      id = R.id.fl_share_bet_button;
      FrameLayout flShareBetButton = ViewBindings.findChildViewById(rootView, id);
      if (flShareBetButton == null) {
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
      // Found as a plain View because bind only needs the include's root, which is then passed to
      // that include's own binding class.
      View incBetsPlacementDate = ViewBindings.findChildViewById(rootView, id);
      if (incBetsPlacementDate == null) {
        break missingId;
      }
      // Runs only after the null check, so the include's bind always receives a non-null root; its
      // result, not the raw View, is what the constructor stores.
      IncludeBetsPlacementDateDarkBinding binding_incBetsPlacementDate = IncludeBetsPlacementDateDarkBinding.bind(incBetsPlacementDate);

      id = R.id.inc_cashout_return_fees;
      View incCashoutReturnFees = ViewBindings.findChildViewById(rootView, id);
      if (incCashoutReturnFees == null) {
        break missingId;
      }
      // Same pattern as the placement-date include: look up the include root, check it for null,
      // then convert it with the sub-layout's binding class.
      IncludeCashoutReturnsFeeDarkBinding binding_incCashoutReturnFees = IncludeCashoutReturnsFeeDarkBinding.bind(incCashoutReturnFees);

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

      id = R.id.ll_bet_actions_holder;
      LinearLayout llBetActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBetActionsHolder == null) {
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
      // Third nested binding, built the same way; its local name differs from the View found by id
      // so both can sit in the same block.
      RiskFreeCashoutMessageBinding binding_msgRiskFree = RiskFreeCashoutMessageBinding.bind(msgRiskFree);

      id = R.id.pb_rebet;
      // Lookups continue in the same order as the fields, and each one follows the same record-id,
      // look-up, break-on-null pattern, so id always holds the id of the most recent attempt.
      ProgressBar pbRebet = ViewBindings.findChildViewById(rootView, id);
      if (pbRebet == null) {
        break missingId;
      }

      id = R.id.tv_ai_cards_text;
      TextView tvAiCardsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCardsText == null) {
        break missingId;
      }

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

      id = R.id.tv_rebet;
      TextView tvRebet = ViewBindings.findChildViewById(rootView, id);
      if (tvRebet == null) {
        break missingId;
      }

      id = R.id.tv_share_bet_text;
      TextView tvShareBetText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBetText == null) {
        break missingId;
      }

      id = R.id.v_favourite;
      // Last lookup; once it succeeds, no path can reach the exception below.
      View vFavourite = ViewBindings.findChildViewById(rootView, id);
      if (vFavourite == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order, because several neighbours share
      // a type (View, TextView, FrameLayout) and a swap would still compile. The root is passed
      // twice, once as the rootView cast and once as cvOpenBet.
      return new BetsOpenContainerDarkBinding((CardView) rootView, btnCancelCashoutHolder,
          btnCashoutHolder, btnConfirmCashoutHolder, clBetsOpenHeader,
          cvCashoutConfirmationContainer, cvOpenBet, flAiCardsButton, flCashoutButtonDisable,
          flPartsSeperator, flRebetButton, flRebetSeperator, flShareBetButton, headerSeparator,
          headerToggleSeparator, ibFavourite, ibNotification, binding_incBetsPlacementDate,
          binding_incCashoutReturnFees, ivAccaBonusImage, ivMissionParticipation,
          ivSettledBetToggle, llBetActionsHolder, llCashoutContainer, llPartsContainer,
          binding_msgRiskFree, pbRebet, tvAiCardsText, tvBetCollapsedText, tvBetLinesAmount,
          tvBetOdds, tvBetType, tvCashoutAmount, tvCashoutError, tvConfirmCashoutTitle,
          tvConfirmExtraMessage, tvRebet, tvShareBetText, vFavourite);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form; a missing tv_rebet, for example,
    // is reported with an entry ending in id/tv_rebet.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with the full resource name, which
    // points to the layout id that has to be restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
