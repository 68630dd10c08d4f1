/*
 * Binds the row_tournament_prizes layout, a LinearLayout root holding a RecyclerView and a
 * TextView found by id. inflate creates the layout and hands its root to bind. bind looks up
 * rv_prize_list, then tv_prizes, and throws naming the first missing one. Nothing here sets an
 * adapter or layout manager on the RecyclerView.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowTournamentPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPrizeList;

  @NonNull
  public final TextView tvPrizes;

  private RowTournamentPrizesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPrizeList, @NonNull TextView tvPrizes) {
    this.rootView = rootView;
    this.rvPrizeList = rvPrizeList;
    this.tvPrizes = tvPrizes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTournamentPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTournamentPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_tournament_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTournamentPrizesBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the code after the labeled block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.rv_prize_list;
      RecyclerView rvPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeList == null) {
        break missingId;
      }

      id = R.id.tv_prizes;
      TextView tvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizes == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root, otherwise ClassCastException.
      return new RowTournamentPrizesBinding((LinearLayout) rootView, rvPrizeList, tvPrizes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
