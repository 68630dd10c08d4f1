/*
 * Builds the navigation request that moves from the calendar event screen to the calendar stage
 * screen, carrying a title, a stage id and a stage overview model. The static factory method
 * creates the action object, which keeps its three values in a map keyed by argument name. The
 * setters replace entries and return the same object so calls can be chained. Navigation reads the
 * values back through getArguments, which copies them into a Bundle under the same keys, and
 * through getActionId, which names the route. equals, hashCode and toString all work from that map
 * plus the action id.
 */
package calendar.event.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import calendar.common.models.CalendarStageOverviewUiModel;

import gr.valdelor.sportsbook.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the static factory method; the private constructor stops it being instantiated.
 */
public class CalendarEventFragmentDirections {
  private CalendarEventFragmentDirections() {
  }

  /**
   * Entry point for callers: all three values are required and are passed straight to the action's
   * constructor, which rejects any null.
   */
  @NonNull
  public static ActionCalendarEventFragmentToCalendarStageFragment actionCalendarEventFragmentToCalendarStageFragment(
      @NonNull String fragmentTitle, @NonNull String stageId,
      @NonNull CalendarStageOverviewUiModel overViewModel) {
    return new ActionCalendarEventFragmentToCalendarStageFragment(fragmentTitle, stageId, overViewModel);
  }

  public static class ActionCalendarEventFragmentToCalendarStageFragment implements NavDirections {
    /**
     * Map from argument name to value; the keys written here must match the keys read in
     * getArguments and the getters, or a value would be silently dropped. After construction all
     * three keys are present, because the constructor fills each one and no code removes them.
     */
    private final HashMap arguments = new HashMap();

    private ActionCalendarEventFragmentToCalendarStageFragment(@NonNull String fragmentTitle,
        @NonNull String stageId, @NonNull CalendarStageOverviewUiModel overViewModel) {
      // Each argument is checked before it is stored, so a null fails at once with
      // IllegalArgumentException instead of surfacing later when the destination reads the Bundle.
      if (fragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"fragmentTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragmentTitle", fragmentTitle);
      if (stageId == null) {
        throw new IllegalArgumentException("Argument \"stageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stageId", stageId);
      if (overViewModel == null) {
        throw new IllegalArgumentException("Argument \"overViewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("overViewModel", overViewModel);
    }

    /**
     * Replaces the title on an existing action and returns this for chaining; null is rejected the
     * same way as in the constructor.
     */
    @NonNull
    public ActionCalendarEventFragmentToCalendarStageFragment setFragmentTitle(
        @NonNull String fragmentTitle) {
      if (fragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"fragmentTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragmentTitle", fragmentTitle);
      return this;
    }

    @NonNull
    public ActionCalendarEventFragmentToCalendarStageFragment setStageId(
        @NonNull String stageId) {
      if (stageId == null) {
        throw new IllegalArgumentException("Argument \"stageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stageId", stageId);
      return this;
    }

    @NonNull
    public ActionCalendarEventFragmentToCalendarStageFragment setOverViewModel(
        @NonNull CalendarStageOverviewUiModel overViewModel) {
      if (overViewModel == null) {
        throw new IllegalArgumentException("Argument \"overViewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("overViewModel", overViewModel);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so setter calls made after construction show up the
      // next time navigation asks for arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fragmentTitle")) {
        String fragmentTitle = (String) arguments.get("fragmentTitle");
        __result.putString("fragmentTitle", fragmentTitle);
      }
      if (arguments.containsKey("stageId")) {
        String stageId = (String) arguments.get("stageId");
        __result.putString("stageId", stageId);
      }
      if (arguments.containsKey("overViewModel")) {
        CalendarStageOverviewUiModel overViewModel = (CalendarStageOverviewUiModel) arguments.get("overViewModel");
        // The model's class is tested at run time: if it implements Parcelable the value is stored
        // with putParcelable, else if it implements Serializable with putSerializable, and if it
        // is neither every call throws UnsupportedOperationException. A null value cannot get
        // here, because the constructor and the setter both refuse null.
        if (Parcelable.class.isAssignableFrom(CalendarStageOverviewUiModel.class) || overViewModel == null) {
          __result.putParcelable("overViewModel", (Parcelable) Parcelable.class.cast(overViewModel));
        } else if (Serializable.class.isAssignableFrom(CalendarStageOverviewUiModel.class)) {
          __result.putSerializable("overViewModel", (Serializable) Serializable.class.cast(overViewModel));
        } else {
          throw new UnsupportedOperationException(CalendarStageOverviewUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * The getters read the map and cast; the casts cannot fail because only the matching type is
     * ever stored under each key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getFragmentTitle() {
      return (String) arguments.get("fragmentTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStageId() {
      return (String) arguments.get("stageId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CalendarStageOverviewUiModel getOverViewModel() {
      return (CalendarStageOverviewUiModel) arguments.get("overViewModel");
    }

    /**
     * Equal only when the other object is the same class, holds the same keys with equal values,
     * and has the same action id; key presence is compared as well as the values.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCalendarEventFragmentToCalendarStageFragment that = (ActionCalendarEventFragmentToCalendarStageFragment) object;
      if (arguments.containsKey("fragmentTitle") != that.arguments.containsKey("fragmentTitle")) {
        return false;
      }
      if (getFragmentTitle() != null ? !getFragmentTitle().equals(that.getFragmentTitle()) : that.getFragmentTitle() != null) {
        return false;
      }
      if (arguments.containsKey("stageId") != that.arguments.containsKey("stageId")) {
        return false;
      }
      if (getStageId() != null ? !getStageId().equals(that.getStageId()) : that.getStageId() != null) {
        return false;
      }
      if (arguments.containsKey("overViewModel") != that.arguments.containsKey("overViewModel")) {
        return false;
      }
      if (getOverViewModel() != null ? !getOverViewModel().equals(that.getOverViewModel()) : that.getOverViewModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the same values that equals compares, using the 31 multiplier: with hashes a, b and
      // c for title, stage id and model and action id d, the result is 31*(31*(31*(31+a)+b)+c)+d.
      int result = 1;
      result = 31 * result + (getFragmentTitle() != null ? getFragmentTitle().hashCode() : 0);
      result = 31 * result + (getStageId() != null ? getStageId().hashCode() : 0);
      result = 31 * result + (getOverViewModel() != null ? getOverViewModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCalendarEventFragmentToCalendarStageFragment(actionId=" + getActionId() + "){"
          + "fragmentTitle=" + getFragmentTitle()
          + ", stageId=" + getStageId()
          + ", overViewModel=" + getOverViewModel()
          + "}";
    }

    /**
     * Names the route in the app's resource ids; equals, hashCode and toString all include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_calendar_event_fragment_to_calendar_stage_fragment;
    }
  }
}
