/*
 * Wraps one inflated copy of the include_betslip_leg_row_dark layout and exposes each required
 * child view as a final field, so callers read the views without repeated lookups. Both inflate
 * overloads end in bind, and bind is the only place an instance is built. It looks up every child
 * id in turn, stops at the first one that is absent, and otherwise hands all the views to the
 * private constructor. The root must be a ConstraintLayout, and that same root object also fills
 * betHeader. An instance holds nothing beyond these references, so it stays tied to the one view
 * tree it was bound to.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class IncludeBetslipLegRowDarkBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the very object also stored in betHeader, so
   * a change made through either field reaches the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind passes the root view here, so betHeader == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout betHeader;

  @NonNull
  public final TextView betMarketName;

  @NonNull
  public final TextView betSelectionName;

  @NonNull
  public final AppCompatImageButton btnToggleLegSelections;

  @NonNull
  public final ClickableFrameLayout cflBankerIcon;

  @NonNull
  public final ClickableFrameLayout cflDeleteIcon;

  @NonNull
  public final Chip chipVoidPlayer;

  @NonNull
  public final ImageView ivBetOddsChange;

  @NonNull
  public final ImageView ivBetStatus;

  @NonNull
  public final ImageView ivLiveIndicator;

  @NonNull
  public final AppCompatImageView ivSettledOffer;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final AppCompatImageView ivVirtualsIndicator;

  @NonNull
  public final LinearLayout llEventHolder;

  @NonNull
  public final LinearLayout llEventNameAwayHolder;

  @NonNull
  public final LinearLayout llEventNameHomeHolder;

  @NonNull
  public final LinearLayout llExpandLegSelectionsHolder;

  @NonNull
  public final LinearLayout llLegRowIconsHolder;

  @NonNull
  public final LinearLayout llLiveTimeHolder;

  @NonNull
  public final LinearLayout llMiddleHolder;

  @NonNull
  public final LinearLayout llOfferIconsHolder;

  @NonNull
  public final LinearLayout llScoresHolder;

  /**
   * Declared as ConstraintLayout, and bind asks for that type, so the layout must use a
   * ConstraintLayout (or a subclass) for this id or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSelectionNameHolder;

  @NonNull
  public final ConstraintLayout llTopHolder;

  @NonNull
  public final TextView tvBetOdds;

  @NonNull
  public final TextView tvEventNameAway;

  @NonNull
  public final TextView tvEventNameHome;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvScoreHome;

  @NonNull
  public final TextView tvSettledOffer;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, which has already found every argument. The
   * constructor only stores the references and makes no checks of its own.
   */
  private IncludeBetslipLegRowDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout betHeader, @NonNull TextView betMarketName,
      @NonNull TextView betSelectionName, @NonNull AppCompatImageButton btnToggleLegSelections,
      @NonNull ClickableFrameLayout cflBankerIcon, @NonNull ClickableFrameLayout cflDeleteIcon,
      @NonNull Chip chipVoidPlayer, @NonNull ImageView ivBetOddsChange,
      @NonNull ImageView ivBetStatus, @NonNull ImageView ivLiveIndicator,
      @NonNull AppCompatImageView ivSettledOffer, @NonNull ImageView ivSport,
      @NonNull AppCompatImageView ivVirtualsIndicator, @NonNull LinearLayout llEventHolder,
      @NonNull LinearLayout llEventNameAwayHolder, @NonNull LinearLayout llEventNameHomeHolder,
      @NonNull LinearLayout llExpandLegSelectionsHolder, @NonNull LinearLayout llLegRowIconsHolder,
      @NonNull LinearLayout llLiveTimeHolder, @NonNull LinearLayout llMiddleHolder,
      @NonNull LinearLayout llOfferIconsHolder, @NonNull LinearLayout llScoresHolder,
      @NonNull ConstraintLayout llSelectionNameHolder, @NonNull ConstraintLayout llTopHolder,
      @NonNull TextView tvBetOdds, @NonNull TextView tvEventNameAway,
      @NonNull TextView tvEventNameHome, @NonNull TextView tvScoreAway,
      @NonNull TextView tvScoreHome, @NonNull TextView tvSettledOffer, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.betHeader = betHeader;
    this.betMarketName = betMarketName;
    this.betSelectionName = betSelectionName;
    this.btnToggleLegSelections = btnToggleLegSelections;
    this.cflBankerIcon = cflBankerIcon;
    this.cflDeleteIcon = cflDeleteIcon;
    this.chipVoidPlayer = chipVoidPlayer;
    this.ivBetOddsChange = ivBetOddsChange;
    this.ivBetStatus = ivBetStatus;
    this.ivLiveIndicator = ivLiveIndicator;
    this.ivSettledOffer = ivSettledOffer;
    this.ivSport = ivSport;
    this.ivVirtualsIndicator = ivVirtualsIndicator;
    this.llEventHolder = llEventHolder;
    this.llEventNameAwayHolder = llEventNameAwayHolder;
    this.llEventNameHomeHolder = llEventNameHomeHolder;
    this.llExpandLegSelectionsHolder = llExpandLegSelectionsHolder;
    this.llLegRowIconsHolder = llLegRowIconsHolder;
    this.llLiveTimeHolder = llLiveTimeHolder;
    this.llMiddleHolder = llMiddleHolder;
    this.llOfferIconsHolder = llOfferIconsHolder;
    this.llScoresHolder = llScoresHolder;
    this.llSelectionNameHolder = llSelectionNameHolder;
    this.llTopHolder = llTopHolder;
    this.tvBetOdds = tvBetOdds;
    this.tvEventNameAway = tvEventNameAway;
    this.tvEventNameHome = tvEventNameHome;
    this.tvScoreAway = tvScoreAway;
    this.tvScoreHome = tvScoreHome;
    this.tvSettledOffer = tvSettledOffer;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root that was passed to bind, not a new view. Callers add or measure this view to
   * show the row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static IncludeBetslipLegRowDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false, so the parent only supplies layout params, then
   * adds the root itself when asked. This keeps the result the layout root rather than the parent.
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static IncludeBetslipLegRowDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_betslip_leg_row_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, such as one from an include tag or a reused row, and
   * checks every required id before it builds the binding.
   */
  @NonNull
  public static IncludeBetslipLegRowDarkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step sets it before searching, so after a break it names
    // exactly the view that was missing.
    int id;
    // Labeled block: a missing view breaks out to the error code below it, while full success
    // returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      // Lookups run in a fixed order. If several views are absent, only the first is reported;
      // bet_market_name is checked first.
      id = R.id.bet_market_name;
      // ViewBindings.findChildViewById searches below the root and returns null when the id is
      // absent. The result is cast to the declared type, so a view of an unrelated class under
      // this id throws ClassCastException instead of returning null.
      TextView betMarketName = ViewBindings.findChildViewById(rootView, id);
      if (betMarketName == null) {
        break missingId;
      }

      id = R.id.bet_selection_name;
      TextView betSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (betSelectionName == null) {
        break missingId;
      }

      id = R.id.btn_toggle_leg_selections;
      // The declared class has to match the class the layout creates for this id, or a superclass
      // of it; the same holds for every typed lookup here.
      AppCompatImageButton btnToggleLegSelections = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleLegSelections == null) {
        break missingId;
      }

      id = R.id.cfl_banker_icon;
      ClickableFrameLayout cflBankerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cflBankerIcon == null) {
        break missingId;
      }

      id = R.id.cfl_delete_icon;
      ClickableFrameLayout cflDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (cflDeleteIcon == null) {
        break missingId;
      }

      id = R.id.chip_void_player;
      Chip chipVoidPlayer = ViewBindings.findChildViewById(rootView, id);
      if (chipVoidPlayer == null) {
        break missingId;
      }

      id = R.id.iv_bet_odds_change;
      ImageView ivBetOddsChange = ViewBindings.findChildViewById(rootView, id);
      if (ivBetOddsChange == null) {
        break missingId;
      }

      id = R.id.iv_bet_status;
      ImageView ivBetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBetStatus == null) {
        break missingId;
      }

      id = R.id.iv_live_indicator;
      ImageView ivLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIndicator == null) {
        break missingId;
      }

      id = R.id.iv_settled_offer;
      AppCompatImageView ivSettledOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivSettledOffer == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.iv_virtuals_indicator;
      AppCompatImageView ivVirtualsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualsIndicator == null) {
        break missingId;
      }

      id = R.id.ll_event_holder;
      LinearLayout llEventHolder = ViewBindings.findChildViewById(rootView, id);
      if (llEventHolder == null) {
        break missingId;
      }

      id = R.id.ll_event_name_away_holder;
      LinearLayout llEventNameAwayHolder = ViewBindings.findChildViewById(rootView, id);
      if (llEventNameAwayHolder == null) {
        break missingId;
      }

      id = R.id.ll_event_name_home_holder;
      LinearLayout llEventNameHomeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llEventNameHomeHolder == null) {
        break missingId;
      }

      id = R.id.ll_expand_leg_selections_holder;
      LinearLayout llExpandLegSelectionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llExpandLegSelectionsHolder == null) {
        break missingId;
      }

      id = R.id.ll_leg_row_icons_holder;
      LinearLayout llLegRowIconsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLegRowIconsHolder == null) {
        break missingId;
      }

      id = R.id.ll_live_time_holder;
      LinearLayout llLiveTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTimeHolder == null) {
        break missingId;
      }

      id = R.id.ll_middle_holder;
      LinearLayout llMiddleHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleHolder == null) {
        break missingId;
      }

      id = R.id.ll_offer_icons_holder;
      LinearLayout llOfferIconsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llOfferIconsHolder == null) {
        break missingId;
      }

      id = R.id.ll_scores_holder;
      LinearLayout llScoresHolder = ViewBindings.findChildViewById(rootView, id);
      if (llScoresHolder == null) {
        break missingId;
      }

      id = R.id.ll_selection_name_holder;
      ConstraintLayout llSelectionNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionNameHolder == null) {
        break missingId;
      }

      id = R.id.ll_top_holder;
      ConstraintLayout llTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTopHolder == null) {
        break missingId;
      }

      id = R.id.tv_bet_odds;
      TextView tvBetOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdds == null) {
        break missingId;
      }

      id = R.id.tv_event_name_away;
      TextView tvEventNameAway = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNameAway == null) {
        break missingId;
      }

      id = R.id.tv_event_name_home;
      TextView tvEventNameHome = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNameHome == null) {
        break missingId;
      }

      id = R.id.tv_score_away;
      TextView tvScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAway == null) {
        break missingId;
      }

      id = R.id.tv_score_home;
      TextView tvScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHome == null) {
        break missingId;
      }

      id = R.id.tv_settled_offer;
      TextView tvSettledOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledOffer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for betHeader. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all lookups have passed.
      return new IncludeBetslipLegRowDarkBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, betMarketName, betSelectionName, btnToggleLegSelections,
          cflBankerIcon, cflDeleteIcon, chipVoidPlayer, ivBetOddsChange, ivBetStatus,
          ivLiveIndicator, ivSettledOffer, ivSport, ivVirtualsIndicator, llEventHolder,
          llEventNameAwayHolder, llEventNameHomeHolder, llExpandLegSelectionsHolder,
          llLegRowIconsHolder, llLiveTimeHolder, llMiddleHolder, llOfferIconsHolder, llScoresHolder,
          llSelectionNameHolder, llTopHolder, tvBetOdds, tvEventNameAway, tvEventNameHome,
          tvScoreAway, tvScoreHome, tvSettledOffer, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name; for example, if only tv_time is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
