/*
 * Holds typed references to the views of the row_bet_history_part layout, so callers reach them
 * without repeated lookups. Both inflate overloads create the row view and pass it to bind. bind
 * finds each required child by id and throws if any is absent; otherwise it hands them all to the
 * private constructor. Every field is final and non-null once bind returns, and all of them are
 * tied to that one inflated row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBetHistoryPartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three Barrier references are checked for presence in bind like any other child, so a
   * layout without them fails binding.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final ImageView ivVirtualsIndicator;

  @NonNull
  public final LinearLayout llBetContent;

  @NonNull
  public final TextView tvBanker;

  @NonNull
  public final TextView tvBetFirstPartName;

  @NonNull
  public final TextView tvBetFirstPartScore;

  @NonNull
  public final TextView tvBetPartEventTime;

  @NonNull
  public final TextView tvBetPartMarketName;

  @NonNull
  public final TextView tvBetPartOdds;

  @NonNull
  public final TextView tvBetPartSelectionName;

  @NonNull
  public final TextView tvBetSecPartName;

  @NonNull
  public final TextView tvBetSecPartScore;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * relies on bind having already rejected every null.
   */
  private RowBetHistoryPartBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull FrameLayout flStatus,
      @NonNull ImageView ivSport, @NonNull ImageView ivVirtualsIndicator,
      @NonNull LinearLayout llBetContent, @NonNull TextView tvBanker,
      @NonNull TextView tvBetFirstPartName, @NonNull TextView tvBetFirstPartScore,
      @NonNull TextView tvBetPartEventTime, @NonNull TextView tvBetPartMarketName,
      @NonNull TextView tvBetPartOdds, @NonNull TextView tvBetPartSelectionName,
      @NonNull TextView tvBetSecPartName, @NonNull TextView tvBetSecPartScore) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.flStatus = flStatus;
    this.ivSport = ivSport;
    this.ivVirtualsIndicator = ivVirtualsIndicator;
    this.llBetContent = llBetContent;
    this.tvBanker = tvBanker;
    this.tvBetFirstPartName = tvBetFirstPartName;
    this.tvBetFirstPartScore = tvBetFirstPartScore;
    this.tvBetPartEventTime = tvBetPartEventTime;
    this.tvBetPartMarketName = tvBetPartMarketName;
    this.tvBetPartOdds = tvBetPartOdds;
    this.tvBetPartSelectionName = tvBetPartSelectionName;
    this.tvBetSecPartName = tvBetSecPartName;
    this.tvBetSecPartScore = tvBetSecPartScore;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout through the covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and the
   * row is not attached anywhere.
   */
  @NonNull
  public static RowBetHistoryPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBetHistoryPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply matching LayoutParams while
    // still returning the row's own root; inflating with attach set would return parent instead,
    // which bind could not use.
    View root = inflater.inflate(R.layout.row_bet_history_part, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBetHistoryPartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error message.
    int id;
    // Checks run in field order and stop at the first absent view, so only one missing id is
    // reported even when several views are gone.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.iv_virtuals_indicator;
      ImageView ivVirtualsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualsIndicator == null) {
        break missingId;
      }

      id = R.id.ll_bet_content;
      LinearLayout llBetContent = ViewBindings.findChildViewById(rootView, id);
      if (llBetContent == null) {
        break missingId;
      }

      id = R.id.tv_banker;
      TextView tvBanker = ViewBindings.findChildViewById(rootView, id);
      if (tvBanker == null) {
        break missingId;
      }

      id = R.id.tv_bet_first_part_name;
      TextView tvBetFirstPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetFirstPartName == null) {
        break missingId;
      }

      id = R.id.tv_bet_first_part_score;
      TextView tvBetFirstPartScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBetFirstPartScore == null) {
        break missingId;
      }

      id = R.id.tv_bet_part_event_time;
      TextView tvBetPartEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBetPartEventTime == null) {
        break missingId;
      }

      id = R.id.tv_bet_part_market_name;
      TextView tvBetPartMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetPartMarketName == null) {
        break missingId;
      }

      id = R.id.tv_bet_part_odds;
      TextView tvBetPartOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetPartOdds == null) {
        break missingId;
      }

      id = R.id.tv_bet_part_selection_name;
      TextView tvBetPartSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetPartSelectionName == null) {
        break missingId;
      }

      id = R.id.tv_bet_sec_part_name;
      TextView tvBetSecPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSecPartName == null) {
        break missingId;
      }

      id = R.id.tv_bet_sec_part_score;
      TextView tvBetSecPartScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSecPartScore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new RowBetHistoryPartBinding((LinearLayout) rootView, barrier1, barrier2, barrier3,
          flStatus, ivSport, ivVirtualsIndicator, llBetContent, tvBanker, tvBetFirstPartName,
          tvBetFirstPartScore, tvBetPartEventTime, tvBetPartMarketName, tvBetPartOdds,
          tvBetPartSelectionName, tvBetSecPartName, tvBetSecPartScore);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tv_banker gives a message ending in id/tv_banker and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
