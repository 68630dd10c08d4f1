/*
 * Maps the uct_widget_event_details_view layout onto typed fields so callers can reach its views
 * without repeated lookups. Either inflate overload creates the root view and passes it to bind.
 * bind finds each required child by id, wraps five included sub-layouts in their own binding
 * types, and hands everything to the private constructor. No instance is created unless every
 * required view is found; the first absent id ends bind with a NullPointerException that names it.
 * Every field is final and set once, so a binding always refers to the tree it was bound to.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class UctWidgetEventDetailsViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. detailsView holds the same object, because bind
   * casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that only positions other views, so it has no visible content of its
   * own to set.
   */
  @NonNull
  public final Barrier barrierGameInfo;

  /**
   * This field, like clEventTimeDetailsTop, clParticipatingGamesHolder, cvPrizeHolder and
   * llUserStatusHolder, holds a nested binding rather than a raw view. Reach the inner views of
   * the included layout through that binding's own fields.
   */
  @NonNull
  public final IncludeOptInButtonBinding cflOptInButton;

  @NonNull
  public final TimeDetailsLayoutBinding clEventTimeDetailsTop;

  @NonNull
  public final ConstraintLayout clOptIn;

  @NonNull
  public final ConstraintLayout clOptOut;

  @NonNull
  public final CasinoUctParticipatingGamesBinding clParticipatingGamesHolder;

  @NonNull
  public final ConstraintLayout clTimeHolder;

  @NonNull
  public final TournamentPrizeSimpleBinding cvPrizeHolder;

  /**
   * Not looked up as a child: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout detailsView;

  @NonNull
  public final ImageView ivTournamentTypeImg;

  @NonNull
  public final LinearLayout llButtonsHolder;

  @NonNull
  public final LinearLayout llMinBetHolder;

  @NonNull
  public final LinearLayout llPointsHolder;

  @NonNull
  public final CasinoUctUserStatusBinding llUserStatusHolder;

  @NonNull
  public final FrameLayout mainViewHolder;

  @NonNull
  public final ClickableFrameLayout moreButtonOptOut;

  @NonNull
  public final ConstraintLayout tournamentInfoHolder;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvMinBetValue;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView widgetBackBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The arguments are stored as given, with no further checks.
   */
  private UctWidgetEventDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGameInfo, @NonNull IncludeOptInButtonBinding cflOptInButton,
      @NonNull TimeDetailsLayoutBinding clEventTimeDetailsTop, @NonNull ConstraintLayout clOptIn,
      @NonNull ConstraintLayout clOptOut,
      @NonNull CasinoUctParticipatingGamesBinding clParticipatingGamesHolder,
      @NonNull ConstraintLayout clTimeHolder, @NonNull TournamentPrizeSimpleBinding cvPrizeHolder,
      @NonNull ConstraintLayout detailsView, @NonNull ImageView ivTournamentTypeImg,
      @NonNull LinearLayout llButtonsHolder, @NonNull LinearLayout llMinBetHolder,
      @NonNull LinearLayout llPointsHolder, @NonNull CasinoUctUserStatusBinding llUserStatusHolder,
      @NonNull FrameLayout mainViewHolder, @NonNull ClickableFrameLayout moreButtonOptOut,
      @NonNull ConstraintLayout tournamentInfoHolder, @NonNull TextView tvButton,
      @NonNull TextView tvMinBetValue, @NonNull TextView tvPointsTitle, @NonNull TextView tvPointsValue,
      @NonNull TextView widgetBackBtn) {
    this.rootView = rootView;
    this.barrierGameInfo = barrierGameInfo;
    this.cflOptInButton = cflOptInButton;
    this.clEventTimeDetailsTop = clEventTimeDetailsTop;
    this.clOptIn = clOptIn;
    this.clOptOut = clOptOut;
    this.clParticipatingGamesHolder = clParticipatingGamesHolder;
    this.clTimeHolder = clTimeHolder;
    this.cvPrizeHolder = cvPrizeHolder;
    this.detailsView = detailsView;
    this.ivTournamentTypeImg = ivTournamentTypeImg;
    this.llButtonsHolder = llButtonsHolder;
    this.llMinBetHolder = llMinBetHolder;
    this.llPointsHolder = llPointsHolder;
    this.llUserStatusHolder = llUserStatusHolder;
    this.mainViewHolder = mainViewHolder;
    this.moreButtonOptOut = moreButtonOptOut;
    this.tournamentInfoHolder = tournamentInfoHolder;
    this.tvButton = tvButton;
    this.tvMinBetValue = tvMinBetValue;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPointsValue = tvPointsValue;
    this.widgetBackBtn = widgetBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the view is returned detached.
   */
  @NonNull
  public static UctWidgetEventDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies LayoutParams for the root, because inflation is called with
   * attach false. Attaching is done by hand afterward so that inflate returns the layout root
   * rather than the parent. Passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static UctWidgetEventDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uct_widget_event_details_view, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the inflated view is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was already inflated elsewhere, such as an item view. The root must
   * be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static UctWidgetEventDetailsViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block can name the view that
    // was not found.
    int id;
    // Every break out of this labeled block skips the return and lands on the throw below, so
    // reaching the return means all views were found. The lookups run in a fixed order, so only
    // the first missing id is reported. For example, if tv_button were absent, every earlier
    // lookup succeeds, id equals R.id.tv_button when the block is left, and the later lookups
    // never run.
    missingId: {
      id = R.id.barrier_game_info;
      Barrier barrierGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierGameInfo == null) {
        break missingId;
      }

      id = R.id.cfl_opt_in_button;
      View cflOptInButton = ViewBindings.findChildViewById(rootView, id);
      if (cflOptInButton == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding type. The raw View is not stored; only the
      // nested binding is passed to the constructor.
      IncludeOptInButtonBinding binding_cflOptInButton = IncludeOptInButtonBinding.bind(cflOptInButton);

      id = R.id.cl_event_time_details_top;
      View clEventTimeDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (clEventTimeDetailsTop == null) {
        break missingId;
      }
      TimeDetailsLayoutBinding binding_clEventTimeDetailsTop = TimeDetailsLayoutBinding.bind(clEventTimeDetailsTop);

      id = R.id.cl_opt_in;
      ConstraintLayout clOptIn = ViewBindings.findChildViewById(rootView, id);
      if (clOptIn == null) {
        break missingId;
      }

      id = R.id.cl_opt_out;
      ConstraintLayout clOptOut = ViewBindings.findChildViewById(rootView, id);
      if (clOptOut == null) {
        break missingId;
      }

      id = R.id.cl_participating_games_holder;
      View clParticipatingGamesHolder = ViewBindings.findChildViewById(rootView, id);
      if (clParticipatingGamesHolder == null) {
        break missingId;
      }
      CasinoUctParticipatingGamesBinding binding_clParticipatingGamesHolder = CasinoUctParticipatingGamesBinding.bind(clParticipatingGamesHolder);

      id = R.id.cl_timeHolder;
      ConstraintLayout clTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (clTimeHolder == null) {
        break missingId;
      }

      id = R.id.cv_prize_holder;
      View cvPrizeHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvPrizeHolder == null) {
        break missingId;
      }
      TournamentPrizeSimpleBinding binding_cvPrizeHolder = TournamentPrizeSimpleBinding.bind(cvPrizeHolder);

      // No lookup here: the root itself serves as the details view. This cast cannot yield null;
      // it can only fail if the root has another type.
      ConstraintLayout uctWidgetEventDetailsView = (ConstraintLayout) rootView;

      id = R.id.iv_tournament_type_img;
      ImageView ivTournamentTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentTypeImg == null) {
        break missingId;
      }

      id = R.id.ll_buttons_holder;
      LinearLayout llButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsHolder == null) {
        break missingId;
      }

      id = R.id.ll_min_bet_holder;
      LinearLayout llMinBetHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMinBetHolder == null) {
        break missingId;
      }

      id = R.id.ll_points_holder;
      LinearLayout llPointsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPointsHolder == null) {
        break missingId;
      }

      id = R.id.ll_user_status_holder;
      View llUserStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatusHolder == null) {
        break missingId;
      }
      CasinoUctUserStatusBinding binding_llUserStatusHolder = CasinoUctUserStatusBinding.bind(llUserStatusHolder);

      id = R.id.main_view_holder;
      FrameLayout mainViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainViewHolder == null) {
        break missingId;
      }

      id = R.id.more_button_opt_out;
      ClickableFrameLayout moreButtonOptOut = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonOptOut == null) {
        break missingId;
      }

      id = R.id.tournament_info_holder;
      ConstraintLayout tournamentInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (tournamentInfoHolder == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_min_bet_value;
      TextView tvMinBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBetValue == null) {
        break missingId;
      }

      id = R.id.tv_points_title;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_points_value;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.widget_back_btn;
      TextView widgetBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackBtn == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and detailsView end up holding the
      // same object.
      return new UctWidgetEventDetailsViewBinding((ConstraintLayout) rootView, barrierGameInfo,
          binding_cflOptInButton, binding_clEventTimeDetailsTop, clOptIn, clOptOut,
          binding_clParticipatingGamesHolder, clTimeHolder, binding_cvPrizeHolder,
          uctWidgetEventDetailsView, ivTournamentTypeImg, llButtonsHolder, llMinBetHolder,
          llPointsHolder, binding_llUserStatusHolder, mainViewHolder, moreButtonOptOut,
          tournamentInfoHolder, tvButton, tvMinBetValue, tvPointsTitle, tvPointsValue,
          widgetBackBtn);
    }
    // id is always assigned before any break, so it names the view that failed. getResourceName
    // turns the int into a readable form such as package:id/tv_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown in place of returning a partial binding, so a caller that catches it
    // has no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
