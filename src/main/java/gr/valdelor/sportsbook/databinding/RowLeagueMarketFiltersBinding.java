/*
 * Binds the league market filter row, whose root is itself a RecyclerView. bind does no id
 * lookups, so it cannot fail on a missing view. It only rejects a null root and casts it to build
 * the object.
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

/**
 * A view binding class for the row_league_market_filters.xml layout file
 */
public final class RowLeagueMarketFiltersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView as rootView; the layout exposes nothing else.
   */
  @NonNull
  public final RecyclerView rvMarketFilter;

  private RowLeagueMarketFiltersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMarketFilter) {
    this.rootView = rootView;
    this.rvMarketFilter = rvMarketFilter;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeagueMarketFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeagueMarketFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params; attaching is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_league_market_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeagueMarketFiltersBinding bind(@NonNull View rootView) {
    // Explicit null check, because without id lookups there is no missing-view path to report a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a RecyclerView.
    RecyclerView rvMarketFilter = (RecyclerView) rootView;

    return new RowLeagueMarketFiltersBinding((RecyclerView) rootView, rvMarketFilter);
  }
}
