/*
 * Wraps the row_upcoming_event_button layout, whose only required child is a CardView inside a
 * FrameLayout root; inflate builds the tree and bind looks up that one card by id, failing with an
 * exception when it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowUpcomingEventButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvUpcomingEvents;

  private RowUpcomingEventButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvUpcomingEvents) {
    this.rootView = rootView;
    this.cvUpcomingEvents = cvUpcomingEvents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpcomingEventButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpcomingEventButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent to supplying layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.row_upcoming_event_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpcomingEventButtonBinding bind(@NonNull View rootView) {
    int id = R.id.cv_upcoming_events;
    CardView cvUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
    if (cvUpcomingEvents == null) {
      // With a single lookup no labelled block is needed; the id's resource name goes straight
      // into the error.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new RowUpcomingEventButtonBinding((FrameLayout) rootView, cvUpcomingEvents);
  }
}
