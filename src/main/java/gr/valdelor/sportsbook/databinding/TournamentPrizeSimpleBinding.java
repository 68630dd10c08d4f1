/*
 * Binds a simpler prize card whose root CardView is exposed both as rootView and as cvPrizeHolder,
 * alongside an icon and two TextViews. Both inflate overloads produce the root and route it
 * through bind, and bind can also wrap a card inflated elsewhere. Construction succeeds only when
 * all three child ids resolve beneath the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TournamentPrizeSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPrizeHolder;

  @NonNull
  public final ImageView ivPrizeIcon;

  @NonNull
  public final TextView toShareTv;

  @NonNull
  public final TextView tvPrize;

  private TournamentPrizeSimpleBinding(@NonNull CardView rootView,
      @NonNull CardView cvPrizeHolder, @NonNull ImageView ivPrizeIcon, @NonNull TextView toShareTv,
      @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.cvPrizeHolder = cvPrizeHolder;
    this.ivPrizeIcon = ivPrizeIcon;
    this.toShareTv = toShareTv;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentPrizeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentPrizeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when requested; attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.tournament_prize_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentPrizeSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The holder is the root itself, cast up front, so a root that is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView cvPrizeHolder = (CardView) rootView;

      id = R.id.iv_prize_icon;
      ImageView ivPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeIcon == null) {
        break missingId;
      }

      id = R.id.to_share_tv;
      TextView toShareTv = ViewBindings.findChildViewById(rootView, id);
      if (toShareTv == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      return new TournamentPrizeSimpleBinding((CardView) rootView, cvPrizeHolder, ivPrizeIcon,
          toShareTv, tvPrize);
    }
    // Reached only through a break. id still names the first of iv_prize_icon, to_share_tv or
    // tv_prize, checked in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
