/*
 * Carries one required navigation argument, a CalendarStagePopup under the key "popupModel",
 * between a Bundle or SavedStateHandle and typed code. fromBundle and fromSavedStateHandle
 * validate the key and store the value in a private map, and getPopupModel reads it back. toBundle
 * and toSavedStateHandle write it out under the same key, so the value survives a round trip
 * through either container. The nested Builder fills its own map and passes it to the private
 * constructor, which copies it.
 */
package calendar.popups.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import calendar.popups.models.CalendarStagePopup;

import java.io.Serializable;
import java.util.HashMap;

public class PopupIncidentFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every path that fills it uses only "popupModel", and equals,
   * hashCode and the getters all read that key.
   */
  private final HashMap arguments = new HashMap();

  private PopupIncidentFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder that keeps changing its
   * own map after build() cannot alter an instance it already built.
   */
  private PopupIncidentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PopupIncidentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PopupIncidentFragmentArgs __result = new PopupIncidentFragmentArgs();
    // Sets the class loader before any read so the stored CalendarStagePopup is rebuilt with the
    // app's classes.
    bundle.setClassLoader(PopupIncidentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("popupModel")) {
      CalendarStagePopup popupModel;
      // Checks the declared type, not the value: unless CalendarStagePopup implements Parcelable
      // or Serializable, every call fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CalendarStagePopup.class) || Serializable.class.isAssignableFrom(CalendarStagePopup.class)) {
        popupModel = (CalendarStagePopup) bundle.get("popupModel");
      } else {
        throw new UnsupportedOperationException(CalendarStagePopup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null passes containsKey, so it is rejected here
      // instead of being stored.
      if (popupModel == null) {
        throw new IllegalArgumentException("Argument \"popupModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("popupModel", popupModel);
    } else {
      throw new IllegalArgumentException("Required argument \"popupModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static PopupIncidentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PopupIncidentFragmentArgs __result = new PopupIncidentFragmentArgs();
    if (savedStateHandle.contains("popupModel")) {
      CalendarStagePopup popupModel;
      // The generic get infers CalendarStagePopup, so a value of another type under this key fails
      // with ClassCastException at this assignment.
      popupModel = savedStateHandle.get("popupModel");
      if (popupModel == null) {
        throw new IllegalArgumentException("Argument \"popupModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("popupModel", popupModel);
    } else {
      throw new IllegalArgumentException("Required argument \"popupModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CalendarStagePopup getPopupModel() {
    return (CalendarStagePopup) arguments.get("popupModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("popupModel")) {
      CalendarStagePopup popupModel = (CalendarStagePopup) arguments.get("popupModel");
      // Prefers Parcelable when the type implements it; a null value also takes this branch, and
      // casting null succeeds, so null is stored.
      if (Parcelable.class.isAssignableFrom(CalendarStagePopup.class) || popupModel == null) {
        __result.putParcelable("popupModel", (Parcelable) Parcelable.class.cast(popupModel));
      } else if (Serializable.class.isAssignableFrom(CalendarStagePopup.class)) {
        __result.putSerializable("popupModel", (Serializable) Serializable.class.cast(popupModel));
      } else {
        throw new UnsupportedOperationException(CalendarStagePopup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("popupModel")) {
      CalendarStagePopup popupModel = (CalendarStagePopup) arguments.get("popupModel");
      if (Parcelable.class.isAssignableFrom(CalendarStagePopup.class) || popupModel == null) {
        __result.set("popupModel", (Parcelable) Parcelable.class.cast(popupModel));
      } else if (Serializable.class.isAssignableFrom(CalendarStagePopup.class)) {
        __result.set("popupModel", (Serializable) Serializable.class.cast(popupModel));
      } else {
        throw new UnsupportedOperationException(CalendarStagePopup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PopupIncidentFragmentArgs that = (PopupIncidentFragmentArgs) object;
    // Equal only when both hold or both lack the key and the values match by
    // CalendarStagePopup.equals; two nulls count as equal.
    if (arguments.containsKey("popupModel") != that.arguments.containsKey("popupModel")) {
      return false;
    }
    if (getPopupModel() != null ? !getPopupModel().equals(that.getPopupModel()) : that.getPopupModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses 31 times the seed plus the value's hash: with a popup hash of 5 the result is 31 * 1 +
    // 5 = 36, and a null value gives 31.
    result = 31 * result + (getPopupModel() != null ? getPopupModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PopupIncidentFragmentArgs{"
        + "popupModel=" + getPopupModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CalendarStagePopup popupModel) {
      if (popupModel == null) {
        throw new IllegalArgumentException("Argument \"popupModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("popupModel", popupModel);
    }

    public Builder(@NonNull PopupIncidentFragmentArgs original) {
      // Copies an existing instance's entries so setPopupModel can replace the value without
      // changing the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PopupIncidentFragmentArgs build() {
      PopupIncidentFragmentArgs result = new PopupIncidentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPopupModel(@NonNull CalendarStagePopup popupModel) {
      if (popupModel == null) {
        throw new IllegalArgumentException("Argument \"popupModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("popupModel", popupModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CalendarStagePopup getPopupModel() {
      return (CalendarStagePopup) arguments.get("popupModel");
    }
  }
}
