/*
 * Binds the casino_uct_user_status layout, whose root is a LinearLayout. inflate builds the tree
 * from the layout and delegates to bind. bind resolves nine child views by id, reuses the root as
 * llUserStatusHolder, and returns a holder whose public final fields give callers direct access to
 * those views. Lookups run in a fixed order and stop at the first failure, so at most one missing
 * id is reported per call.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class CasinoUctUserStatusBinding implements ViewBinding {
  /**
   * Same object as llUserStatusHolder. It is kept private and reached through getRoot, which
   * returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickableFrameLayout cflButtonOptedIn;

  @NonNull
  public final LinearLayout llUserStatusHolder;

  @NonNull
  public final LinearLayout llUserStatusPointsHolder;

  @NonNull
  public final LinearLayout llUserStatusPrizeHolder;

  @NonNull
  public final LinearLayout llUserStatusRankHolder;

  @NonNull
  public final TextView tvButtonOptedIn;

  @NonNull
  public final TextView tvNoPrize;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvUserStatusPoints;

  @NonNull
  public final TextView tvUserStatusRank;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. No field of a
   * constructed instance is therefore null.
   */
  private CasinoUctUserStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableFrameLayout cflButtonOptedIn, @NonNull LinearLayout llUserStatusHolder,
      @NonNull LinearLayout llUserStatusPointsHolder, @NonNull LinearLayout llUserStatusPrizeHolder,
      @NonNull LinearLayout llUserStatusRankHolder, @NonNull TextView tvButtonOptedIn,
      @NonNull TextView tvNoPrize, @NonNull TextView tvPrizeTitle,
      @NonNull TextView tvUserStatusPoints, @NonNull TextView tvUserStatusRank) {
    this.rootView = rootView;
    this.cflButtonOptedIn = cflButtonOptedIn;
    this.llUserStatusHolder = llUserStatusHolder;
    this.llUserStatusPointsHolder = llUserStatusPointsHolder;
    this.llUserStatusPrizeHolder = llUserStatusPrizeHolder;
    this.llUserStatusRankHolder = llUserStatusRankHolder;
    this.tvButtonOptedIn = tvButtonOptedIn;
    this.tvNoPrize = tvNoPrize;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvUserStatusPoints = tvUserStatusPoints;
    this.tvUserStatusRank = tvUserStatusRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoUctUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoUctUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's LayoutParams here. Passing attachToParent true
    // with a null parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.casino_uct_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoUctUserStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast below. A tree lacking cfl_button_opted_in therefore
      // gets the missing-view exception even when its root is also of the wrong type.
      id = R.id.cfl_button_opted_in;
      ClickableFrameLayout cflButtonOptedIn = ViewBindings.findChildViewById(rootView, id);
      if (cflButtonOptedIn == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because this holder is the root itself. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llUserStatusHolder = (LinearLayout) rootView;

      id = R.id.ll_user_status_points_holder;
      LinearLayout llUserStatusPointsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatusPointsHolder == null) {
        break missingId;
      }

      id = R.id.ll_user_status_prize_holder;
      LinearLayout llUserStatusPrizeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatusPrizeHolder == null) {
        break missingId;
      }

      id = R.id.ll_user_status_rank_holder;
      LinearLayout llUserStatusRankHolder = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatusRankHolder == null) {
        break missingId;
      }

      id = R.id.tv_button_opted_in;
      TextView tvButtonOptedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonOptedIn == null) {
        break missingId;
      }

      id = R.id.tv_no_prize;
      TextView tvNoPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_status_points;
      TextView tvUserStatusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatusPoints == null) {
        break missingId;
      }

      id = R.id.tv_user_status_rank;
      TextView tvUserStatusRank = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatusRank == null) {
        break missingId;
      }

      return new CasinoUctUserStatusBinding((LinearLayout) rootView, cflButtonOptedIn,
          llUserStatusHolder, llUserStatusPointsHolder, llUserStatusPrizeHolder,
          llUserStatusRankHolder, tvButtonOptedIn, tvNoPrize, tvPrizeTitle, tvUserStatusPoints,
          tvUserStatusRank);
    }
    // id still holds the value set just before the failing lookup. For example, a tree lacking
    // only tv_no_prize passes the first five lookups, breaks at the sixth, and the message names
    // tv_no_prize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
