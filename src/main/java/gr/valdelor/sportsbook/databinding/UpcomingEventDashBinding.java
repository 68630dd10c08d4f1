/*
 * Wraps the root of a layout that has no bound children, exposing it only as a plain View. inflate
 * builds the view tree and passes its root to bind, which checks only for null before calling the
 * private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class UpcomingEventDashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UpcomingEventDashBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingEventDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingEventDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so bind always receives the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.upcoming_event_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingEventDashBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs. A null root
    // fails here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpcomingEventDashBinding(rootView);
  }
}
