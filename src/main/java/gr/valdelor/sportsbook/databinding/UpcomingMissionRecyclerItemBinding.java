/*
 * Holds typed references to the views of the upcoming_mission_recycler_item layout, whose root is
 * a LinearLayout: date and time TextViews, a mission view FrameLayout container, a header
 * LinearLayout and a vertical side line. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the five children by id and either builds the binding or throws for
 * the first id it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class UpcomingMissionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final FrameLayout missionViewContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout upcomingMissionsHeader;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View upcomingMissionsVerticalSideLine;

  private UpcomingMissionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv, @NonNull FrameLayout missionViewContainer,
      @NonNull TextView timeTv, @NonNull LinearLayout upcomingMissionsHeader,
      @NonNull View upcomingMissionsVerticalSideLine) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.missionViewContainer = missionViewContainer;
    this.timeTv = timeTv;
    this.upcomingMissionsHeader = upcomingMissionsHeader;
    this.upcomingMissionsVerticalSideLine = upcomingMissionsVerticalSideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingMissionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingMissionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the item root rather than the parent, so bind
    // always receives the layout's own LinearLayout. addView attaches it only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.upcoming_mission_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingMissionRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break leaves id naming the view that was not found. For a layout
    // lacking time_tv, id ends as R.id.time_tv, and the header and side line are not searched.
    missingId: {
      id = R.id.date_tv;
      // The lookup's result type is inferred from the variable, so a view of a different class
      // under date_tv throws ClassCastException here instead of returning null.
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.mission_view_container;
      FrameLayout missionViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (missionViewContainer == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.upcoming_missions_header;
      LinearLayout upcomingMissionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (upcomingMissionsHeader == null) {
        break missingId;
      }

      id = R.id.upcoming_missions_vertical_side_line;
      View upcomingMissionsVerticalSideLine = ViewBindings.findChildViewById(rootView, id);
      if (upcomingMissionsVerticalSideLine == null) {
        break missingId;
      }

      return new UpcomingMissionRecyclerItemBinding((LinearLayout) rootView, dateTv,
          missionViewContainer, timeTv, upcomingMissionsHeader, upcomingMissionsVerticalSideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
