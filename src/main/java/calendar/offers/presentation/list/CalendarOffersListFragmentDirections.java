/*
 * Describes the single navigation action from the calendar offers list to the offer details
 * screen, carrying a required TimelineOffer and a CalendarOffersAnalyticsBundle. The static
 * factory builds an action object that rejects null for either value and keeps both in a HashMap.
 * Through the NavDirections interface, getActionId names the action and getArguments turns the map
 * into a Bundle keyed "offer" and "analyticsBundle". Setters can replace either value before the
 * action is used.
 */
package calendar.offers.presentation.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import calendar.analytics.CalendarOffersAnalyticsBundle;
import calendar.offers.models.TimelineOffer;

import gr.valdelor.sportsbook.R;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarOffersListFragmentDirections {
  /**
   * Private constructor: the class only groups the static factory and the action type.
   */
  private CalendarOffersListFragmentDirections() {
  }

  /**
   * Entry point for the list-to-details action; a null offer or analyticsBundle throws
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionCalendarOffersListFragmentToCalendarOffersDetailsFragment actionCalendarOffersListFragmentToCalendarOffersDetailsFragment(
      @NonNull TimelineOffer offer, @NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
    return new ActionCalendarOffersListFragmentToCalendarOffersDetailsFragment(offer, analyticsBundle);
  }

  /**
   * The map keys become the Bundle keys in getArguments, so renaming one changes what the
   * receiving side must read.
   */
  public static class ActionCalendarOffersListFragmentToCalendarOffersDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCalendarOffersListFragmentToCalendarOffersDetailsFragment(
        @NonNull TimelineOffer offer, @NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
      // offer is checked first, so with both values null the exception names offer.
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      if (analyticsBundle == null) {
        throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticsBundle", analyticsBundle);
    }

    /**
     * Replaces the offer and returns this so calls can be chained before the action is used; null
     * still throws.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCalendarOffersListFragmentToCalendarOffersDetailsFragment setOffer(
        @NonNull TimelineOffer offer) {
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCalendarOffersListFragmentToCalendarOffersDetailsFragment setAnalyticsBundle(
        @NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
      if (analyticsBundle == null) {
        throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticsBundle", analyticsBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so adding or removing keys in the returned Bundle does
      // not touch this action's map. Parcelable is used when a type implements it, with
      // Serializable as the fallback.
      Bundle __result = new Bundle();
      if (arguments.containsKey("offer")) {
        TimelineOffer offer = (TimelineOffer) arguments.get("offer");
        if (Parcelable.class.isAssignableFrom(TimelineOffer.class) || offer == null) {
          __result.putParcelable("offer", Parcelable.class.cast(offer));
        } else if (Serializable.class.isAssignableFrom(TimelineOffer.class)) {
          __result.putSerializable("offer", Serializable.class.cast(offer));
        } else {
          throw new UnsupportedOperationException(TimelineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("analyticsBundle")) {
        CalendarOffersAnalyticsBundle analyticsBundle = (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
        if (Parcelable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class) || analyticsBundle == null) {
          __result.putParcelable("analyticsBundle", Parcelable.class.cast(analyticsBundle));
        } else if (Serializable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class)) {
          __result.putSerializable("analyticsBundle", Serializable.class.cast(analyticsBundle));
        } else {
          throw new UnsupportedOperationException(CalendarOffersAnalyticsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public TimelineOffer getOffer() {
      return (TimelineOffer) arguments.get("offer");
    }

    @NonNull
    public CalendarOffersAnalyticsBundle getAnalyticsBundle() {
      return (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
    }

    /**
     * Beyond matching key presence and values as the arguments class does, equality also requires
     * the same action id, which here is a fixed resource constant.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ActionCalendarOffersListFragmentToCalendarOffersDetailsFragment that = (ActionCalendarOffersListFragmentToCalendarOffersDetailsFragment) object;
      if (arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
        return false;
      }
      if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
        return false;
      }
      if (arguments.containsKey("analyticsBundle") != that.arguments.containsKey("analyticsBundle")) {
        return false;
      }
      if (getAnalyticsBundle() != null ? !getAnalyticsBundle().equals(that.getAnalyticsBundle()) : that.getAnalyticsBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) return false;
      return true;
    }

    /**
     * Adds the action id as a third term, wrapping on int overflow. With offer and analytics hash
     * codes 5 and 7 and an id A, the result is 1123*31 + A = 34813 + A.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
      result = 31 * result + (getAnalyticsBundle() != null ? getAnalyticsBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCalendarOffersListFragmentToCalendarOffersDetailsFragment(actionId=" + getActionId() + "){" +
          "offer=" + getOffer() +
          ", analyticsBundle=" + getAnalyticsBundle() +
          "}";
    }

    /**
     * Returns the same fixed action id resource for every instance; equals, hashCode and toString
     * all include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_calendar_offers_list_fragment_to_calendar_offers_details_fragment;
    }
  }
}
