/*
 * Binds the calendar_event_fragment_layout view: a LinearLayout root with a RecyclerView, a
 * background ImageView, a SwipeRefreshLayout, a title TextView, a ProgressBar and a Toolbar. The
 * inflate overloads produce the root and pass it to bind. bind finds the six children by id in
 * field-name order and constructs the binding only when all are present. The first absent id ends
 * the search and is reported by resource name in a NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarEventFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarEventRecycler;

  @NonNull
  public final ImageView containerBackground;

  /**
   * Looked up by its own id like the others; bind does not check whether calendarEventRecycler
   * sits inside it, only that both exist somewhere under the root.
   */
  @NonNull
  public final SwipeRefreshLayout eventRefresh;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private CalendarEventFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarEventRecycler, @NonNull ImageView containerBackground,
      @NonNull SwipeRefreshLayout eventRefresh, @NonNull TextView fragmentTitle,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calendarEventRecycler = calendarEventRecycler;
    this.containerBackground = containerBackground;
    this.eventRefresh = eventRefresh;
    this.fragmentTitle = fragmentTitle;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; parent, when given, only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.calendar_event_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout edit that drops one of the six ids fails at
    // inflation time rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static CalendarEventFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.calendarEventRecycler;
      RecyclerView calendarEventRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventRecycler == null) {
        break missingId;
      }

      id = R.id.containerBackground;
      ImageView containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      id = R.id.eventRefresh;
      SwipeRefreshLayout eventRefresh = ViewBindings.findChildViewById(rootView, id);
      if (eventRefresh == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx appcompat class; a view of another class under this id makes
      // this assignment throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CalendarEventFragmentLayoutBinding((LinearLayout) rootView, calendarEventRecycler,
          containerBackground, eventRefresh, fragmentTitle, progressBar, toolbar);
    }
    // Reached only through a break. For a layout missing both progressBar and toolbar, the search
    // stops at progressBar, the fifth lookup, and only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
