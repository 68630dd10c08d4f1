/*
 * Holds the root of an inflated row_skeleton_hot_tab_cross_promotions layout and nothing else, so
 * bind only checks and casts that root.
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

public final class RowSkeletonHotTabCrossPromotionsBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  private RowSkeletonHotTabCrossPromotionsBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonHotTabCrossPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView directly and so requires a non-null parent; the
   * inflater itself is never asked to attach.
   */
  @NonNull
  public static RowSkeletonHotTabCrossPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_cross_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabCrossPromotionsBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException labelled rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the layout's root is a PulsatingFrameLayout;
    // no child views are looked up.
    return new RowSkeletonHotTabCrossPromotionsBinding((PulsatingFrameLayout) rootView);
  }
}
