/*
 * Gives typed access to the live calendar widget's views under a LinearLayout root. inflate builds
 * the layout, attaches it only when asked, and delegates to bind, which resolves each child by id
 * in a fixed order and throws NullPointerException naming the first one missing. The resulting
 * fields are final and never null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class WidgetLiveCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnLiveSchedule;

  @NonNull
  public final ImageButton btnManualUpdate;

  @NonNull
  public final ListView lvLiveCalendar;

  @NonNull
  public final ProgressBar pbManualUpdate;

  private WidgetLiveCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnLiveSchedule, @NonNull ImageButton btnManualUpdate,
      @NonNull ListView lvLiveCalendar, @NonNull ProgressBar pbManualUpdate) {
    this.rootView = rootView;
    this.btnLiveSchedule = btnLiveSchedule;
    this.btnManualUpdate = btnManualUpdate;
    this.lvLiveCalendar = lvLiveCalendar;
    this.pbManualUpdate = pbManualUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching LayoutParams; the root is
    // attached only by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_live_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in field order: a layout lacking both btn_manual_update and lv_live_calendar
      // reports btn_manual_update, because the first failure leaves the block.
      id = R.id.btn_live_schedule;
      FrameLayout btnLiveSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveSchedule == null) {
        break missingId;
      }

      // The top events widget uses the same id; each lookup searches only beneath its own root, so
      // the two layouts' views do not collide.
      id = R.id.btn_manual_update;
      ImageButton btnManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnManualUpdate == null) {
        break missingId;
      }

      id = R.id.lv_live_calendar;
      ListView lvLiveCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lvLiveCalendar == null) {
        break missingId;
      }

      id = R.id.pb_manual_update;
      ProgressBar pbManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbManualUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new WidgetLiveCalendarBinding((LinearLayout) rootView, btnLiveSchedule,
          btnManualUpdate, lvLiveCalendar, pbManualUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
