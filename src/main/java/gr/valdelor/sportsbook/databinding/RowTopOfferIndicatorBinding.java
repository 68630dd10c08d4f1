/*
 * Wraps the row_top_offer_indicator layout, whose root is a single ProgressBar with no child views
 * to look up. inflate creates the view and bind casts it, so getRoot returns the ProgressBar
 * itself.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowTopOfferIndicatorBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private RowTopOfferIndicatorBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopOfferIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopOfferIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_top_offer_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopOfferIndicatorBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message "rootView"; any other view that is not a ProgressBar
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowTopOfferIndicatorBinding((ProgressBar) rootView);
  }
}
