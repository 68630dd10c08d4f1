/*
 * Holds final references to the views of the tournament digital clock layout: four LinearLayout
 * containers and four TextViews under a LinearLayout root. Instances come from inflate, which
 * inflates the layout, attaches it to the parent only when asked and then calls bind, or from bind
 * directly on a tree that is already inflated. bind finds each of the eight children by id and
 * throws NullPointerException naming the first one missing, so a returned binding never holds a
 * null view.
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

public final class WidgetTournamentDigitalClockBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a view found beneath it.
   */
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

  /**
   * Private: only bind calls it, after checking each argument for null.
   */
  private WidgetTournamentDigitalClockBinding(@NonNull LinearLayout rootView,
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
  public static WidgetTournamentDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTournamentDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it needs a non-null parent;
    // with a null parent and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_tournament_digital_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTournamentDigitalClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, days_container first and seconds_container last, so a layout
      // missing both item_minutes_tv and seconds_container reports item_minutes_tv.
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

      // The root is cast, not looked up, because the lookup only searches beneath it; a root that
      // is not a LinearLayout throws ClassCastException.
      return new WidgetTournamentDigitalClockBinding((LinearLayout) rootView, daysContainer,
          hoursContainer, itemDaysTv, itemHoursTv, itemMinutesTv, itemSecondsTv, minutesContainer,
          secondsContainer);
    }
    // id still holds the identifier whose lookup failed, because each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
