/*
 * Binds row_regular_league_market_v2, which needs the same ll_selection_row_holder and
 * tv_market_name children as RowRegularLeagueMarketBinding but no iv_zero_rake image. inflate
 * builds the layout and delegates to bind. bind requires both children and throws a
 * NullPointerException naming the first missing id.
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

public final class RowRegularLeagueMarketV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectionRowHolder;

  @NonNull
  public final TextView tvMarketName;

  private RowRegularLeagueMarketV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectionRowHolder, @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.llSelectionRowHolder = llSelectionRowHolder;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegularLeagueMarketV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegularLeagueMarketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only sizes the root for that container; addView
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_regular_league_market_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegularLeagueMarketV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If ll_selection_row_holder is missing, the break leaves id at that value, and tv_market_name
    // is never searched for.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowRegularLeagueMarketV2Binding((LinearLayout) rootView, llSelectionRowHolder,
          tvMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
