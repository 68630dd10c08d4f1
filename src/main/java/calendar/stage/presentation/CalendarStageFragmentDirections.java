/*
 * Describes the one navigation step out of the calendar stage screen, to the offers drawer, as an
 * object holding that step's two arguments. The static factory checks both arguments for null, the
 * setters can replace them, and getArguments turns them into a Bundle under fixed keys.
 * getActionId supplies the resource id of the navigation action, and equals and hashCode cover
 * that id along with both arguments.
 */
package calendar.stage.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import calendar.analytics.CalendarOffersAnalyticsBundle;
import calendar.offers.models.OffersArgumentsBundle;

import gr.valdelor.sportsbook.R;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarStageFragmentDirections {
  /**
   * Private constructor: the outer class only holds the static factory and the nested action type.
   */
  private CalendarStageFragmentDirections() {
  }

  @NonNull
  public static ActionCalendarStageFragmentToCalendarOffersDrawer actionCalendarStageFragmentToCalendarOffersDrawer(
      @NonNull OffersArgumentsBundle offersBundle,
      @NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
    // Entry point for callers; the returned action can be passed to a navigation controller or
    // adjusted first through its setters.
    return new ActionCalendarStageFragmentToCalendarOffersDrawer(offersBundle, analyticsBundle);
  }

  public static class ActionCalendarStageFragmentToCalendarOffersDrawer implements NavDirections {
    /**
     * Argument map keyed by name; these key names are the ones getArguments writes into the
     * Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only through the outer factory method; both arguments are checked
     * for null and stored in parameter order.
     */
    @SuppressWarnings("unchecked")
    private ActionCalendarStageFragmentToCalendarOffersDrawer(
        @NonNull OffersArgumentsBundle offersBundle,
        @NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offersBundle", offersBundle);
      if (analyticsBundle == null) {
        throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticsBundle", analyticsBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCalendarStageFragmentToCalendarOffersDrawer setOffersBundle(
        @NonNull OffersArgumentsBundle offersBundle) {
      // A null is rejected, so both keys stay non-null; the action itself is returned so setters
      // can be chained.
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offersBundle", offersBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCalendarStageFragmentToCalendarOffersDrawer setAnalyticsBundle(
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
      // A fresh Bundle is built on every call, so changes made to it do not flow back into this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("offersBundle")) {
        OffersArgumentsBundle offersBundle = (OffersArgumentsBundle) arguments.get("offersBundle");
        // The choice between putParcelable and putSerializable rests only on the declared type,
        // with Parcelable taking precedence; a type supporting neither throws on every call.
        if (Parcelable.class.isAssignableFrom(OffersArgumentsBundle.class) || offersBundle == null) {
          __result.putParcelable("offersBundle", Parcelable.class.cast(offersBundle));
        } else if (Serializable.class.isAssignableFrom(OffersArgumentsBundle.class)) {
          __result.putSerializable("offersBundle", Serializable.class.cast(offersBundle));
        } else {
          throw new UnsupportedOperationException(OffersArgumentsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

    @SuppressWarnings("unchecked")
    @NonNull
    public OffersArgumentsBundle getOffersBundle() {
      // Never null for an instance built through the factory, since the constructor and setters
      // reject null.
      return (OffersArgumentsBundle) arguments.get("offersBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CalendarOffersAnalyticsBundle getAnalyticsBundle() {
      return (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCalendarStageFragmentToCalendarOffersDrawer that = (ActionCalendarStageFragmentToCalendarOffersDrawer) object;
      if (arguments.containsKey("offersBundle") != that.arguments.containsKey("offersBundle")) {
        return false;
      }
      if (getOffersBundle() != null ? !getOffersBundle().equals(that.getOffersBundle()) : that.getOffersBundle() != null) {
        return false;
      }
      if (arguments.containsKey("analyticsBundle") != that.arguments.containsKey("analyticsBundle")) {
        return false;
      }
      if (getAnalyticsBundle() != null ? !getAnalyticsBundle().equals(that.getAnalyticsBundle()) : that.getAnalyticsBundle() != null) {
        return false;
      }
      // Besides both arguments, the action id is compared too.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-multiplier fold as in the args class, with the action id folded last: for argument
      // hashes a and b the result is 29791 + 961a + 31b + id, wrapping on overflow.
      result = 31 * result + (getOffersBundle() != null ? getOffersBundle().hashCode() : 0);
      result = 31 * result + (getAnalyticsBundle() != null ? getAnalyticsBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id ahead of the argument values.
      return "ActionCalendarStageFragmentToCalendarOffersDrawer(actionId=" + getActionId() + "){"
          + "offersBundle=" + getOffersBundle()
          + ", analyticsBundle=" + getAnalyticsBundle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; the navigation graph maps this id to the
      // destination.
      return R.id.action_calendar_stage_fragment_to_calendar_offers_drawer;
    }
  }
}
