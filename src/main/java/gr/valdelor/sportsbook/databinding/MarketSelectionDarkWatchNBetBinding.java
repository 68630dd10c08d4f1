/*
 * Binds the market_selection_dark_watch_n_bet layout, whose one required child is an included
 * market container bound through MarketSelectionDarkBinding. Both inflate overloads end in bind.
 * bind finds that child under the constraint-layout root, hands it to the nested binding and keeps
 * both bindings in one object. A missing child throws a NullPointerException carrying its resource
 * name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class MarketSelectionDarkWatchNBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so callers reach the inner views through that
   * binding's own fields.
   */
  @NonNull
  public final MarketSelectionDarkBinding marketContainer;

  private MarketSelectionDarkWatchNBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarketSelectionDarkBinding marketContainer) {
    this.rootView = rootView;
    this.marketContainer = marketContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSelectionDarkWatchNBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSelectionDarkWatchNBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.market_selection_dark_watch_n_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSelectionDarkWatchNBetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.marketContainer;
      View marketContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketContainer == null) {
        break missingId;
      }
      // The found child becomes the root given to the nested bind, so that call searches inside
      // the included layout rather than this one.
      MarketSelectionDarkBinding binding_marketContainer = MarketSelectionDarkBinding.bind(marketContainer);

      return new MarketSelectionDarkWatchNBetBinding((ConstraintLayout) rootView,
          binding_marketContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
