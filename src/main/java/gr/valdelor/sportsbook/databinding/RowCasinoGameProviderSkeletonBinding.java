/*
 * Binds the root FrameLayout of R.layout.row_casino_game_provider_skeleton as a ViewBinding. Both
 * inflate overloads go through bind, which only checks for null and casts the root, so no child
 * lookups are made.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.row_casino_game_provider_skeleton. It holds no views with ids, so only the root is bound.
 */
public final class RowCasinoGameProviderSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RowCasinoGameProviderSkeletonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoGameProviderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoGameProviderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the root takes layout params from the parent and
    // the call still returns the layout's own root. With true it would return the parent, and bind
    // would then cast the parent instead.
    View root = inflater.inflate(R.layout.row_casino_game_provider_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoGameProviderSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowCasinoGameProviderSkeletonBinding((FrameLayout) rootView);
  }
}
