/*
 * Carries the two required navigation arguments of the calendar offers list screen between a
 * Bundle or SavedStateHandle and typed getters: an OffersArgumentsBundle and a
 * CalendarOffersAnalyticsBundle. fromBundle and fromSavedStateHandle read both keys into a private
 * HashMap, and throw IllegalArgumentException when a key is absent or maps to null. toBundle and
 * toSavedStateHandle write the map back under the same string keys, which must stay identical
 * across all four methods. The nested Builder is the other way in: it checks both values up front
 * and hands its map to the private constructor. Every instance reached through these public paths
 * holds both keys.
 */
package calendar.offers.presentation.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import calendar.analytics.CalendarOffersAnalyticsBundle;
import calendar.offers.models.OffersArgumentsBundle;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarOffersListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, keyed only by "offersBundle" and "analyticsBundle". The
   * getters cast on read, so a value of the wrong type stored under a key would fail only at the
   * getter, with ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used only by the two from* factories, which then fill the map themselves.
   */
  private CalendarOffersListFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setter calls on the Builder that
   * supplied the map do not reach an object already built.
   */
  @SuppressWarnings("unchecked")
  private CalendarOffersListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both required arguments from a Bundle, such as a fragment's arguments. offersBundle is
   * checked before analyticsBundle, so when both are missing the exception names offersBundle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CalendarOffersListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CalendarOffersListFragmentArgs __result = new CalendarOffersListFragmentArgs();
    // Sets the loader used to unparcel app classes; without it, reading a type such as
    // OffersArgumentsBundle from a Bundle that came through a Parcel can fail with a
    // class-not-found error.
    bundle.setClassLoader(CalendarOffersListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offersBundle")) {
      OffersArgumentsBundle offersBundle;
      // The test is on class constants, so its result is the same on every call; the else branch
      // throws only if OffersArgumentsBundle implements neither interface.
      if (Parcelable.class.isAssignableFrom(OffersArgumentsBundle.class) || Serializable.class.isAssignableFrom(OffersArgumentsBundle.class)) {
        // A value of another type stored under this key fails here with ClassCastException rather
        // than with the IllegalArgumentException below.
        offersBundle = (OffersArgumentsBundle) bundle.get("offersBundle");
      } else {
        throw new UnsupportedOperationException(OffersArgumentsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // containsKey is true even when the key maps to null, so null needs its own check.
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offersBundle", offersBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"offersBundle\" is missing and does not have an android:defaultValue");
    }
    // Same steps as for offersBundle: reject absence, cast, reject null, store.
    if (bundle.containsKey("analyticsBundle")) {
      CalendarOffersAnalyticsBundle analyticsBundle;
      if (Parcelable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class) || Serializable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class)) {
        analyticsBundle = (CalendarOffersAnalyticsBundle) bundle.get("analyticsBundle");
      } else {
        throw new UnsupportedOperationException(CalendarOffersAnalyticsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (analyticsBundle == null) {
        throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("analyticsBundle", analyticsBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"analyticsBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same contract and key order as fromBundle, for a SavedStateHandle; there is no class loader
   * step and no Parcelable/Serializable test.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CalendarOffersListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CalendarOffersListFragmentArgs __result = new CalendarOffersListFragmentArgs();
    if (savedStateHandle.contains("offersBundle")) {
      OffersArgumentsBundle offersBundle;
      // The generic get is unchecked; a stored value of another type fails with ClassCastException
      // at this assignment.
      offersBundle = savedStateHandle.get("offersBundle");
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offersBundle", offersBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"offersBundle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("analyticsBundle")) {
      CalendarOffersAnalyticsBundle analyticsBundle;
      analyticsBundle = savedStateHandle.get("analyticsBundle");
      if (analyticsBundle == null) {
        throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("analyticsBundle", analyticsBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"analyticsBundle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public OffersArgumentsBundle getOffersBundle() {
    return (OffersArgumentsBundle) arguments.get("offersBundle");
  }

  @NonNull
  public CalendarOffersAnalyticsBundle getAnalyticsBundle() {
    return (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
  }

  /**
   * Builds a new Bundle on each call and writes each present argument under the same key that
   * fromBundle reads.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("offersBundle")) {
      OffersArgumentsBundle offersBundle = (OffersArgumentsBundle) arguments.get("offersBundle");
      // Parcelable wins when a type implements both interfaces; a null value would also take this
      // branch, since Class.cast accepts null.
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

  /**
   * Same branching and keys as toBundle, but both branches store the object in a new
   * SavedStateHandle; the cast only checks the value's type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("offersBundle")) {
      OffersArgumentsBundle offersBundle = (OffersArgumentsBundle) arguments.get("offersBundle");
      if (Parcelable.class.isAssignableFrom(OffersArgumentsBundle.class) || offersBundle == null) {
        __result.set("offersBundle", Parcelable.class.cast(offersBundle));
      } else if (Serializable.class.isAssignableFrom(OffersArgumentsBundle.class)) {
        __result.set("offersBundle", Serializable.class.cast(offersBundle));
      } else {
        throw new UnsupportedOperationException(OffersArgumentsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("analyticsBundle")) {
      CalendarOffersAnalyticsBundle analyticsBundle = (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
      if (Parcelable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class) || analyticsBundle == null) {
        __result.set("analyticsBundle", Parcelable.class.cast(analyticsBundle));
      } else if (Serializable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class)) {
        __result.set("analyticsBundle", Serializable.class.cast(analyticsBundle));
      } else {
        throw new UnsupportedOperationException(CalendarOffersAnalyticsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when each key is present in both or in neither and the values match by
   * their own equals; null on both sides counts as a match.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    CalendarOffersListFragmentArgs that = (CalendarOffersListFragmentArgs) object;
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
    return true;
  }

  /**
   * Combines the two values' hash codes with the multiplier 31 in a fixed order, so swapping the
   * values changes the result. With hash codes 5 and 7 the result is (31*1+5)*31+7 = 1123; with 7
   * and 5 it is (31+7)*31+5 = 1183.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOffersBundle() != null ? getOffersBundle().hashCode() : 0);
    result = 31 * result + (getAnalyticsBundle() != null ? getAnalyticsBundle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CalendarOffersListFragmentArgs{" +
        "offersBundle=" + getOffersBundle() +
        ", analyticsBundle=" + getAnalyticsBundle() +
        "}";
  }

  /**
   * Mutable way to create or modify arguments. build copies the current map, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores offersBundle before analyticsBundle, so with both null the exception names
     * offersBundle.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull OffersArgumentsBundle offersBundle, @NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offersBundle", offersBundle);
      if (analyticsBundle == null) {
        throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticsBundle", analyticsBundle);
    }

    /**
     * Starts from another instance's entries; the map is new but the two values are shared
     * references, not copies.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull CalendarOffersListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CalendarOffersListFragmentArgs build() {
      CalendarOffersListFragmentArgs result = new CalendarOffersListFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces one argument and returns this for chaining; null is rejected, so the Builder never
     * holds a null value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOffersBundle(@NonNull OffersArgumentsBundle offersBundle) {
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offersBundle", offersBundle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAnalyticsBundle(@NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
      if (analyticsBundle == null) {
        throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticsBundle", analyticsBundle);
      return this;
    }

    /**
     * Reads the Builder's current value, reflecting any setter calls made so far.
     */
    @NonNull
    public OffersArgumentsBundle getOffersBundle() {
      return (OffersArgumentsBundle) arguments.get("offersBundle");
    }

    @NonNull
    public CalendarOffersAnalyticsBundle getAnalyticsBundle() {
      return (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
    }
  }
}
