/*
 * Binds the row_market_filter_alt layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up the two required children by ID and returns a
 * holder with all of them, or throws a NullPointerException naming the first ID it could not find.
 * Callers reach the children through the public fields and the top view through getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowMarketFilterAltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final TextView tvFilter;

  private RowMarketFilterAltBinding(@NonNull LinearLayout rootView, @NonNull View indicatorLine,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketFilterAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketFilterAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching happens in the next step instead. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.row_market_filter_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketFilterAltBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches, so after a break, id holds the first
    // missing ID. For example, if indicator_line is found but tv_filter is not, the message ends
    // with the resource name of tv_filter.
    missingId: {
      id = R.id.indicator_line;
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RowMarketFilterAltBinding((LinearLayout) rootView, indicatorLine, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
