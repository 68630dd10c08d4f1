/*
 * Wraps the row_match_type_filters layout, whose root view is itself a RecyclerView, in a
 * ViewBinding. Callers inflate or bind once, then reach the list through rvMatchTypeTabs or
 * getRoot, which hold the same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowMatchTypeFiltersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMatchTypeTabs;

  private RowMatchTypeFiltersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMatchTypeTabs) {
    this.rootView = rootView;
    this.rvMatchTypeTabs = rvMatchTypeTabs;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchTypeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchTypeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.row_match_type_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchTypeFiltersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root doubles as the list. A root that is not a
    // RecyclerView fails here with ClassCastException.
    RecyclerView rvMatchTypeTabs = (RecyclerView) rootView;

    return new RowMatchTypeFiltersBinding((RecyclerView) rootView, rvMatchTypeTabs);
  }
}
