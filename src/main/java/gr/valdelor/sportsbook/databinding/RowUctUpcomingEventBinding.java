/*
 * Holds direct references to the views of the row_uct_upcoming_event layout: a date label, a time
 * label and a timeline view. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind resolves the three children by id and throws, naming the id, when one of
 * them is absent. The root LinearLayout is also exposed as cvCurrentEventParent.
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

public final class RowUctUpcomingEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as getRoot(); bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout cvCurrentEventParent;

  @NonNull
  public final TextView tvTimelineDate;

  @NonNull
  public final TextView tvTimelineTime;

  @NonNull
  public final View viewTimeLine;

  private RowUctUpcomingEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvCurrentEventParent, @NonNull TextView tvTimelineDate,
      @NonNull TextView tvTimelineTime, @NonNull View viewTimeLine) {
    this.rootView = rootView;
    this.cvCurrentEventParent = cvCurrentEventParent;
    this.tvTimelineDate = tvTimelineDate;
    this.tvTimelineTime = tvTimelineTime;
    this.viewTimeLine = viewTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row; with no parent the inflater has no container to build the root's
    // layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_uct_upcoming_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctUpcomingEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast rather than looked up, so the layout's top view must be a LinearLayout or bind throws
      // ClassCastException before any id check.
      LinearLayout cvCurrentEventParent = (LinearLayout) rootView;

      // Set before each lookup so that a break leaves id naming the first missing view; for
      // example, a missing tv_timeline_time is reported only when tv_timeline_date was found.
      id = R.id.tv_timeline_date;
      TextView tvTimelineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDate == null) {
        break missingId;
      }

      id = R.id.tv_timeline_time;
      TextView tvTimelineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTime == null) {
        break missingId;
      }

      id = R.id.view_timeLine;
      View viewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLine == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new RowUctUpcomingEventBinding((LinearLayout) rootView, cvCurrentEventParent,
          tvTimelineDate, tvTimelineTime, viewTimeLine);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
