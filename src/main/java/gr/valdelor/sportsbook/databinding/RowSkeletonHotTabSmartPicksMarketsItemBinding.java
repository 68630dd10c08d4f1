/*
 * Wraps the row_skeleton_hot_tab_smart_picks_markets_item layout, whose only bound view is its
 * PulsatingFrameLayout root. The inflate overloads inflate the layout and pass the root to bind,
 * which wraps it; getRoot returns it unchanged.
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

public final class RowSkeletonHotTabSmartPicksMarketsItemBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  private RowSkeletonHotTabSmartPicksMarketsItemBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonHotTabSmartPicksMarketsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonHotTabSmartPicksMarketsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the next line adds the
    // view, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_smart_picks_markets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabSmartPicksMarketsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a PulsatingFrameLayout.
    return new RowSkeletonHotTabSmartPicksMarketsItemBinding((PulsatingFrameLayout) rootView);
  }
}
