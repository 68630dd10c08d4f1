/*
 * Gives typed access to the top events widget: a LinearLayout root holding a list, a manual
 * refresh button and a progress bar. Both inflate overloads end in bind, which finds each child by
 * id in a fixed order and throws NullPointerException naming the first one missing, so a
 * constructed instance has every field set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class WidgetTopEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnManualUpdate;

  @NonNull
  public final ListView lvTopEvents;

  @NonNull
  public final ProgressBar pbManualUpdate;

  private WidgetTopEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnManualUpdate, @NonNull ListView lvTopEvents,
      @NonNull ProgressBar pbManualUpdate) {
    this.rootView = rootView;
    this.btnManualUpdate = btnManualUpdate;
    this.lvTopEvents = lvTopEvents;
    this.pbManualUpdate = pbManualUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTopEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container; they come later from
    // whichever parent the caller adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTopEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_top_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTopEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if btn_manual_update and pb_manual_update are both
      // absent, only btn_manual_update is reported.
      id = R.id.btn_manual_update;
      ImageButton btnManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnManualUpdate == null) {
        break missingId;
      }

      id = R.id.lv_top_events;
      ListView lvTopEvents = ViewBindings.findChildViewById(rootView, id);
      if (lvTopEvents == null) {
        break missingId;
      }

      id = R.id.pb_manual_update;
      ProgressBar pbManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbManualUpdate == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new WidgetTopEventsBinding((LinearLayout) rootView, btnManualUpdate, lvTopEvents,
          pbManualUpdate);
    }
    // The failing id is resolved to its resource name, so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
