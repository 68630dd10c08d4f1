/*
 * Binds the market_edge_case_item layout, a ConstraintLayout with two text views and a separator,
 * to typed fields. The root doubles as clSimpleItemContainer, so the binding holds two references
 * to one view. inflate always delegates to bind, which resolves the three children by ID and
 * throws a NullPointerException naming the first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/** View Binding wrapper for market_edge_case_item.xml. */
public final class MarketEdgeCaseItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind casts the root once and passes it
   * for both.
   */
  @NonNull public final ConstraintLayout clSimpleItemContainer;

  @NonNull public final TextView tvMarketName;

  @NonNull public final TextView tvMarketOdd;

  @NonNull public final View vSeparatorMarketEdgeCases;

  private MarketEdgeCaseItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSimpleItemContainer,
      @NonNull TextView tvMarketName,
      @NonNull TextView tvMarketOdd,
      @NonNull View vSeparatorMarketEdgeCases) {
    this.rootView = rootView;
    this.clSimpleItemContainer = clSimpleItemContainer;
    this.tvMarketName = tvMarketName;
    this.tvMarketOdd = tvMarketOdd;
    this.vSeparatorMarketEdgeCases = vSeparatorMarketEdgeCases;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketEdgeCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketEdgeCaseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. The optional attach below requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.market_edge_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketEdgeCaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any child lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clSimpleItemContainer = (ConstraintLayout) rootView;

      // Lookups run in the order tv_market_name, tv_market_odd, v_separator_market_edge_cases. The
      // first null result sets id and leaves the block, so if both tv_market_odd and the separator
      // are missing, the message names tv_market_odd only.
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, R.id.tv_market_name);
      if (tvMarketName == null) {
        id = R.id.tv_market_name;
        break missingId;
      }

      TextView tvMarketOdd = ViewBindings.findChildViewById(rootView, R.id.tv_market_odd);
      if (tvMarketOdd == null) {
        id = R.id.tv_market_odd;
        break missingId;
      }

      View vSeparatorMarketEdgeCases = ViewBindings.findChildViewById(rootView, R.id.v_separator_market_edge_cases);
      if (vSeparatorMarketEdgeCases == null) {
        id = R.id.v_separator_market_edge_cases;
        break missingId;
      }

      return new MarketEdgeCaseItemBinding((ConstraintLayout) rootView, clSimpleItemContainer,
          tvMarketName, tvMarketOdd, vSeparatorMarketEdgeCases);
    }
    // Reached only through a break, so id is always assigned here. The message carries the full
    // resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
