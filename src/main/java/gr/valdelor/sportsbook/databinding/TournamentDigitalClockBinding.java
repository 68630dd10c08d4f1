/*
 * Holds typed references to the views of a clock layout whose root is a LinearLayout, with days,
 * hours, minutes and seconds units. Each unit has a LinearLayout container and a TextView. bind
 * fetches all eight by id beneath the root in a fixed order and stops at the first one that is
 * absent. Both inflate overloads create the layout and end in bind, so a binding is only built
 * when every view is present.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TournamentDigitalClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final LinearLayout hoursContainer;

  @NonNull
  public final TextView itemDaysTv;

  @NonNull
  public final TextView itemHoursTv;

  @NonNull
  public final TextView itemMinutesTv;

  @NonNull
  public final TextView itemSecondsTv;

  @NonNull
  public final LinearLayout minutesContainer;

  @NonNull
  public final LinearLayout secondsContainer;

  private TournamentDigitalClockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daysContainer, @NonNull LinearLayout hoursContainer,
      @NonNull TextView itemDaysTv, @NonNull TextView itemHoursTv, @NonNull TextView itemMinutesTv,
      @NonNull TextView itemSecondsTv, @NonNull LinearLayout minutesContainer,
      @NonNull LinearLayout secondsContainer) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
    this.hoursContainer = hoursContainer;
    this.itemDaysTv = itemDaysTv;
    this.itemHoursTv = itemHoursTv;
    this.itemMinutesTv = itemMinutesTv;
    this.itemSecondsTv = itemSecondsTv;
    this.minutesContainer = minutesContainer;
    this.secondsContainer = secondsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so the inflated root, not the parent, is what
    // bind receives. Passing attachToParent as true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.tournament_digital_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentDigitalClockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each failed lookup breaks out with id still set to
    // the missing view. For example, if hours_container is absent, the lookups stop right after
    // days_container succeeds and the error names hours_container; the later ids are never tried.
    missingId: {
      id = R.id.days_container;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.hours_container;
      LinearLayout hoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (hoursContainer == null) {
        break missingId;
      }

      id = R.id.item_days_tv;
      TextView itemDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDaysTv == null) {
        break missingId;
      }

      id = R.id.item_hours_tv;
      TextView itemHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTv == null) {
        break missingId;
      }

      id = R.id.item_minutes_tv;
      TextView itemMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMinutesTv == null) {
        break missingId;
      }

      id = R.id.item_seconds_tv;
      TextView itemSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondsTv == null) {
        break missingId;
      }

      id = R.id.minutes_container;
      LinearLayout minutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (minutesContainer == null) {
        break missingId;
      }

      id = R.id.seconds_container;
      LinearLayout secondsContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondsContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed. A layout that is
      // missing a view therefore reports the missing id before a wrong root type could surface as
      // a ClassCastException.
      return new TournamentDigitalClockBinding((LinearLayout) rootView, daysContainer,
          hoursContainer, itemDaysTv, itemHoursTv, itemMinutesTv, itemSecondsTv, minutesContainer,
          secondsContainer);
    }
    // Reached only through a break; the NullPointerException carries the resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
