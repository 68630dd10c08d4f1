/*
 * Holds typed references to the views of the bets_settled_container layout, so callers reach each
 * one without searching by id again. Both inflate methods build the layout and pass its root to
 * bind. bind finds each required view by id below that root, wraps the two included sub-layouts in
 * their own binding objects, and creates the instance through the private constructor. If any
 * required view is absent, bind throws and names the first missing id, so no partly filled
 * instance is ever returned. Every field is final and set once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import gr.valdelor.sportsbook.R;

public final class BetsSettledContainerBinding implements ViewBinding {
  /**
   * Same object as cvBetsSettled, because bind passes the cast root for both, so getRoot and that
   * field return one CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnCashoutHolder;

  @NonNull
  public final Chip chipBetStatus;

  @NonNull
  public final LinearLayout chipBetStatusLinearLayout;

  @NonNull
  public final ConstraintLayout clBetsSettledHeader;

  /**
   * Not found by id: bind uses the root view itself here, so this field can never cause the
   * missing-view error.
   */
  @NonNull
  public final CardView cvBetsSettled;

  @NonNull
  public final FrameLayout flCashoutButtonDisable;

  @NonNull
  public final View flPartsSeperator;

  @NonNull
  public final View flRebetSeperator;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final View headerToggleSeparator;

  /**
   * A binding object rather than a View; reach the included layout's views through it. It is built
   * by that layout's own bind call on the included root.
   */
  @NonNull
  public final IncludeBetsPlacementDateBinding incBetsPlacementDate;

  @NonNull
  public final IncludeCashoutReturnsFeeBinding incCashoutReturnFees;

  @NonNull
  public final ImageView ivAccaBonusImage;

  @NonNull
  public final ImageView ivMissionParticipation;

  @NonNull
  public final ImageView ivSettledBetToggle;

  @NonNull
  public final LinearLayout llPartsContainer;

  @NonNull
  public final LinearLayout llSettledBetsContainer;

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
  public final TextView tvSettledWarning;

  @NonNull
  public final TextView tvWinningsCollapsed;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check.
   */
  private BetsSettledContainerBinding(@NonNull CardView rootView,
      @NonNull CardView btnCashoutHolder, @NonNull Chip chipBetStatus,
      @NonNull LinearLayout chipBetStatusLinearLayout,
      @NonNull ConstraintLayout clBetsSettledHeader, @NonNull CardView cvBetsSettled,
      @NonNull FrameLayout flCashoutButtonDisable, @NonNull View flPartsSeperator,
      @NonNull View flRebetSeperator, @NonNull View headerSeparator,
      @NonNull View headerToggleSeparator,
      @NonNull IncludeBetsPlacementDateBinding incBetsPlacementDate,
      @NonNull IncludeCashoutReturnsFeeBinding incCashoutReturnFees,
      @NonNull ImageView ivAccaBonusImage, @NonNull ImageView ivMissionParticipation,
      @NonNull ImageView ivSettledBetToggle, @NonNull LinearLayout llPartsContainer,
      @NonNull LinearLayout llSettledBetsContainer, @NonNull TextView tvBetCollapsedText,
      @NonNull TextView tvBetLinesAmount, @NonNull TextView tvBetOdds, @NonNull TextView tvBetType,
      @NonNull TextView tvCashoutAmount, @NonNull TextView tvSettledWarning,
      @NonNull TextView tvWinningsCollapsed) {
    this.rootView = rootView;
    this.btnCashoutHolder = btnCashoutHolder;
    this.chipBetStatus = chipBetStatus;
    this.chipBetStatusLinearLayout = chipBetStatusLinearLayout;
    this.clBetsSettledHeader = clBetsSettledHeader;
    this.cvBetsSettled = cvBetsSettled;
    this.flCashoutButtonDisable = flCashoutButtonDisable;
    this.flPartsSeperator = flPartsSeperator;
    this.flRebetSeperator = flRebetSeperator;
    this.headerSeparator = headerSeparator;
    this.headerToggleSeparator = headerToggleSeparator;
    this.incBetsPlacementDate = incBetsPlacementDate;
    this.incCashoutReturnFees = incCashoutReturnFees;
    this.ivAccaBonusImage = ivAccaBonusImage;
    this.ivMissionParticipation = ivMissionParticipation;
    this.ivSettledBetToggle = ivSettledBetToggle;
    this.llPartsContainer = llPartsContainer;
    this.llSettledBetsContainer = llSettledBetsContainer;
    this.tvBetCollapsedText = tvBetCollapsedText;
    this.tvBetLinesAmount = tvBetLinesAmount;
    this.tvBetOdds = tvBetOdds;
    this.tvBetType = tvBetType;
    this.tvCashoutAmount = tvCashoutAmount;
    this.tvSettledWarning = tvSettledWarning;
    this.tvWinningsCollapsed = tvWinningsCollapsed;
  }

  /**
   * Returns the top-level CardView of the inflated layout, the view to attach or display.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has none to build layout parameters for the root, so the root's
   * layout_ attributes take effect only once it is added to a parent.
   */
  @NonNull
  public static BetsSettledContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetsSettledContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater builds matching layout parameters; passing false
    // keeps inflate returning the layout root, which bind needs, instead of the parent it would
    // return when attaching.
    View root = inflater.inflate(R.layout.bets_settled_container, parent, false);
    // With attachToParent set, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view whose root must be a CardView; the casts below throw
   * ClassCastException otherwise.
   */
  @NonNull
  public static BetsSettledContainerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id set.
    int id;
    // A complete lookup returns from inside this block; any break skips the return and reaches the
    // throw that follows the block.
    missingId: {
      id = R.id.btn_cashout_holder;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class fails with ClassCastException rather than reaching the null check.
      CardView btnCashoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnCashoutHolder == null) {
        break missingId;
      }

      id = R.id.chip_bet_status;
      Chip chipBetStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipBetStatus == null) {
        break missingId;
      }

      id = R.id.chip_bet_status_linear_layout;
      LinearLayout chipBetStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipBetStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.cl_bets_settled_header;
      ConstraintLayout clBetsSettledHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBetsSettledHeader == null) {
        break missingId;
      }

      // No lookup and no change to id, since the root itself fills this slot.
      CardView cvBetsSettled = (CardView) rootView;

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

      id = R.id.inc_bets_placement_date;
      View incBetsPlacementDate = ViewBindings.findChildViewById(rootView, id);
      if (incBetsPlacementDate == null) {
        break missingId;
      }
      // The nested bind does its own lookups, so a view missing inside the included layout is
      // reported by that call, not by the throw at the end of this method.
      IncludeBetsPlacementDateBinding binding_incBetsPlacementDate = IncludeBetsPlacementDateBinding.bind(incBetsPlacementDate);

      id = R.id.inc_cashout_return_fees;
      View incCashoutReturnFees = ViewBindings.findChildViewById(rootView, id);
      if (incCashoutReturnFees == null) {
        break missingId;
      }
      // Same pattern as the placement-date include: the lookup here only checks that the include's
      // root exists.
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

      id = R.id.ll_parts_container;
      LinearLayout llPartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPartsContainer == null) {
        break missingId;
      }

      id = R.id.ll_settled_bets_container;
      LinearLayout llSettledBetsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettledBetsContainer == null) {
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

      id = R.id.tv_settled_warning;
      TextView tvSettledWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledWarning == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both tv_bet_odds and tv_winnings_collapsed
      // are missing, only tv_bet_odds is named, because its check breaks first.
      id = R.id.tv_winnings_collapsed;
      TextView tvWinningsCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningsCollapsed == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot, so this value and cvBetsSettled are the same
      // instance.
      return new BetsSettledContainerBinding((CardView) rootView, btnCashoutHolder, chipBetStatus,
          chipBetStatusLinearLayout, clBetsSettledHeader, cvBetsSettled, flCashoutButtonDisable,
          flPartsSeperator, flRebetSeperator, headerSeparator, headerToggleSeparator,
          binding_incBetsPlacementDate, binding_incCashoutReturnFees, ivAccaBonusImage,
          ivMissionParticipation, ivSettledBetToggle, llPartsContainer, llSettledBetsContainer,
          tvBetCollapsedText, tvBetLinesAmount, tvBetOdds, tvBetType, tvCashoutAmount,
          tvSettledWarning, tvWinningsCollapsed);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like ":id/tv_bet_odds" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
