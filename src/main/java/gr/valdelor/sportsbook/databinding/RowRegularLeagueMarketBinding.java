/*
 * Binds the row_regular_league_market layout, a LinearLayout root with three required children, to
 * an object that holds them as final fields. The inflate overloads build the layout and pass its
 * root to bind. bind looks up the three ids in order and throws a NullPointerException naming the
 * first missing one, so any constructed binding holds all three views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowRegularLeagueMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivZeroRake;

  @NonNull
  public final LinearLayout llSelectionRowHolder;

  @NonNull
  public final TextView tvMarketName;

  private RowRegularLeagueMarketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivZeroRake, @NonNull LinearLayout llSelectionRowHolder,
      @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.ivZeroRake = ivZeroRake;
    this.llSelectionRowHolder = llSelectionRowHolder;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegularLeagueMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegularLeagueMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.row_regular_league_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegularLeagueMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order iv_zero_rake, ll_selection_row_holder, tv_market_name. If, say,
    // the last two are both absent, only ll_selection_row_holder is reported.
    missingId: {
      id = R.id.iv_zero_rake;
      AppCompatImageView ivZeroRake = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroRake == null) {
        break missingId;
      }

      id = R.id.ll_selection_row_holder;
      LinearLayout llSelectionRowHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionRowHolder == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new RowRegularLeagueMarketBinding((LinearLayout) rootView, ivZeroRake,
          llSelectionRowHolder, tvMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
