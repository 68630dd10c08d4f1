/*
 * Binds the timeline layout, whose root is a ConstraintLayout, giving access to a View with the id
 * dummyLine and a ConstraintLayout keyRewardsHolder.
 * CalendarPopupTopSectionGrandPrizeLayoutBinding reaches it through timelineView by passing its
 * included view to bind. Standalone use goes through inflate, which first builds
 * R.layout.calendar_popup_timeline_view_layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarPopupTimelineViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dummyLine;

  @NonNull
  public final ConstraintLayout keyRewardsHolder;

  private CalendarPopupTimelineViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dummyLine, @NonNull ConstraintLayout keyRewardsHolder) {
    this.rootView = rootView;
    this.dummyLine = dummyLine;
    this.keyRewardsHolder = keyRewardsHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupTimelineViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupTimelineViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_popup_timeline_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupTimelineViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // dummyLine is checked before keyRewardsHolder, so when both are absent the error names
    // dummyLine.
    missingId: {
      id = R.id.dummyLine;
      View dummyLine = ViewBindings.findChildViewById(rootView, id);
      if (dummyLine == null) {
        break missingId;
      }

      id = R.id.keyRewardsHolder;
      ConstraintLayout keyRewardsHolder = ViewBindings.findChildViewById(rootView, id);
      if (keyRewardsHolder == null) {
        break missingId;
      }

      // The root cast means that, when this is bound from the grand prize section, the included
      // timeline view must itself be a ConstraintLayout.
      return new CalendarPopupTimelineViewLayoutBinding((ConstraintLayout) rootView, dummyLine,
          keyRewardsHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
