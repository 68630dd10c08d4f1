/*
 * Binds the row_market_filters layout, whose root is a HorizontalScrollView, to typed fields. bind
 * reuses the root itself as one field and looks up only the ll_filters child by ID. If ll_filters
 * is absent, bind throws a NullPointerException that names it. inflate builds the tree, optionally
 * adds it to a parent, then delegates to bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowMarketFiltersBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root view itself here rather
   * than a looked-up child.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final LinearLayout llFilters;

  private RowMarketFiltersBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull LinearLayout llFilters) {
    this.rootView = rootView;
    this.horizontalScrollview = horizontalScrollview;
    this.llFilters = llFilters;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; when attachToParent is true, the addView
    // call below attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_market_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens for this field, so a root of the wrong type fails with
      // ClassCastException before the missing-ID path can run.
      HorizontalScrollView horizontalScrollview = (HorizontalScrollView) rootView;

      // ll_filters is the only ID searched for, so any break from this block leaves id equal to it
      // and the message names ll_filters.
      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      return new RowMarketFiltersBinding((HorizontalScrollView) rootView, horizontalScrollview,
          llFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
