/*
 * Binds the row_tournament_prize layout, a LinearLayout root with two TextViews found by id,
 * tvPrizePosition and tvPrizeReward. inflate creates the layout and passes its root to bind. bind
 * checks tv_prize_position before tv_prize_reward and throws, naming the first one that is absent.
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

public final class RowTournamentPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrizePosition;

  @NonNull
  public final TextView tvPrizeReward;

  private RowTournamentPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrizePosition, @NonNull TextView tvPrizeReward) {
    this.rootView = rootView;
    this.tvPrizePosition = tvPrizePosition;
    this.tvPrizeReward = tvPrizeReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTournamentPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTournamentPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.row_tournament_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTournamentPrizeBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view for the
    // exception message.
    int id;
    missingId: {
      id = R.id.tv_prize_position;
      TextView tvPrizePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizePosition == null) {
        break missingId;
      }

      id = R.id.tv_prize_reward;
      TextView tvPrizeReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeReward == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new RowTournamentPrizeBinding((LinearLayout) rootView, tvPrizePosition,
          tvPrizeReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
