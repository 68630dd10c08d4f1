/*
 * Binds the upcoming_events layout and keeps only its LinearLayout root. The inflate overloads
 * inflate the layout, and bind checks and casts the root without looking up any children.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class UpcomingEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpcomingEventsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the layout by itself; addView does, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.upcoming_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingEventsBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this explicit check is the only thing that rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpcomingEventsBinding((LinearLayout) rootView);
  }
}
