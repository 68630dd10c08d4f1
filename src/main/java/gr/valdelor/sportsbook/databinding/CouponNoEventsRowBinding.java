/*
 * Wraps the coupon_no_events_row layout so callers get its FrameLayout root as a typed view
 * instead of looking it up. Both inflate overloads end in bind, which casts the root and stores it
 * twice, as the private root returned by getRoot and as the public noResults field, so the two
 * always refer to the same view.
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

public final class CouponNoEventsRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout noResults;

  private CouponNoEventsRowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout noResults) {
    this.rootView = rootView;
    this.noResults = noResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponNoEventsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponNoEventsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, while a non-null parent still
    // supplies its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.coupon_no_events_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponNoEventsRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the no-results view.
    FrameLayout noResults = (FrameLayout) rootView;

    // A root that is not a FrameLayout fails at the cast above with ClassCastException.
    return new CouponNoEventsRowBinding((FrameLayout) rootView, noResults);
  }
}
