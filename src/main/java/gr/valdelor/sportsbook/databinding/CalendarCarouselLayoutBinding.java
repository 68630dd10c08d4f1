/*
 * Binds the calendar_carousel_layout view, whose root is itself a ViewPager2 with no children
 * looked up by id, so the binding holds only the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import gr.valdelor.sportsbook.R;

public final class CalendarCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  private CalendarCarouselLayoutBinding(@NonNull ViewPager2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCarouselLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only guard, and its message
    // names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ViewPager2 throws ClassCastException here.
    return new CalendarCarouselLayoutBinding((ViewPager2) rootView);
  }
}
