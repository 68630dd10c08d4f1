/*
 * Wraps the row_skeleton_hot_tab_smart_picks layout, whose root is a LinearLayout and has no child
 * views looked up by id. Both inflate overloads end in bind, and bind can also be called on a view
 * that already exists; getRoot then returns that same root.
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

public final class RowSkeletonHotTabSmartPicksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpecialBetsTitle;

  private RowSkeletonHotTabSmartPicksBinding(@NonNull LinearLayout rootView,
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
  public static RowSkeletonHotTabSmartPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonHotTabSmartPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build layout params from parent without
    // adding the view; the add happens next, and attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_smart_picks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonHotTabSmartPicksBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llSpecialBetsTitle is the root view itself, so both fields hold one LinearLayout; any other
    // root type fails this cast with a ClassCastException.
    LinearLayout llSpecialBetsTitle = (LinearLayout) rootView;

    return new RowSkeletonHotTabSmartPicksBinding((LinearLayout) rootView, llSpecialBetsTitle);
  }
}
