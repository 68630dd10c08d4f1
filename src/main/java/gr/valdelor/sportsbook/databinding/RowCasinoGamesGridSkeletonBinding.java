/*
 * Binds the root LinearLayout of R.layout.row_casino_games_grid_skeleton with no child lookups.
 * Either inflate overload returns bind applied to the freshly inflated root.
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

/**
 * View binding for R.layout.row_casino_games_grid_skeleton. Its children carry no ids, so only the root is bound.
 */
public final class RowCasinoGamesGridSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowCasinoGamesGridSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoGamesGridSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoGamesGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its parent-derived layout
    // params and returns the root rather than the parent.
    View root = inflater.inflate(R.layout.row_casino_games_grid_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoGamesGridSkeletonBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would hold a null root despite
    // the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowCasinoGamesGridSkeletonBinding((LinearLayout) rootView);
  }
}
