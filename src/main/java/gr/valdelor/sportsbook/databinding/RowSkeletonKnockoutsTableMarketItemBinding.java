/*
 * Wraps the row_skeleton_knockouts_table_market_item layout, whose only bound view is its
 * PulsatingFrameLayout root. Both inflate overloads end in bind, which wraps the root; getRoot
 * returns it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowSkeletonKnockoutsTableMarketItemBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  private RowSkeletonKnockoutsTableMarketItemBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonKnockoutsTableMarketItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonKnockoutsTableMarketItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; the add happens below when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_skeleton_knockouts_table_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonKnockoutsTableMarketItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a PulsatingFrameLayout.
    return new RowSkeletonKnockoutsTableMarketItemBinding((PulsatingFrameLayout) rootView);
  }
}
