/*
 * Binds one betslip leg row layout to typed references for its views. The two inflate methods
 * create the view tree from R.layout.include_betslip_leg_row and hand its root to bind, which is
 * also usable on a row that was inflated elsewhere. bind looks up every required child by id in a
 * fixed order and fails on the first one that is absent. When all lookups succeed, it passes them
 * to the private constructor, which stores them in final fields. Callers then read these public
 * fields directly instead of calling findViewById again.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.MultilineWrapWidthTextView;
import gr.valdelor.sportsbook.ui.widgets.TouchWebView;

/**
 * Instances are only built through bind, so a binding that exists always has every field set to a
 * view found under the same root. Nothing is re-resolved after construction, so views added to the
 * layout later are not reflected here.
 */
public final class IncludeBetslipLegRowBinding implements ViewBinding {
  /**
   * Holds the same object as betHeader; getRoot returns it to satisfy the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind casts the root view itself to ConstraintLayout and stores it
   * here, so betHeader and getRoot() are the same instance.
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
  public final AppCompatCheckBox cbVoidNotStartingPlayer;

  @NonNull
  public final ClickableFrameLayout cflBankerIcon;

  @NonNull
  public final ClickableFrameLayout cflDeleteIcon;

  @NonNull
  public final Chip chipMatchScore;

  @NonNull
  public final Chip chipVoidPlayer;

  @NonNull
  public final CardView flPitchHolder;

  @NonNull
  public final CardView flStreamHolder;

  @NonNull
  public final ImageButton ibField;

  @NonNull
  public final ImageButton ibScrollOnStats;

  @NonNull
  public final ImageView ivBetOddsChange;

  @NonNull
  public final ImageView ivBetStatus;

  @NonNull
  public final ImageView ivIncident;

  @NonNull
  public final ImageView ivIncidentAway;

  @NonNull
  public final ImageView ivIncidentHome;

  @NonNull
  public final ImageView ivLiveIndicator;

  @NonNull
  public final AppCompatImageView ivSettledOffer;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final ImageButton ivStream;

  @NonNull
  public final ImageView ivVirtualsIndicator;

  @NonNull
  public final ImageView ivVoidNotStartingPlayerInfo;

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

  @NonNull
  public final ConstraintLayout llSelectionNameHolder;

  @NonNull
  public final LinearLayout llStreamPitch;

  @NonNull
  public final ConstraintLayout llTopHolder;

  @NonNull
  public final LinearLayout llVoidNotStartingPlayer;

  @NonNull
  public final TextView tvBetOdds;

  @NonNull
  public final TextView tvEventNameAway;

  @NonNull
  public final TextView tvEventNameHome;

  @NonNull
  public final TextView tvIncident;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvScoreHome;

  @NonNull
  public final TextView tvSettledOffer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MultilineWrapWidthTextView tvVoidNotStartingPlayer;

  @NonNull
  public final ProgressBar webViewLoader;

  @NonNull
  public final TouchWebView wvStats;

  @NonNull
  public final WebView wvStream;

  /**
   * Private so that bind is the only way in, which guarantees that the null checks have already
   * run. It takes 50 views: the root, betHeader (that same root again), and 48 looked-up children
   * in the same order as the fields.
   */
  private IncludeBetslipLegRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout betHeader, @NonNull TextView betMarketName,
      @NonNull TextView betSelectionName, @NonNull AppCompatImageButton btnToggleLegSelections,
      @NonNull AppCompatCheckBox cbVoidNotStartingPlayer, @NonNull ClickableFrameLayout cflBankerIcon,
      @NonNull ClickableFrameLayout cflDeleteIcon, @NonNull Chip chipMatchScore,
      @NonNull Chip chipVoidPlayer, @NonNull CardView flPitchHolder, @NonNull CardView flStreamHolder,
      @NonNull ImageButton ibField, @NonNull ImageButton ibScrollOnStats,
      @NonNull ImageView ivBetOddsChange, @NonNull ImageView ivBetStatus,
      @NonNull ImageView ivIncident, @NonNull ImageView ivIncidentAway,
      @NonNull ImageView ivIncidentHome, @NonNull ImageView ivLiveIndicator,
      @NonNull AppCompatImageView ivSettledOffer, @NonNull ImageView ivSport,
      @NonNull ImageButton ivStream, @NonNull ImageView ivVirtualsIndicator,
      @NonNull ImageView ivVoidNotStartingPlayerInfo, @NonNull LinearLayout llEventHolder,
      @NonNull LinearLayout llEventNameAwayHolder, @NonNull LinearLayout llEventNameHomeHolder,
      @NonNull LinearLayout llExpandLegSelectionsHolder, @NonNull LinearLayout llLegRowIconsHolder,
      @NonNull LinearLayout llLiveTimeHolder, @NonNull LinearLayout llMiddleHolder,
      @NonNull LinearLayout llOfferIconsHolder, @NonNull LinearLayout llScoresHolder,
      @NonNull ConstraintLayout llSelectionNameHolder, @NonNull LinearLayout llStreamPitch,
      @NonNull ConstraintLayout llTopHolder, @NonNull LinearLayout llVoidNotStartingPlayer,
      @NonNull TextView tvBetOdds, @NonNull TextView tvEventNameAway,
      @NonNull TextView tvEventNameHome, @NonNull TextView tvIncident,
      @NonNull TextView tvScoreAway, @NonNull TextView tvScoreHome,
      @NonNull TextView tvSettledOffer, @NonNull TextView tvTime,
      @NonNull MultilineWrapWidthTextView tvVoidNotStartingPlayer,
      @NonNull ProgressBar webViewLoader, @NonNull TouchWebView wvStats,
      @NonNull WebView wvStream) {
    // Plain assignments only; the constructor does not validate its arguments, because bind has
    // already rejected every null.
    this.rootView = rootView;
    this.betHeader = betHeader;
    this.betMarketName = betMarketName;
    this.betSelectionName = betSelectionName;
    this.btnToggleLegSelections = btnToggleLegSelections;
    this.cbVoidNotStartingPlayer = cbVoidNotStartingPlayer;
    this.cflBankerIcon = cflBankerIcon;
    this.cflDeleteIcon = cflDeleteIcon;
    this.chipMatchScore = chipMatchScore;
    this.chipVoidPlayer = chipVoidPlayer;
    this.flPitchHolder = flPitchHolder;
    this.flStreamHolder = flStreamHolder;
    this.ibField = ibField;
    this.ibScrollOnStats = ibScrollOnStats;
    this.ivBetOddsChange = ivBetOddsChange;
    this.ivBetStatus = ivBetStatus;
    this.ivIncident = ivIncident;
    this.ivIncidentAway = ivIncidentAway;
    this.ivIncidentHome = ivIncidentHome;
    this.ivLiveIndicator = ivLiveIndicator;
    this.ivSettledOffer = ivSettledOffer;
    this.ivSport = ivSport;
    this.ivStream = ivStream;
    this.ivVirtualsIndicator = ivVirtualsIndicator;
    this.ivVoidNotStartingPlayerInfo = ivVoidNotStartingPlayerInfo;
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
    this.llStreamPitch = llStreamPitch;
    this.llTopHolder = llTopHolder;
    this.llVoidNotStartingPlayer = llVoidNotStartingPlayer;
    this.tvBetOdds = tvBetOdds;
    this.tvEventNameAway = tvEventNameAway;
    this.tvEventNameHome = tvEventNameHome;
    this.tvIncident = tvIncident;
    this.tvScoreAway = tvScoreAway;
    this.tvScoreHome = tvScoreHome;
    this.tvSettledOffer = tvSettledOffer;
    this.tvTime = tvTime;
    this.tvVoidNotStartingPlayer = tvVoidNotStartingPlayer;
    this.webViewLoader = webViewLoader;
    this.wvStats = wvStats;
    this.wvStream = wvStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is returned as ConstraintLayout rather than plain View, so callers can use
    // ConstraintLayout APIs without casting.
    return rootView;
  }

  /**
   * Shortcut for inflating a detached row with no parent. Without a parent, the root's layout
   * params from the XML are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static IncludeBetslipLegRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null because
   * it is dereferenced directly.
   */
  @NonNull
  public static IncludeBetslipLegRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind needs that root for its ConstraintLayout cast and its child lookups. When
    // parent is non-null it is still used to generate layout params.
    View root = inflater.inflate(R.layout.include_betslip_leg_row, parent, false);
    // Attaching is done manually after inflation so that the value passed to bind stays the row
    // root, whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the row has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree. rootView must be a ConstraintLayout containing
   * all 48 ids checked below, otherwise the method throws. If a view with a matching id has the
   * wrong class, the assignment from the generic lookup throws ClassCastException instead of the
   * NullPointerException used for absent ids.
   */
  @NonNull
  public static IncludeBetslipLegRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failure: each failed check breaks out of it,
    // skipping the return and landing on the throw after the block. The only way to finish
    // normally is the return at the end.
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before any
      // child lookup runs.
      ConstraintLayout betHeader = (ConstraintLayout) rootView;

      // The lookups run in field order, and id is overwritten before each one. After a break, id
      // therefore names exactly the lookup that failed, and nothing later is checked.
      id = R.id.bet_market_name;
      // findChildViewById is generic, so the target type comes from the declared local. The
      // compiler inserts the cast here, and that is where a type mismatch would surface.
      TextView betMarketName = ViewBindings.findChildViewById(rootView, id);
      // A null return means no view under rootView carries this id, for example when a layout
      // variant leaves the view out.
      if (betMarketName == null) {
        break missingId;
      }

      id = R.id.bet_selection_name;
      TextView betSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (betSelectionName == null) {
        break missingId;
      }

      id = R.id.btn_toggle_leg_selections;
      // The declared type is the AppCompat subclass, not ImageButton. The view in the layout must
      // therefore be inflated as AppCompatImageButton or a subclass of it, or the implicit cast
      // fails.
      AppCompatImageButton btnToggleLegSelections = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleLegSelections == null) {
        break missingId;
      }

      id = R.id.cb_void_not_starting_player;
      AppCompatCheckBox cbVoidNotStartingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cbVoidNotStartingPlayer == null) {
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

      id = R.id.chip_match_score;
      Chip chipMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (chipMatchScore == null) {
        break missingId;
      }

      id = R.id.chip_void_player;
      Chip chipVoidPlayer = ViewBindings.findChildViewById(rootView, id);
      if (chipVoidPlayer == null) {
        break missingId;
      }

      id = R.id.fl_pitch_holder;
      CardView flPitchHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPitchHolder == null) {
        break missingId;
      }

      id = R.id.fl_stream_holder;
      CardView flStreamHolder = ViewBindings.findChildViewById(rootView, id);
      if (flStreamHolder == null) {
        break missingId;
      }

      id = R.id.ib_field;
      ImageButton ibField = ViewBindings.findChildViewById(rootView, id);
      if (ibField == null) {
        break missingId;
      }

      id = R.id.ib_scroll_on_stats;
      ImageButton ibScrollOnStats = ViewBindings.findChildViewById(rootView, id);
      if (ibScrollOnStats == null) {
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

      id = R.id.iv_incident;
      ImageView ivIncident = ViewBindings.findChildViewById(rootView, id);
      if (ivIncident == null) {
        break missingId;
      }

      id = R.id.iv_incident_away;
      ImageView ivIncidentAway = ViewBindings.findChildViewById(rootView, id);
      if (ivIncidentAway == null) {
        break missingId;
      }

      id = R.id.iv_incident_home;
      ImageView ivIncidentHome = ViewBindings.findChildViewById(rootView, id);
      if (ivIncidentHome == null) {
        break missingId;
      }

      id = R.id.iv_live_indicator;
      ImageView ivLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIndicator == null) {
        break missingId;
      }

      id = R.id.iv_settled_offer;
      // As with the toggle button, this requires the layout to produce an AppCompatImageView; a
      // plain ImageView under this id would fail the cast.
      AppCompatImageView ivSettledOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivSettledOffer == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.iv_stream;
      ImageButton ivStream = ViewBindings.findChildViewById(rootView, id);
      if (ivStream == null) {
        break missingId;
      }

      id = R.id.iv_virtuals_indicator;
      ImageView ivVirtualsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_void_not_starting_player_info;
      ImageView ivVoidNotStartingPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVoidNotStartingPlayerInfo == null) {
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
      // The ll prefix does not determine the type: this holder and ll_top_holder are typed as
      // ConstraintLayout, while the other ll views are LinearLayout. The types must match the XML,
      // not the naming pattern.
      ConstraintLayout llSelectionNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionNameHolder == null) {
        break missingId;
      }

      id = R.id.ll_stream_pitch;
      LinearLayout llStreamPitch = ViewBindings.findChildViewById(rootView, id);
      if (llStreamPitch == null) {
        break missingId;
      }

      id = R.id.ll_top_holder;
      ConstraintLayout llTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTopHolder == null) {
        break missingId;
      }

      id = R.id.ll_void_not_starting_player;
      LinearLayout llVoidNotStartingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llVoidNotStartingPlayer == null) {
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

      id = R.id.tv_incident;
      TextView tvIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvIncident == null) {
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

      id = R.id.tv_void_not_starting_player;
      // The project's own MultilineWrapWidthTextView is required here; a stock TextView with this
      // id would fail the cast.
      MultilineWrapWidthTextView tvVoidNotStartingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvVoidNotStartingPlayer == null) {
        break missingId;
      }

      id = R.id.web_view_loader;
      // The ProgressBar is bound like any other child; nothing in this class links it to either
      // web view.
      ProgressBar webViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoader == null) {
        break missingId;
      }

      id = R.id.wv_stats;
      // Bound with the project's TouchWebView type, while wv_stream below only needs to be a
      // WebView. Code that uses wvStats can rely on the subclass without casting.
      TouchWebView wvStats = ViewBindings.findChildViewById(rootView, id);
      if (wvStats == null) {
        break missingId;
      }

      id = R.id.wv_stream;
      // This is the last check. Reaching the return means all 48 lookups produced non-null views
      // of the expected types.
      WebView wvStream = ViewBindings.findChildViewById(rootView, id);
      if (wvStream == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter and also passed as betHeader. Both fields
      // therefore hold the identical object, not two separate views.
      return new IncludeBetslipLegRowBinding((ConstraintLayout) rootView, betHeader, betMarketName,
          betSelectionName, btnToggleLegSelections, cbVoidNotStartingPlayer, cflBankerIcon,
          cflDeleteIcon, chipMatchScore, chipVoidPlayer, flPitchHolder, flStreamHolder, ibField,
          ibScrollOnStats, ivBetOddsChange, ivBetStatus, ivIncident, ivIncidentAway, ivIncidentHome,
          ivLiveIndicator, ivSettledOffer, ivSport, ivStream, ivVirtualsIndicator,
          ivVoidNotStartingPlayerInfo, llEventHolder, llEventNameAwayHolder, llEventNameHomeHolder,
          llExpandLegSelectionsHolder, llLegRowIconsHolder, llLiveTimeHolder, llMiddleHolder,
          llOfferIconsHolder, llScoresHolder, llSelectionNameHolder, llStreamPitch, llTopHolder,
          llVoidNotStartingPlayer, tvBetOdds, tvEventNameAway, tvEventNameHome, tvIncident,
          tvScoreAway, tvScoreHome, tvSettledOffer, tvTime, tvVoidNotStartingPlayer,
          webViewLoader, wvStats, wvStream);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:type/entry form. For example, if tv_time were missing, every earlier check
    // would pass and the name would end in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that binding fails at once with the missing id in the
    // message, rather than leaving a null field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
