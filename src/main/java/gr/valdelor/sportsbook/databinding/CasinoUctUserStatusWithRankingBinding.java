/*
 * Binds the casino_uct_user_status_with_ranking layout to a holder of one LinearLayout and six
 * TextViews. inflate creates the tree from the layout and forwards its root to bind. bind casts
 * that root to LinearLayout, then finds the six text views by id in a fixed order. It builds the
 * holder only when all six are present and otherwise throws, naming the first id it could not
 * find.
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

import gr.valdelor.sportsbook.R;

public final class CasinoUctUserStatusWithRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout llUserStatusHolder;

  @NonNull
  public final TextView tvNoPrize;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvUserStatusPoints;

  @NonNull
  public final TextView tvUserStatusRank;

  @NonNull
  public final TextView tvUsername;

  private CasinoUctUserStatusWithRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserStatusHolder, @NonNull TextView tvNoPrize,
      @NonNull TextView tvPosition, @NonNull TextView tvPrizeTitle,
      @NonNull TextView tvUserStatusPoints, @NonNull TextView tvUserStatusRank,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.llUserStatusHolder = llUserStatusHolder;
    this.tvNoPrize = tvNoPrize;
    this.tvPosition = tvPosition;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvUserStatusPoints = tvUserStatusPoints;
    this.tvUserStatusRank = tvUserStatusRank;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoUctUserStatusWithRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no LayoutParams are built for the root from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoUctUserStatusWithRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment, when asked for, is done by addView
    // below, so the value passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.casino_uct_user_status_with_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoUctUserStatusWithRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the first lookup. A wrong root type therefore surfaces as
      // ClassCastException, and the id-based message below is never built.
      LinearLayout llUserStatusHolder = (LinearLayout) rootView;
      id = R.id.tv_no_prize;
      TextView tvNoPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrize == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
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

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Every local here is non-null, because each null result above left the block early.
      return new CasinoUctUserStatusWithRankingBinding((LinearLayout) rootView, llUserStatusHolder,
          tvNoPrize, tvPosition, tvPrizeTitle, tvUserStatusPoints, tvUserStatusRank, tvUsername);
    }
    // For example, a tree holding every view except tv_position and tv_username breaks at
    // tv_position, the second lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
