/*
 * Binds the extra_selections_dark layout: a FrameLayout root holding a market selection card and a
 * text view for extra markets. inflate builds the tree and passes it to bind, which looks up both
 * ids in order. bind returns a binding only when both views are found; otherwise it throws a
 * NullPointerException naming the missing one.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ExtraSelectionsDarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvMarketSelection;

  @NonNull
  public final TextView tvExtraMarkets;

  private ExtraSelectionsDarkBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvMarketSelection, @NonNull TextView tvExtraMarkets) {
    this.rootView = rootView;
    this.cvMarketSelection = cvMarketSelection;
    this.tvExtraMarkets = tvExtraMarkets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraSelectionsDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraSelectionsDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.extra_selections_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraSelectionsDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The card is checked first, so if both views are absent, id holds cv_market_selection at the
    // break and only that name is reported.
    missingId: {
      id = R.id.cv_market_selection;
      CardView cvMarketSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketSelection == null) {
        break missingId;
      }

      id = R.id.tv_extra_markets;
      TextView tvExtraMarkets = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraMarkets == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new ExtraSelectionsDarkBinding((FrameLayout) rootView, cvMarketSelection,
          tvExtraMarkets);
    }
    // Only reached after a break; getResourceName gives the readable name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
