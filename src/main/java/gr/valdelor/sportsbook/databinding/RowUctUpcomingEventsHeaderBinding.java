/*
 * Binds the upcoming-events header row, a LinearLayout holding a header and a description
 * TextView, through the same inflate-then-bind path as the other bindings. Both inflate overloads
 * hand the inflated root to bind, which looks up the two text views and fails fast with the id of
 * the first one missing.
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

public final class RowUctUpcomingEventsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvCurrentEventParent;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  private RowUctUpcomingEventsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvCurrentEventParent, @NonNull TextView description,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.cvCurrentEventParent = cvCurrentEventParent;
    this.description = description;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctUpcomingEventsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctUpcomingEventsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so bind always gets the row root and
    // not the parent.
    View root = inflater.inflate(R.layout.row_uct_upcoming_events_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctUpcomingEventsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so cvCurrentEventParent and getRoot return
      // the same LinearLayout; a root of another type throws ClassCastException before any lookup.
      LinearLayout cvCurrentEventParent = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new RowUctUpcomingEventsHeaderBinding((LinearLayout) rootView, cvCurrentEventParent,
          description, header);
    }
    // Only two ids can reach here: description if it is absent, otherwise header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
