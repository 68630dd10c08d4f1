/*
 * Holds direct references to the views of the scoreboard_betofday_common_layout layout, so callers
 * reach score, team, time, server, darts and background views without searching by ID again. The
 * short inflate overload delegates to the long one. The long one inflates the layout, optionally
 * attaches it to a parent and hands the root to bind. bind looks up each required child by
 * resource ID in a fixed order and then either builds the instance through the private constructor
 * or throws, naming the first ID it could not find. All fields are final, so a binding never
 * changes after bind returns it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Implements ViewBinding so that getRoot can be used wherever a generic binding is expected. Every
 * field is filled exactly once, by the constructor.
 */
public final class ScoreboardBetofdayCommonLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and reached only through getRoot, and after bind
   * it is the same object as scoreboardCommonContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View awayShirtColor;

  @NonNull
  public final LinearLayout clTimeHolder;

  @NonNull
  public final FrameLayout flEventBackgroundColor;

  @NonNull
  public final FrameLayout flExtrasHolder;

  @NonNull
  public final View homeShirtColor;

  @NonNull
  public final View incidentsSeparator;

  @NonNull
  public final ImageView ivAwayServer;

  @NonNull
  public final ImageView ivDartsServerAway;

  @NonNull
  public final ImageView ivDartsServerHome;

  @NonNull
  public final ImageView ivDartsShooterAway;

  @NonNull
  public final ImageView ivDartsShooterHome;

  @NonNull
  public final ImageView ivEventBackgroundImage;

  @NonNull
  public final ImageView ivHomeServer;

  @NonNull
  public final LinearLayout llDartsShooterHolderAway;

  @NonNull
  public final LinearLayout llDartsShooterHolderHome;

  /**
   * Typed as ConstraintLayout, so the matching lookup in bind fails with ClassCastException if the
   * view with that ID has another type.
   */
  @NonNull
  public final ConstraintLayout rlMainHolder;

  @NonNull
  public final LinearLayout scoreHolder;

  /**
   * Not a child view: bind fills it with rootView itself, so it refers to the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout scoreboardCommonContainer;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvExtraTime;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvScoreHome;

  @NonNull
  public final TextView tvScoreSeperator;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view found for tv_scoreboard_info
   * must be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvScoreboardInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor itself only stores references and checks nothing.
   */
  private ScoreboardBetofdayCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View awayShirtColor, @NonNull LinearLayout clTimeHolder,
      @NonNull FrameLayout flEventBackgroundColor, @NonNull FrameLayout flExtrasHolder,
      @NonNull View homeShirtColor, @NonNull View incidentsSeparator, @NonNull ImageView ivAwayServer,
      @NonNull ImageView ivDartsServerAway, @NonNull ImageView ivDartsServerHome,
      @NonNull ImageView ivDartsShooterAway, @NonNull ImageView ivDartsShooterHome,
      @NonNull ImageView ivEventBackgroundImage, @NonNull ImageView ivHomeServer,
      @NonNull LinearLayout llDartsShooterHolderAway, @NonNull LinearLayout llDartsShooterHolderHome,
      @NonNull ConstraintLayout rlMainHolder, @NonNull LinearLayout scoreHolder,
      @NonNull RelativeLayout scoreboardCommonContainer, @NonNull TextView tvAwayTeam,
      @NonNull TextView tvEventName, @NonNull TextView tvExtraTime, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvOverTime, @NonNull TextView tvScoreAway, @NonNull TextView tvScoreHome,
      @NonNull TextView tvScoreSeperator, @NonNull AppCompatTextView tvScoreboardInfo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.awayShirtColor = awayShirtColor;
    this.clTimeHolder = clTimeHolder;
    this.flEventBackgroundColor = flEventBackgroundColor;
    this.flExtrasHolder = flExtrasHolder;
    this.homeShirtColor = homeShirtColor;
    this.incidentsSeparator = incidentsSeparator;
    this.ivAwayServer = ivAwayServer;
    this.ivDartsServerAway = ivDartsServerAway;
    this.ivDartsServerHome = ivDartsServerHome;
    this.ivDartsShooterAway = ivDartsShooterAway;
    this.ivDartsShooterHome = ivDartsShooterHome;
    this.ivEventBackgroundImage = ivEventBackgroundImage;
    this.ivHomeServer = ivHomeServer;
    this.llDartsShooterHolderAway = llDartsShooterHolderAway;
    this.llDartsShooterHolderHome = llDartsShooterHolderHome;
    this.rlMainHolder = rlMainHolder;
    this.scoreHolder = scoreHolder;
    this.scoreboardCommonContainer = scoreboardCommonContainer;
    this.tvAwayTeam = tvAwayTeam;
    this.tvEventName = tvEventName;
    this.tvExtraTime = tvExtraTime;
    this.tvHomeTeam = tvHomeTeam;
    this.tvOverTime = tvOverTime;
    this.tvScoreAway = tvScoreAway;
    this.tvScoreHome = tvScoreHome;
    this.tvScoreSeperator = tvScoreSeperator;
    this.tvScoreboardInfo = tvScoreboardInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant override returns the root as a RelativeLayout, so callers need no cast to use
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static ScoreboardBetofdayCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreboardBetofdayCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns this layout's own root rather than
    // the parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.scoreboard_betofday_common_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required ID is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ScoreboardBetofdayCommonLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out to the throw below,
    // and only a full pass reaches the return inside.
    missingId: {
      id = R.id.away_shirt_color;
      // Lookups follow field order and stop at the first null. If several IDs are absent, only the
      // earliest one is reported; for example, with both away_shirt_color and tv_time absent, the
      // message names away_shirt_color.
      View awayShirtColor = ViewBindings.findChildViewById(rootView, id);
      if (awayShirtColor == null) {
        break missingId;
      }

      id = R.id.cl_time_holder;
      // findChildViewById takes its return type from the assignment target. A view with this ID
      // that is not a LinearLayout therefore throws ClassCastException here instead of the
      // missing-ID error.
      LinearLayout clTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (clTimeHolder == null) {
        break missingId;
      }

      id = R.id.fl_event_background_color;
      FrameLayout flEventBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (flEventBackgroundColor == null) {
        break missingId;
      }

      id = R.id.fl_extras_holder;
      FrameLayout flExtrasHolder = ViewBindings.findChildViewById(rootView, id);
      if (flExtrasHolder == null) {
        break missingId;
      }

      id = R.id.home_shirt_color;
      View homeShirtColor = ViewBindings.findChildViewById(rootView, id);
      if (homeShirtColor == null) {
        break missingId;
      }

      id = R.id.incidents_separator;
      View incidentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (incidentsSeparator == null) {
        break missingId;
      }

      id = R.id.iv_away_server;
      ImageView ivAwayServer = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayServer == null) {
        break missingId;
      }

      id = R.id.iv_darts_server_away;
      ImageView ivDartsServerAway = ViewBindings.findChildViewById(rootView, id);
      if (ivDartsServerAway == null) {
        break missingId;
      }

      id = R.id.iv_darts_server_home;
      ImageView ivDartsServerHome = ViewBindings.findChildViewById(rootView, id);
      if (ivDartsServerHome == null) {
        break missingId;
      }

      id = R.id.iv_darts_shooter_away;
      ImageView ivDartsShooterAway = ViewBindings.findChildViewById(rootView, id);
      if (ivDartsShooterAway == null) {
        break missingId;
      }

      id = R.id.iv_darts_shooter_home;
      ImageView ivDartsShooterHome = ViewBindings.findChildViewById(rootView, id);
      if (ivDartsShooterHome == null) {
        break missingId;
      }

      id = R.id.iv_event_background_image;
      ImageView ivEventBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_home_server;
      ImageView ivHomeServer = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeServer == null) {
        break missingId;
      }

      id = R.id.ll_darts_shooter_holder_away;
      LinearLayout llDartsShooterHolderAway = ViewBindings.findChildViewById(rootView, id);
      if (llDartsShooterHolderAway == null) {
        break missingId;
      }

      id = R.id.ll_darts_shooter_holder_home;
      LinearLayout llDartsShooterHolderHome = ViewBindings.findChildViewById(rootView, id);
      if (llDartsShooterHolderHome == null) {
        break missingId;
      }

      id = R.id.rl_main_holder;
      ConstraintLayout rlMainHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlMainHolder == null) {
        break missingId;
      }

      id = R.id.score_holder;
      LinearLayout scoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (scoreHolder == null) {
        break missingId;
      }

      // Taken by cast from rootView instead of a lookup. A root that is not a RelativeLayout fails
      // here with ClassCastException, after all earlier children were found.
      RelativeLayout scoreboardCommonContainer = (RelativeLayout) rootView;

      id = R.id.tv_away_team;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_extra_time;
      TextView tvExtraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTime == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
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

      id = R.id.tv_score_seperator;
      TextView tvScoreSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSeperator == null) {
        break missingId;
      }

      id = R.id.tv_scoreboard_info;
      AppCompatTextView tvScoreboardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreboardInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice, once as the private
      // root and once as scoreboardCommonContainer.
      return new ScoreboardBetofdayCommonLayoutBinding((RelativeLayout) rootView, awayShirtColor,
          clTimeHolder, flEventBackgroundColor, flExtrasHolder, homeShirtColor, incidentsSeparator,
          ivAwayServer, ivDartsServerAway, ivDartsServerHome, ivDartsShooterAway,
          ivDartsShooterHome, ivEventBackgroundImage, ivHomeServer, llDartsShooterHolderAway,
          llDartsShooterHolderHome, rlMainHolder, scoreHolder, scoreboardCommonContainer, tvAwayTeam,
          tvEventName, tvExtraTime, tvHomeTeam, tvOverTime, tvScoreAway, tvScoreHome,
          tvScoreSeperator, tvScoreboardInfo, tvTime);
    }
    // getResourceName converts the int ID into its package:type/entry form. For a missing tv_time,
    // the message therefore ends in id/tv_time rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. A layout without a
    // required child fails at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
