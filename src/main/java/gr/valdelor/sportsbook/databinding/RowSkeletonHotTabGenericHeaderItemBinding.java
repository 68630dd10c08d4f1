/*
 * Wraps the root of an inflated row_skeleton_hot_tab_generic_header_item layout; with no child
 * fields, creating the binding is only a null check and a cast.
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

public final class RowSkeletonHotTabGenericHeaderItemBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  private RowSkeletonHotTabGenericHeaderItemBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonHotTabGenericHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so its layout parameters apply, but attaches only through parent.addView,
   * which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static RowSkeletonHotTabGenericHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_generic_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabGenericHeaderItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a PulsatingFrameLayout.
    return new RowSkeletonHotTabGenericHeaderItemBinding((PulsatingFrameLayout) rootView);
  }
}
