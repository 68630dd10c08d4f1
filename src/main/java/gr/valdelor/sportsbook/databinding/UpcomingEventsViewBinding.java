/*
 * Holds typed references to the views of the upcoming_events_view layout under a FrameLayout root:
 * a container LinearLayout, an arrow ImageView, an events RecyclerView, a title TextView and a
 * title ConstraintLayout. The inflate overloads inflate the layout and hand its root to bind. bind
 * can also wrap a root inflated elsewhere. bind finds the five children by id, in field order, and
 * builds the binding only when all of them exist.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class UpcomingEventsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout upcomingContainer;

  @NonNull
  public final ImageView upcomingEventsArrow;

  @NonNull
  public final RecyclerView upcomingEventsRecycler;

  @NonNull
  public final TextView upcomingEventsTitle;

  @NonNull
  public final ConstraintLayout upcomingTitleContainer;

  private UpcomingEventsViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout upcomingContainer, @NonNull ImageView upcomingEventsArrow,
      @NonNull RecyclerView upcomingEventsRecycler, @NonNull TextView upcomingEventsTitle,
      @NonNull ConstraintLayout upcomingTitleContainer) {
    this.rootView = rootView;
    this.upcomingContainer = upcomingContainer;
    this.upcomingEventsArrow = upcomingEventsArrow;
    this.upcomingEventsRecycler = upcomingEventsRecycler;
    this.upcomingEventsTitle = upcomingEventsTitle;
    this.upcomingTitleContainer = upcomingTitleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingEventsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingEventsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind expects to be a FrameLayout. When attachToParent is true, addView attaches it, and this
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.upcoming_events_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingEventsViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, where id still holds the id that failed,
    // so the first missing view in search order is the one reported. For example, a missing
    // upcoming_events_arrow stops the search before the recycler.
    missingId: {
      id = R.id.upcoming_container;
      LinearLayout upcomingContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingContainer == null) {
        break missingId;
      }

      id = R.id.upcoming_events_arrow;
      ImageView upcomingEventsArrow = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventsArrow == null) {
        break missingId;
      }

      id = R.id.upcoming_events_recycler;
      RecyclerView upcomingEventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventsRecycler == null) {
        break missingId;
      }

      id = R.id.upcoming_events_title;
      TextView upcomingEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventsTitle == null) {
        break missingId;
      }

      id = R.id.upcoming_title_container;
      ConstraintLayout upcomingTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTitleContainer == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded, but the FrameLayout cast can still throw
      // ClassCastException if the root is of another class.
      return new UpcomingEventsViewBinding((FrameLayout) rootView, upcomingContainer,
          upcomingEventsArrow, upcomingEventsRecycler, upcomingEventsTitle, upcomingTitleContainer);
    }
    // getResourceName gives the id's full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
