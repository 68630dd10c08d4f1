/*
 * Carries the three required navigation arguments of the calendar stage screen, a title, a stage
 * id and an overview model, in one string-keyed map. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build, and each of these paths rejects a missing or null value.
 * So every instance holds all three keys with non-null values. The getters read that map, and
 * toBundle and toSavedStateHandle write it back out under the same keys the readers expect, so a
 * round trip through either container gives an equal instance.
 */
package calendar.stage.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import calendar.common.models.CalendarStageOverviewUiModel;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarStageFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; lookups use the exact key string, so the keys here must match
   * those used by every reader, writer and the Builder.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map before returning.
   */
  private CalendarStageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CalendarStageFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder do not
    // reach an instance already built.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CalendarStageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CalendarStageFragmentArgs __result = new CalendarStageFragmentArgs();
    // Sets the class loader so the bundle can rebuild the overview model, a custom class, when it
    // unpacks its contents; without it that class may not be found during unmarshalling.
    bundle.setClassLoader(CalendarStageFragmentArgs.class.getClassLoader());
    // Checks run in a fixed order, title then stage id then model, so when several arguments are
    // missing the exception names the first one in that order.
    if (bundle.containsKey("fragmentTitle")) {
      String fragmentTitle;
      fragmentTitle = bundle.getString("fragmentTitle");
      // A key that is present but mapped to null fails just like a missing key, which keeps the
      // non-null contract of the getters.
      if (fragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"fragmentTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fragmentTitle", fragmentTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"fragmentTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("stageId")) {
      String stageId;
      stageId = bundle.getString("stageId");
      if (stageId == null) {
        throw new IllegalArgumentException("Argument \"stageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stageId", stageId);
    } else {
      throw new IllegalArgumentException("Required argument \"stageId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("overViewModel")) {
      CalendarStageOverviewUiModel overViewModel;
      // This test depends only on the model's declared type, so for a given build it either always
      // passes or always throws; bundle.get returns the stored value whether it was written as a
      // Parcelable or a Serializable.
      if (Parcelable.class.isAssignableFrom(CalendarStageOverviewUiModel.class) || Serializable.class.isAssignableFrom(CalendarStageOverviewUiModel.class)) {
        overViewModel = (CalendarStageOverviewUiModel) bundle.get("overViewModel");
      } else {
        throw new UnsupportedOperationException(CalendarStageOverviewUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (overViewModel == null) {
        throw new IllegalArgumentException("Argument \"overViewModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("overViewModel", overViewModel);
    } else {
      throw new IllegalArgumentException("Required argument \"overViewModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CalendarStageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks and order as fromBundle, but no class loader is set and no type test is made;
    // the value is cast on assignment, so an entry of another type fails with a ClassCastException
    // rather than an IllegalArgumentException.
    CalendarStageFragmentArgs __result = new CalendarStageFragmentArgs();
    if (savedStateHandle.contains("fragmentTitle")) {
      String fragmentTitle;
      fragmentTitle = savedStateHandle.get("fragmentTitle");
      if (fragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"fragmentTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fragmentTitle", fragmentTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"fragmentTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("stageId")) {
      String stageId;
      stageId = savedStateHandle.get("stageId");
      if (stageId == null) {
        throw new IllegalArgumentException("Argument \"stageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stageId", stageId);
    } else {
      throw new IllegalArgumentException("Required argument \"stageId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("overViewModel")) {
      CalendarStageOverviewUiModel overViewModel;
      overViewModel = savedStateHandle.get("overViewModel");
      if (overViewModel == null) {
        throw new IllegalArgumentException("Argument \"overViewModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("overViewModel", overViewModel);
    } else {
      throw new IllegalArgumentException("Required argument \"overViewModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFragmentTitle() {
    // Would return null only if the key were absent, which the construction paths above do not
    // allow.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each instance holds all three keys, so every branch runs and the bundle receives all three
    // entries.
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
      // Parcelable is preferred when the type supports both kinds; the null test routes a null
      // value to putParcelable, which stores null under the key.
      if (Parcelable.class.isAssignableFrom(CalendarStageOverviewUiModel.class) || overViewModel == null) {
        __result.putParcelable("overViewModel", Parcelable.class.cast(overViewModel));
      } else if (Serializable.class.isAssignableFrom(CalendarStageOverviewUiModel.class)) {
        __result.putSerializable("overViewModel", Serializable.class.cast(overViewModel));
      } else {
        throw new UnsupportedOperationException(CalendarStageOverviewUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle instead of reusing one, so the caller gets a container holding only
    // these three entries.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fragmentTitle")) {
      String fragmentTitle = (String) arguments.get("fragmentTitle");
      __result.set("fragmentTitle", fragmentTitle);
    }
    if (arguments.containsKey("stageId")) {
      String stageId = (String) arguments.get("stageId");
      __result.set("stageId", stageId);
    }
    if (arguments.containsKey("overViewModel")) {
      CalendarStageOverviewUiModel overViewModel = (CalendarStageOverviewUiModel) arguments.get("overViewModel");
      // Mirrors the Parcelable-first choice made in toBundle.
      if (Parcelable.class.isAssignableFrom(CalendarStageOverviewUiModel.class) || overViewModel == null) {
        __result.set("overViewModel", Parcelable.class.cast(overViewModel));
      } else if (Serializable.class.isAssignableFrom(CalendarStageOverviewUiModel.class)) {
        __result.set("overViewModel", Serializable.class.cast(overViewModel));
      } else {
        throw new UnsupportedOperationException(CalendarStageOverviewUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Identity shortcut first; the class test that follows makes subclasses and other types
    // unequal.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CalendarStageFragmentArgs that = (CalendarStageFragmentArgs) object;
    // For each argument both presence and value must match; presence is tested first because the
    // getter returns null both for an absent key and for a stored null.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with multiplier 31, treating null as 0; with hashes a, b and c the
    // result is 29791 + 961a + 31b + c, wrapping on int overflow. It uses the same values as
    // equals, so equal instances hash alike.
    int result = 1;
    result = 31 * result + (getFragmentTitle() != null ? getFragmentTitle().hashCode() : 0);
    result = 31 * result + (getStageId() != null ? getStageId().hashCode() : 0);
    result = 31 * result + (getOverViewModel() != null ? getOverViewModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each value through its own toString, printing null for an absent one.
    return "CalendarStageFragmentArgs{"
        + "fragmentTitle=" + getFragmentTitle()
        + ", stageId=" + getStageId()
        + ", overViewModel=" + getOverViewModel()
        + "}";
  }

  /**
   * Lets callers create arguments in code or copy and change an existing set; build hands its map
   * to the private constructor, which copies it, so one Builder can build several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CalendarStageFragmentArgs original) {
      // Copies the map entries only; the title, id and model objects themselves are shared with
      // the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String fragmentTitle, @NonNull String stageId,
        @NonNull CalendarStageOverviewUiModel overViewModel) {
      // NonNull annotations are not enforced at runtime, so each argument is checked explicitly
      // and the constructor throws on the first null, in parameter order.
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

    @NonNull
    public CalendarStageFragmentArgs build() {
      CalendarStageFragmentArgs result = new CalendarStageFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored title and returns this Builder so setter calls can be chained before
     * build.
     */
    @NonNull
    public Builder setFragmentTitle(@NonNull String fragmentTitle) {
      if (fragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"fragmentTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fragmentTitle", fragmentTitle);
      return this;
    }

    @NonNull
    public Builder setStageId(@NonNull String stageId) {
      if (stageId == null) {
        throw new IllegalArgumentException("Argument \"stageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stageId", stageId);
      return this;
    }

    @NonNull
    public Builder setOverViewModel(@NonNull CalendarStageOverviewUiModel overViewModel) {
      if (overViewModel == null) {
        throw new IllegalArgumentException("Argument \"overViewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("overViewModel", overViewModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFragmentTitle() {
      // Reads the Builder's current value, reflecting any setter calls made since construction.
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
  }
}
