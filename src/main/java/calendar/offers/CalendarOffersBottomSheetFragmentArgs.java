/*
 * Holds the two required arguments for the offers bottom sheet in a map keyed by "offersBundle"
 * and "analyticsBundle". fromBundle and fromSavedStateHandle read both keys and throw
 * IllegalArgumentException if either is missing or null. toBundle and toSavedStateHandle write
 * them back under the same keys, choosing Parcelable or Serializable storage from each declared
 * type, so either one round-trips through its matching reader. The Builder copies or seeds the
 * same kind of map, and build copies it into a new instance. equals, hashCode and toString all
 * read values through the getters.
 */
package calendar.offers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import calendar.analytics.CalendarOffersAnalyticsBundle;
import calendar.offers.models.OffersArgumentsBundle;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarOffersBottomSheetFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; the static factories either fill both keys or throw before
   * returning.
   */
  private CalendarOffersBottomSheetFragmentArgs() {
  }

  private CalendarOffersBottomSheetFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a later change to the Builder's map does not reach this instance; the
    // argument objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CalendarOffersBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CalendarOffersBottomSheetFragmentArgs __result = new CalendarOffersBottomSheetFragmentArgs();
    // Sets the class loader so that app-defined Parcelable or Serializable values can be resolved
    // when bundle.get unpacks them.
    bundle.setClassLoader(CalendarOffersBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offersBundle")) {
      // Checks at runtime that the declared type can travel in a Bundle at all; if it implements
      // neither interface, no bundle could carry it.
      if (!Parcelable.class.isAssignableFrom(OffersArgumentsBundle.class) && !Serializable.class.isAssignableFrom(OffersArgumentsBundle.class)) {
        throw new UnsupportedOperationException(OffersArgumentsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Uses untyped get plus a cast, so a value of another type under this key throws
      // ClassCastException here.
      OffersArgumentsBundle offersBundle = (OffersArgumentsBundle) bundle.get("offersBundle");
      // A key that is present but holds null is rejected like a missing key.
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offersBundle", offersBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"offersBundle\" is missing and does not have an android:defaultValue");
    }
    // The offers key is checked first, so a bundle missing both keys fails with the offersBundle
    // message.
    if (bundle.containsKey("analyticsBundle")) {
      if (!Parcelable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class) && !Serializable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class)) {
        throw new UnsupportedOperationException(CalendarOffersAnalyticsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CalendarOffersAnalyticsBundle analyticsBundle = (CalendarOffersAnalyticsBundle) bundle.get("analyticsBundle");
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
  @SuppressWarnings("unchecked")
  public static CalendarOffersBottomSheetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CalendarOffersBottomSheetFragmentArgs __result = new CalendarOffersBottomSheetFragmentArgs();
    // Unlike fromBundle, no class loader or type check is done; the typed assignment on the next
    // line throws ClassCastException if the stored value has another type.
    if (savedStateHandle.contains("offersBundle")) {
      OffersArgumentsBundle offersBundle = savedStateHandle.get("offersBundle");
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offersBundle", offersBundle);
    } else {
      throw new IllegalArgumentException("Required argument \"offersBundle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("analyticsBundle")) {
      CalendarOffersAnalyticsBundle analyticsBundle = savedStateHandle.get("analyticsBundle");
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
   * Casts the map value; it returns null only when the key is absent, which the construction paths
   * above prevent.
   */
  @NonNull
  public OffersArgumentsBundle getOffersBundle() {
    return (OffersArgumentsBundle) arguments.get("offersBundle");
  }

  @NonNull
  public CalendarOffersAnalyticsBundle getAnalyticsBundle() {
    return (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
  }

  /**
   * Each present key is written. The Parcelable branch is taken when the type is Parcelable or the
   * value is null, because casting null succeeds and putParcelable stores null. Example: a
   * Parcelable OffersArgumentsBundle goes through putParcelable, so fromBundle's bundle.get
   * returns it again.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("offersBundle")) {
      OffersArgumentsBundle offersBundle = (OffersArgumentsBundle) arguments.get("offersBundle");
      if (Parcelable.class.isAssignableFrom(OffersArgumentsBundle.class) || offersBundle == null) {
        __result.putParcelable("offersBundle", (Parcelable) Parcelable.class.cast(offersBundle));
      } else if (Serializable.class.isAssignableFrom(OffersArgumentsBundle.class)) {
        __result.putSerializable("offersBundle", (Serializable) Serializable.class.cast(offersBundle));
      } else {
        throw new UnsupportedOperationException(OffersArgumentsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("analyticsBundle")) {
      CalendarOffersAnalyticsBundle analyticsBundle = (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
      if (Parcelable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class) || analyticsBundle == null) {
        __result.putParcelable("analyticsBundle", (Parcelable) Parcelable.class.cast(analyticsBundle));
      } else if (Serializable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class)) {
        __result.putSerializable("analyticsBundle", (Serializable) Serializable.class.cast(analyticsBundle));
      } else {
        throw new UnsupportedOperationException(CalendarOffersAnalyticsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but writes with SavedStateHandle.set, so fromSavedStateHandle can read the
   * same keys back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("offersBundle")) {
      OffersArgumentsBundle offersBundle = (OffersArgumentsBundle) arguments.get("offersBundle");
      if (Parcelable.class.isAssignableFrom(OffersArgumentsBundle.class) || offersBundle == null) {
        __result.set("offersBundle", (Parcelable) Parcelable.class.cast(offersBundle));
      } else if (Serializable.class.isAssignableFrom(OffersArgumentsBundle.class)) {
        __result.set("offersBundle", (Serializable) Serializable.class.cast(offersBundle));
      } else {
        throw new UnsupportedOperationException(OffersArgumentsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("analyticsBundle")) {
      CalendarOffersAnalyticsBundle analyticsBundle = (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
      if (Parcelable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class) || analyticsBundle == null) {
        __result.set("analyticsBundle", (Parcelable) Parcelable.class.cast(analyticsBundle));
      } else if (Serializable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class)) {
        __result.set("analyticsBundle", (Serializable) Serializable.class.cast(analyticsBundle));
      } else {
        throw new UnsupportedOperationException(CalendarOffersAnalyticsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal only when both have the same keys present and the values under each
   * key are equal or both null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CalendarOffersBottomSheetFragmentArgs that = (CalendarOffersBottomSheetFragmentArgs) object;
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
   * Folds the two values with the factor 31. Example: offers hash 5 and analytics hash 7 give
   * 31*(31*1+5)+7 = 1123; with both null the result is 961. Equal instances have equal values, so
   * their hashes match.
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
    return "CalendarOffersBottomSheetFragmentArgs{"
        + "offersBundle=" + getOffersBundle()
        + ", analyticsBundle=" + getAnalyticsBundle()
        + "}";
  }

  /**
   * Mutable copy of the argument map for changing values before calling build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CalendarOffersBottomSheetFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OffersArgumentsBundle offersBundle,
        @NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
      // Null is checked at runtime because @NonNull is not enforced there. If this throws, the
      // builder is never returned, so the partly filled map is never seen.
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offersBundle", offersBundle);
      if (analyticsBundle == null) {
        throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticsBundle", analyticsBundle);
    }

    @NonNull
    public CalendarOffersBottomSheetFragmentArgs build() {
      // The constructor copies the map, so the same builder can be changed and built again without
      // altering earlier results.
      CalendarOffersBottomSheetFragmentArgs result = new CalendarOffersBottomSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOffersBundle(@NonNull OffersArgumentsBundle offersBundle) {
      // Rejecting null keeps the built instance's guarantee that both values are non-null;
      // returning this allows chained calls.
      if (offersBundle == null) {
        throw new IllegalArgumentException("Argument \"offersBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offersBundle", offersBundle);
      return this;
    }

    @NonNull
    public Builder setAnalyticsBundle(@NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
      if (analyticsBundle == null) {
        throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticsBundle", analyticsBundle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OffersArgumentsBundle getOffersBundle() {
      return (OffersArgumentsBundle) arguments.get("offersBundle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CalendarOffersAnalyticsBundle getAnalyticsBundle() {
      return (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
    }
  }
}
