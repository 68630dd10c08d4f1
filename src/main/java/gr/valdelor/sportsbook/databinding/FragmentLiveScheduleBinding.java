/*
 * Binds the fragment_live_schedule layout, a LinearLayout root holding one RecyclerView, to a
 * typed field. inflate creates the view tree, and bind resolves the list by id. If the list is
 * absent, bind throws NullPointerException with the resource name of recycler_view_live_schedule.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentLiveScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLiveSchedule;

  private FragmentLiveScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLiveSchedule) {
    this.rootView = rootView;
    this.recyclerViewLiveSchedule = recyclerViewLiveSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_live_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_live_schedule;
      RecyclerView recyclerViewLiveSchedule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLiveSchedule == null) {
        break missingId;
      }

      // The root view itself is not looked up, only cast, so a root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentLiveScheduleBinding((LinearLayout) rootView, recyclerViewLiveSchedule);
    }
    // There is only one lookup, so on this path id always holds recycler_view_live_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
