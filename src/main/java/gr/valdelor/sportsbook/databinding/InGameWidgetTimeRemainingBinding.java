/*
 * Binds the in-game time-remaining widget: a ConstraintLayout root that holds a status view and a
 * value text. inflate builds the layout detached from any parent, attaches it only when
 * attachToParent is true, and passes the new root to bind. bind reuses the root as
 * clTimeInfoParent, then requires both children, and throws with the resource name of whichever
 * one it fails to find first.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class InGameWidgetTimeRemainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeInfoParent;

  @NonNull
  public final View timelineStatus;

  @NonNull
  public final TextView timelineValue;

  private InGameWidgetTimeRemainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeInfoParent, @NonNull View timelineStatus,
      @NonNull TextView timelineValue) {
    this.rootView = rootView;
    this.clTimeInfoParent = clTimeInfoParent;
    this.timelineStatus = timelineStatus;
    this.timelineValue = timelineValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InGameWidgetTimeRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InGameWidgetTimeRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent, while the attach
    // step below stays under the caller's control.
    View root = inflater.inflate(R.layout.in_game_widget_time_remaining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InGameWidgetTimeRemainingBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type raises ClassCastException
      // before the missing-view check can run.
      ConstraintLayout clTimeInfoParent = (ConstraintLayout) rootView;

      // Looked up as a plain View, so any view type with this ID passes the check.
      View timelineStatus = ViewBindings.findChildViewById(rootView, R.id.timelineStatus);
      if (timelineStatus == null) {
        id = R.id.timelineStatus;
        break missingId;
      }
      // Checked after timelineStatus, so if both are absent the error names timelineStatus.
      TextView timelineValue = ViewBindings.findChildViewById(rootView, R.id.timelineValue);
      if (timelineValue == null) {
        id = R.id.timelineValue;
        break missingId;
      }
      return new InGameWidgetTimeRemainingBinding((ConstraintLayout) rootView, clTimeInfoParent,
          timelineStatus, timelineValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
