/*
 * Wraps the calendar_activity_layout view, whose ConstraintLayout root holds one
 * FragmentContainerView, giving typed access to both. bind finds the fragment container by id and
 * requires it to exist; otherwise it throws a NullPointerException carrying that id's resource
 * name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by the calendar_nav_host_fragment id. It is never null on a constructed
   * binding, because bind refuses to build one without it.
   */
  @NonNull
  public final FragmentContainerView calendarNavHostFragment;

  private CalendarActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView calendarNavHostFragment) {
    this.rootView = rootView;
    this.calendarNavHostFragment = calendarNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_activity_layout, parent, false);
    // Attaching happens here rather than in the inflater, so bind receives the inflated root
    // instead of parent. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_nav_host_fragment;
      FragmentContainerView calendarNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (calendarNavHostFragment == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here even after
      // the child lookup succeeded.
      return new CalendarActivityLayoutBinding((ConstraintLayout) rootView, calendarNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
