/*
 * Builds one object that holds the views of the small standings layout: a LinearLayout containing
 * a qualifying marker view and a position TextView. It can be used on its own through inflate, or
 * nested by the selections row bindings, which pass it the subtree found at
 * league_standings_extra_info. bind checks the marker first, then the position text, and throws a
 * NullPointerException naming the first absent id.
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

public final class TableMarketStandingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View tableMarketStandingsIsQualifying;

  @NonNull
  public final TextView tableMarketStandingsLayoutPosition;

  private TableMarketStandingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View tableMarketStandingsIsQualifying,
      @NonNull TextView tableMarketStandingsLayoutPosition) {
    this.rootView = rootView;
    this.tableMarketStandingsIsQualifying = tableMarketStandingsIsQualifying;
    this.tableMarketStandingsLayoutPosition = tableMarketStandingsLayoutPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMarketStandingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMarketStandingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.table_market_standings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableMarketStandingsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.table_market_standings_is_qualifying;
      View tableMarketStandingsIsQualifying = ViewBindings.findChildViewById(rootView, id);
      if (tableMarketStandingsIsQualifying == null) {
        break missingId;
      }

      id = R.id.table_market_standings_layout_position;
      TextView tableMarketStandingsLayoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (tableMarketStandingsLayoutPosition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new TableMarketStandingsLayoutBinding((LinearLayout) rootView,
          tableMarketStandingsIsQualifying, tableMarketStandingsLayoutPosition);
    }
    // If the marker is absent, the message names table_market_standings_is_qualifying even when
    // the position text is also absent, because the marker is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
