/*
 * Wraps an inflated live_event_no_markets_row layout, whose FrameLayout root is the only view it
 * exposes. inflate creates the layout, and bind just checks for null and casts.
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

public final class LiveEventNoMarketsRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LiveEventNoMarketsRowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventNoMarketsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventNoMarketsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.live_event_no_markets_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventNoMarketsRowBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is the only missing-view case, reported
    // as NullPointerException("rootView").
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException.
    return new LiveEventNoMarketsRowBinding((FrameLayout) rootView);
  }
}
