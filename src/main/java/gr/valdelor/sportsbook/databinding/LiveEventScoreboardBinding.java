/*
 * Gives typed access to the live event scoreboard layout. inflate builds the view tree and passes
 * it to bind, which finds twelve descendants by id and exposes the RelativeLayout root both
 * through getRoot() and as llContainer. bind also hands three included sub-layouts to the bind
 * methods of their own binding classes. It either returns an instance whose final fields are all
 * set or throws, so a caller never gets a partly filled binding. One nested class,
 * LiveEventSnookerScoreboardBinding, appears below, and a failure in any nested bind propagates
 * out of this one.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LiveEventScoreboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View fadeDark;

  @NonNull
  public final FrameLayout flScoreboard;

  /**
   * Built in bind by passing the view with id inc_advanced_scoreboard to
   * LiveEventAdvancedScoreHolderBinding.bind; the next two fields are made the same way from
   * inc_snooker_scoreboard and inc_soccer_extra_scoreboard.
   */
  @NonNull
  public final LiveEventAdvancedScoreHolderBinding incAdvancedScoreboard;

  @NonNull
  public final LiveEventSnookerScoreboardBinding incSnookerScoreboard;

  @NonNull
  public final RowPenaltiesScoreboardBinding incSoccerExtraScoreboard;

  @NonNull
  public final ImageView ivLeagueSwap;

  /**
   * Not a child view: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final ConstraintLayout llLeagueHolder;

  @NonNull
  public final ConstraintLayout llLeagueHolderContainer;

  @NonNull
  public final ImageView sportImage;

  @NonNull
  public final TextView tvLeague;

  private LiveEventScoreboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnNotifications, @NonNull LinearLayout content, @NonNull View fadeDark,
      @NonNull FrameLayout flScoreboard,
      @NonNull LiveEventAdvancedScoreHolderBinding incAdvancedScoreboard,
      @NonNull LiveEventSnookerScoreboardBinding incSnookerScoreboard,
      @NonNull RowPenaltiesScoreboardBinding incSoccerExtraScoreboard,
      @NonNull ImageView ivLeagueSwap, @NonNull RelativeLayout llContainer,
      @NonNull ConstraintLayout llLeagueHolder, @NonNull ConstraintLayout llLeagueHolderContainer,
      @NonNull ImageView sportImage, @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.btnNotifications = btnNotifications;
    this.content = content;
    this.fadeDark = fadeDark;
    this.flScoreboard = flScoreboard;
    this.incAdvancedScoreboard = incAdvancedScoreboard;
    this.incSnookerScoreboard = incSnookerScoreboard;
    this.incSoccerExtraScoreboard = incSoccerExtraScoreboard;
    this.ivLeagueSwap = ivLeagueSwap;
    this.llContainer = llContainer;
    this.llLeagueHolder = llLeagueHolder;
    this.llLeagueHolderContainer = llLeagueHolderContainer;
    this.sportImage = sportImage;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params fitted to that parent.
    // Attaching is done by the explicit addView below, so attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.live_event_scoreboard, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing id, the unusable
      // tree is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventScoreboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so only a complete set of
    // views reaches the return. Lookups run top to bottom, so the message names the first missing
    // id: if both content and tv_league are absent, content is reported.
    missingId: {
      id = R.id.btn_notifications;
      // The result type is inferred from the variable, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of taking the null branch.
      ImageView btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fadeDark;
      View fadeDark = ViewBindings.findChildViewById(rootView, id);
      if (fadeDark == null) {
        break missingId;
      }

      id = R.id.fl_scoreboard;
      FrameLayout flScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (flScoreboard == null) {
        break missingId;
      }

      id = R.id.inc_advanced_scoreboard;
      View incAdvancedScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (incAdvancedScoreboard == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found, so a missing view inside it throws
      // from that class, naming its own id, before any later id in this method is checked.
      LiveEventAdvancedScoreHolderBinding binding_incAdvancedScoreboard = LiveEventAdvancedScoreHolderBinding.bind(incAdvancedScoreboard);

      id = R.id.inc_snooker_scoreboard;
      View incSnookerScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (incSnookerScoreboard == null) {
        break missingId;
      }
      LiveEventSnookerScoreboardBinding binding_incSnookerScoreboard = LiveEventSnookerScoreboardBinding.bind(incSnookerScoreboard);

      id = R.id.inc_soccer_extra_scoreboard;
      View incSoccerExtraScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (incSoccerExtraScoreboard == null) {
        break missingId;
      }
      RowPenaltiesScoreboardBinding binding_incSoccerExtraScoreboard = RowPenaltiesScoreboardBinding.bind(incSoccerExtraScoreboard);

      id = R.id.iv_league_swap;
      ImageView ivLeagueSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueSwap == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, never the root itself, so the
      // root is taken by cast. A root that is not a RelativeLayout throws ClassCastException here,
      // after the first eight lookups have passed.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.ll_league_holder;
      ConstraintLayout llLeagueHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueHolder == null) {
        break missingId;
      }

      id = R.id.ll_league_holder_container;
      ConstraintLayout llLeagueHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueHolderContainer == null) {
        break missingId;
      }

      id = R.id.sportImage;
      ImageView sportImage = ViewBindings.findChildViewById(rootView, id);
      if (sportImage == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and llContainer end up holding
      // the same object.
      return new LiveEventScoreboardBinding((RelativeLayout) rootView, btnNotifications, content,
          fadeDark, flScoreboard, binding_incAdvancedScoreboard, binding_incSnookerScoreboard,
          binding_incSoccerExtraScoreboard, ivLeagueSwap, llContainer, llLeagueHolder,
          llLeagueHolderContainer, sportImage, tvLeague);
    }
    // Only reached through a break, which always follows the assignment of id, so id holds the
    // lookup that failed; getResourceName expands it to the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
