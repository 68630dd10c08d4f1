/*
 * Gives typed access to a layout whose root view is itself a RecyclerView. bind only casts the
 * given view and searches for no id, so it has no missing-view error. A root of any other type
 * fails the cast with a ClassCastException.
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

public final class HotTabRowStandingsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvStandings;

  private HotTabRowStandingsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvStandings) {
    this.rootView = rootView;
    this.rvStandings = rvStandings;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTabRowStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTabRowStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_tab_row_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTabRowStandingsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check, a null root would
    // pass both casts unchanged and end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvStandings = (RecyclerView) rootView;

    return new HotTabRowStandingsBinding((RecyclerView) rootView, rvStandings);
  }
}
