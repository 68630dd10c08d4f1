/*
 * Holds only the PulsatingFrameLayout root of a row_skeleton_hot_tab_generic_sub_header_item
 * layout, so bind has no child ids to resolve.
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

public final class RowSkeletonHotTabGenericSubHeaderItemBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  private RowSkeletonHotTabGenericSubHeaderItemBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonHotTabGenericSubHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching so that bind always gets the row itself; if
   * attachToParent is true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static RowSkeletonHotTabGenericSubHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_generic_sub_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabGenericSubHeaderItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than PulsatingFrameLayout ends in ClassCastException here.
    return new RowSkeletonHotTabGenericSubHeaderItemBinding((PulsatingFrameLayout) rootView);
  }
}
