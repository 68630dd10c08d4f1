/*
 * Binds the progress row layout to typed fields. Its LinearLayout root holds start, current and
 * end value labels, a layout around the current value, two progress bars and a row of step
 * indicators. inflate builds the row from R.layout.mission_details_progress_item and passes its
 * root to bind. bind checks all seven ids in field order and throws a NullPointerException naming
 * the first one missing. It returns a binding only when every view is present.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class MissionDetailsProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout missionItemCurrentProgressLayout;

  @NonNull
  public final TextView missionItemCurrentValue;

  @NonNull
  public final TextView missionItemEndValue;

  @NonNull
  public final TextView missionItemStartValue;

  @NonNull
  public final ProgressBar missionProgressBar;

  @NonNull
  public final ProgressBar missionProgressBarUncompleted;

  @NonNull
  public final LinearLayout stepsIndicators;

  private MissionDetailsProgressItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout missionItemCurrentProgressLayout,
      @NonNull TextView missionItemCurrentValue, @NonNull TextView missionItemEndValue,
      @NonNull TextView missionItemStartValue, @NonNull ProgressBar missionProgressBar,
      @NonNull ProgressBar missionProgressBarUncompleted,
      @NonNull LinearLayout stepsIndicators) {
    this.rootView = rootView;
    this.missionItemCurrentProgressLayout = missionItemCurrentProgressLayout;
    this.missionItemCurrentValue = missionItemCurrentValue;
    this.missionItemEndValue = missionItemEndValue;
    this.missionItemStartValue = missionItemStartValue;
    this.missionProgressBar = missionProgressBar;
    this.missionProgressBarUncompleted = missionProgressBarUncompleted;
    this.stepsIndicators = stepsIndicators;
  }

  /**
   * Returns the LinearLayout that bind received, with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams, and the row
   * is left unattached for the caller to add.
   */
  @NonNull
  public static MissionDetailsProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionDetailsProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row, not the parent, which is what bind
    // needs; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.mission_details_progress_item, parent, false);
    // Attaching by hand here means attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. For example, in a row lacking both
   * mission_item_current_value and steps_indicators, the message names mission_item_current_value.
   */
  @NonNull
  public static MissionDetailsProgressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mission_item_current_progress_layout;
      RelativeLayout missionItemCurrentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionItemCurrentProgressLayout == null) {
        break missingId;
      }

      id = R.id.mission_item_current_value;
      TextView missionItemCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemCurrentValue == null) {
        break missingId;
      }

      id = R.id.mission_item_end_value;
      TextView missionItemEndValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemEndValue == null) {
        break missingId;
      }

      id = R.id.mission_item_start_value;
      TextView missionItemStartValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemStartValue == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar;
      ProgressBar missionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBar == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar_uncompleted;
      ProgressBar missionProgressBarUncompleted = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBarUncompleted == null) {
        break missingId;
      }

      id = R.id.steps_indicators;
      LinearLayout stepsIndicators = ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicators == null) {
        break missingId;
      }

      // The root is cast only after every view was found, so a non-LinearLayout root that has all
      // the ids throws a ClassCastException here.
      return new MissionDetailsProgressItemBinding((LinearLayout) rootView,
          missionItemCurrentProgressLayout, missionItemCurrentValue, missionItemEndValue,
          missionItemStartValue, missionProgressBar, missionProgressBarUncompleted,
          stepsIndicators);
    }
    // Reached only by a break; id still holds the lookup that failed, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
