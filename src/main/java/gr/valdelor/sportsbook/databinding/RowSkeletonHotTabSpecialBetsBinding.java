/*
 * Wraps the row_skeleton_hot_tab_special_bets layout, whose root is a LinearLayout with no
 * children looked up by id. Each inflate overload ends in bind, which can also wrap an existing
 * view; getRoot returns that root.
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

public final class RowSkeletonHotTabSpecialBetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpecialBetsTitle;

  private RowSkeletonHotTabSpecialBetsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpecialBetsTitle) {
    this.rootView = rootView;
    this.llSpecialBetsTitle = llSpecialBetsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonHotTabSpecialBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonHotTabSpecialBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated view but is not joined to it here; with
    // attachToParent true the view is added next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_special_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabSpecialBetsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llSpecialBetsTitle is the root itself, so the field and getRoot return the same
    // LinearLayout; a root of another type fails with ClassCastException.
    LinearLayout llSpecialBetsTitle = (LinearLayout) rootView;

    return new RowSkeletonHotTabSpecialBetsBinding((LinearLayout) rootView, llSpecialBetsTitle);
  }
}
