/*
 * Binds the row_enhanced_odds_market layout, exposing its LinearLayout root, an inner LinearLayout
 * container and two text views as final fields. Each inflate overload ends in bind, which must
 * resolve every child before the holder exists. bind never returns a partial object: it either
 * builds the holder or throws, naming the first child it could not find.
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

public final class RowEnhancedOddsMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner container distinct from rootView; it is resolved by id, so it has to be a descendant
   * of the root with the ll_selection_holder id.
   */
  @NonNull
  public final LinearLayout llSelectionHolder;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvMarketName;

  private RowEnhancedOddsMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectionHolder, @NonNull TextView tvExtraInfo,
      @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.llSelectionHolder = llSelectionHolder;
    this.tvExtraInfo = tvExtraInfo;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEnhancedOddsMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEnhancedOddsMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent can supply layout params; attaching, when
    // requested, is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_enhanced_odds_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEnhancedOddsMarketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks to the code after this block; id keeps the last resource tried,
    // which is the one that failed.
    missingId: {
      id = R.id.ll_selection_holder;
      LinearLayout llSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionHolder == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: if both tv_extra_info and tv_market_name
      // are absent, only tv_extra_info is named, because the first failure ends the search.
      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout,
      // even if all children were found.
      return new RowEnhancedOddsMarketBinding((LinearLayout) rootView, llSelectionHolder,
          tvExtraInfo, tvMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
