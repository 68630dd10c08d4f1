/*
 * Binds a row_skeleton_hot_tab_matches layout whose root is itself the matches container, so both
 * fields end up holding the same LinearLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowSkeletonHotTabMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from the root in bind without any lookup.
   */
  @NonNull
  public final LinearLayout llMatches;

  private RowSkeletonHotTabMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMatches) {
    this.rootView = rootView;
    this.llMatches = llMatches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonHotTabMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonHotTabMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabMatchesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root throws NullPointerException labelled rootView.
      throw new NullPointerException("rootView");
    }

    // Casting the root rather than searching for a child means a non-LinearLayout root fails here
    // with ClassCastException.
    LinearLayout llMatches = (LinearLayout) rootView;

    return new RowSkeletonHotTabMatchesBinding((LinearLayout) rootView, llMatches);
  }
}
