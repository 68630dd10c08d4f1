/*
 * Binds R.layout.row_swap_event, a FrameLayout row with 25 id-bearing children: nine text views,
 * eight image views, three linear layouts, one frame layout, a MaterialCardView and three views
 * typed only as View. bind walks the ids in a fixed order, assigning each to id before its lookup,
 * and breaks out on the first null so the thrown NullPointerException names exactly that id. The
 * constructor is called only after every lookup succeeds, so each public field is non-null for the
 * binding's lifetime. inflate creates the view tree and passes its root to bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.row_swap_event: the root and each view with an id.
 */
public final class RowSwapEventBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * llTimeHolder and the fields below are public final and set once by the constructor, so callers
   * read them directly without further lookups.
   */
  @NonNull
  public final android.widget.LinearLayout llTimeHolder;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvExtraTime;

  @NonNull
  public final android.widget.ImageView ivStreamIcon;

  /**
   * Typed as plain View, so any view class with id v_seperator satisfies bind.
   */
  @NonNull
  public final android.view.View vSeperator;

  @NonNull
  public final android.widget.TextView tvParticipants;

  @NonNull
  public final android.widget.TextView tvParticipants2;

  @NonNull
  public final android.widget.TextView tvAmericanAt;

  @NonNull
  public final android.widget.TextView tvCardsHome;

  @NonNull
  public final android.widget.TextView tvCardsAway;

  /**
   * Declared and looked up as a FrameLayout, so the view with id ll_score_holder must be a
   * FrameLayout or a subclass. A LinearLayout there would fail the cast in bind.
   */
  @NonNull
  public final android.widget.FrameLayout llScoreHolder;

  @NonNull
  public final android.widget.LinearLayout llServerContainer;

  @NonNull
  public final android.widget.ImageView ivServerHome;

  @NonNull
  public final android.widget.ImageView ivServerAway;

  @NonNull
  public final android.widget.ImageView ivJerseysHome;

  @NonNull
  public final android.widget.ImageView ivJerseysAway;

  @NonNull
  public final android.widget.ImageView ivJerseysHomeOutline;

  @NonNull
  public final android.widget.ImageView ivJerseysAwayOutline;

  @NonNull
  public final android.widget.LinearLayout llJerseysContainer;

  @NonNull
  public final android.widget.TextView tvScores;

  @NonNull
  public final android.widget.TextView tvScores2;

  /**
   * A MaterialCardView from the Material Components library. The view with id cv_market_holder
   * must be that class or a subclass.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvMarketHolder;

  @NonNull
  public final android.widget.ImageView ivVarIcon;

  /**
   * infoSpacer and iconsContainer are typed as plain View, so bind accepts any view class for
   * those ids.
   */
  @NonNull
  public final android.view.View infoSpacer;

  @NonNull
  public final android.view.View iconsContainer;

  /**
   * Private: instances come only from bind, which passes all 25 children already checked for null.
   */
  private RowSwapEventBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout llTimeHolder, @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvExtraTime, @NonNull android.widget.ImageView ivStreamIcon, @NonNull android.view.View vSeperator, @NonNull android.widget.TextView tvParticipants, @NonNull android.widget.TextView tvParticipants2, @NonNull android.widget.TextView tvAmericanAt, @NonNull android.widget.TextView tvCardsHome, @NonNull android.widget.TextView tvCardsAway, @NonNull android.widget.FrameLayout llScoreHolder, @NonNull android.widget.LinearLayout llServerContainer, @NonNull android.widget.ImageView ivServerHome, @NonNull android.widget.ImageView ivServerAway, @NonNull android.widget.ImageView ivJerseysHome, @NonNull android.widget.ImageView ivJerseysAway, @NonNull android.widget.ImageView ivJerseysHomeOutline, @NonNull android.widget.ImageView ivJerseysAwayOutline, @NonNull android.widget.LinearLayout llJerseysContainer, @NonNull android.widget.TextView tvScores, @NonNull android.widget.TextView tvScores2, @NonNull com.google.android.material.card.MaterialCardView cvMarketHolder, @NonNull android.widget.ImageView ivVarIcon, @NonNull android.view.View infoSpacer, @NonNull android.view.View iconsContainer) {
    this.rootView = rootView;
    this.llTimeHolder = llTimeHolder;
    this.tvTime = tvTime;
    this.tvExtraTime = tvExtraTime;
    this.ivStreamIcon = ivStreamIcon;
    this.vSeperator = vSeperator;
    this.tvParticipants = tvParticipants;
    this.tvParticipants2 = tvParticipants2;
    this.tvAmericanAt = tvAmericanAt;
    this.tvCardsHome = tvCardsHome;
    this.tvCardsAway = tvCardsAway;
    this.llScoreHolder = llScoreHolder;
    this.llServerContainer = llServerContainer;
    this.ivServerHome = ivServerHome;
    this.ivServerAway = ivServerAway;
    this.ivJerseysHome = ivJerseysHome;
    this.ivJerseysAway = ivJerseysAway;
    this.ivJerseysHomeOutline = ivJerseysHomeOutline;
    this.ivJerseysAwayOutline = ivJerseysAwayOutline;
    this.llJerseysContainer = llJerseysContainer;
    this.tvScores = tvScores;
    this.tvScores2 = tvScores2;
    this.cvMarketHolder = cvMarketHolder;
    this.ivVarIcon = ivVarIcon;
    this.infoSpacer = infoSpacer;
    this.iconsContainer = iconsContainer;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the root cast in bind. Every other field's view was found beneath it, so each is a
    // descendant of this FrameLayout.
    return rootView;
  }

  @NonNull
  public static RowSwapEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSwapEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root parent-derived layout params and
    // returns that root, which bind casts to FrameLayout. With attach true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.row_swap_event, parent, false);
    // attachToParent true requires a non-null parent. The one-argument overload avoids this by
    // passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static RowSwapEventBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when a break jumps out of the block it still holds
    // the id that returned null.
    int id;
    // Worked case: if the layout lacks tv_cards_home, the first eight lookups succeed, id becomes
    // R.id.tv_cards_home, the null check breaks, and the remaining sixteen lookups are skipped.
    missingId: {
      id = R.id.ll_time_holder;
      // findChildViewById is generic. The assignment casts the found view to LinearLayout, so a
      // view of the wrong class with this id fails with ClassCastException rather than at the null
      // check.
      android.widget.LinearLayout llTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTimeHolder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_extra_time;
      android.widget.TextView tvExtraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTime == null) {
        break missingId;
      }

      id = R.id.iv_stream_icon;
      android.widget.ImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamIcon == null) {
        break missingId;
      }

      id = R.id.v_seperator;
      // Typed as View, so this lookup cannot fail on class, only on absence.
      android.view.View vSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vSeperator == null) {
        break missingId;
      }

      id = R.id.tv_participants;
      android.widget.TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      // tv_participants and tv_participants2 are separate ids, and each is checked. A layout with
      // only the first fails here.
      id = R.id.tv_participants2;
      android.widget.TextView tvParticipants2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants2 == null) {
        break missingId;
      }

      id = R.id.tv_american_at;
      android.widget.TextView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      id = R.id.tv_cards_home;
      android.widget.TextView tvCardsHome = ViewBindings.findChildViewById(rootView, id);
      if (tvCardsHome == null) {
        break missingId;
      }

      id = R.id.tv_cards_away;
      android.widget.TextView tvCardsAway = ViewBindings.findChildViewById(rootView, id);
      if (tvCardsAway == null) {
        break missingId;
      }

      id = R.id.ll_score_holder;
      android.widget.FrameLayout llScoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (llScoreHolder == null) {
        break missingId;
      }

      // The three LinearLayout fields and llScoreHolder are containers, yet bind checks them like
      // any other view, by id and class only.
      id = R.id.ll_server_container;
      android.widget.LinearLayout llServerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llServerContainer == null) {
        break missingId;
      }

      id = R.id.iv_server_home;
      android.widget.ImageView ivServerHome = ViewBindings.findChildViewById(rootView, id);
      if (ivServerHome == null) {
        break missingId;
      }

      id = R.id.iv_server_away;
      android.widget.ImageView ivServerAway = ViewBindings.findChildViewById(rootView, id);
      if (ivServerAway == null) {
        break missingId;
      }

      id = R.id.iv_jerseys_home;
      android.widget.ImageView ivJerseysHome = ViewBindings.findChildViewById(rootView, id);
      if (ivJerseysHome == null) {
        break missingId;
      }

      id = R.id.iv_jerseys_away;
      android.widget.ImageView ivJerseysAway = ViewBindings.findChildViewById(rootView, id);
      if (ivJerseysAway == null) {
        break missingId;
      }

      id = R.id.iv_jerseys_home_outline;
      android.widget.ImageView ivJerseysHomeOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivJerseysHomeOutline == null) {
        break missingId;
      }

      id = R.id.iv_jerseys_away_outline;
      android.widget.ImageView ivJerseysAwayOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivJerseysAwayOutline == null) {
        break missingId;
      }

      id = R.id.ll_jerseys_container;
      android.widget.LinearLayout llJerseysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJerseysContainer == null) {
        break missingId;
      }

      id = R.id.tv_scores;
      android.widget.TextView tvScores = ViewBindings.findChildViewById(rootView, id);
      if (tvScores == null) {
        break missingId;
      }

      id = R.id.tv_scores2;
      android.widget.TextView tvScores2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScores2 == null) {
        break missingId;
      }

      id = R.id.cv_market_holder;
      com.google.android.material.card.MaterialCardView cvMarketHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketHolder == null) {
        break missingId;
      }

      id = R.id.iv_var_icon;
      android.widget.ImageView ivVarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVarIcon == null) {
        break missingId;
      }

      id = R.id.info_spacer;
      android.view.View infoSpacer = ViewBindings.findChildViewById(rootView, id);
      if (infoSpacer == null) {
        break missingId;
      }

      id = R.id.icons_container;
      // Last lookup; reaching the return below means all 25 children were found.
      android.view.View iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a FrameLayout, the type getRoot returns.
      return new RowSwapEventBinding((android.widget.FrameLayout) rootView, llTimeHolder, tvTime, tvExtraTime, ivStreamIcon, vSeperator, tvParticipants, tvParticipants2, tvAmericanAt, tvCardsHome, tvCardsAway, llScoreHolder, llServerContainer, ivServerHome, ivServerAway, ivJerseysHome, ivJerseysAway, ivJerseysHomeOutline, ivJerseysAwayOutline, llJerseysContainer, tvScores, tvScores2, cvMarketHolder, ivVarIcon, infoSpacer, iconsContainer);
    }
    // getResourceName yields the full name, for example gr.valdelor.sportsbook:id/tv_cards_home,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
