/*
 * Binds row_fate_legend_items, a ConstraintLayout root with a LinearLayout and a RecyclerView
 * below it. inflate builds the tree, and bind looks up live_indicator_container and then
 * rv_legend_items, throwing with the resource name of the first one missing. The binding only
 * holds references: it sets no adapter on the list and adds nothing to the container.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowFateLegendItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout liveIndicatorContainer;

  /**
   * No adapter is set here; the list shows no items until a caller supplies one.
   */
  @NonNull
  public final RecyclerView rvLegendItems;

  private RowFateLegendItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout liveIndicatorContainer, @NonNull RecyclerView rvLegendItems) {
    this.rootView = rootView;
    this.liveIndicatorContainer = liveIndicatorContainer;
    this.rvLegendItems = rvLegendItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFateLegendItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFateLegendItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate keeps the returned view the ConstraintLayout root that bind casts;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.row_fate_legend_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFateLegendItemsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.live_indicator_container;
      LinearLayout liveIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.rv_legend_items;
      RecyclerView rvLegendItems = ViewBindings.findChildViewById(rootView, id);
      if (rvLegendItems == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups, so a missing child is reported before any
      // type mismatch of the root.
      return new RowFateLegendItemsBinding((ConstraintLayout) rootView, liveIndicatorContainer,
          rvLegendItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
