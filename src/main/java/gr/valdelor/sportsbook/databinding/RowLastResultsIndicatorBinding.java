/*
 * Binds a layout whose root is itself a RecyclerView, so bind does no id lookups and cannot fail
 * on a missing view. It only checks for null and casts the root.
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
 * A view binding class for the row_last_results_indicator.xml layout file
 */
public final class RowLastResultsIndicatorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView object as rootView; the layout has no other views to bind.
   */
  @NonNull
  public final RecyclerView rvLastResults;

  private RowLastResultsIndicatorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvLastResults) {
    this.rootView = rootView;
    this.rvLastResults = rvLastResults;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLastResultsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLastResultsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.row_last_results_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLastResultsIndicatorBinding bind(@NonNull View rootView) {
    // Explicit null check, because there is no id lookup here that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    RecyclerView rvLastResults = (RecyclerView) rootView;

    return new RowLastResultsIndicatorBinding((RecyclerView) rootView, rvLastResults);
  }
}
