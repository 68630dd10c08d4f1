/*
 * Wraps the show_all_table_market_row_selections_layout root as a FrameLayout binding; no child
 * views are bound, so bind has only the root to check and cast.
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

public final class ShowAllTableMarketRowSelectionsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShowAllTableMarketRowSelectionsLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllTableMarketRowSelectionsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllTableMarketRowSelectionsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root itself; attaching is done by addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.show_all_table_market_row_selections_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllTableMarketRowSelectionsLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation does not stop a null at run time; the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root and throws a ClassCastException otherwise.
    return new ShowAllTableMarketRowSelectionsLayoutBinding((FrameLayout) rootView);
  }
}
