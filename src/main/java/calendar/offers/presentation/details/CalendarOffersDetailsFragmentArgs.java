/*
 * Holds the two required navigation arguments of the offer details screen, an offer and an
 * analytics bundle, in a raw HashMap under the keys "offer" and "analyticsBundle". fromBundle and
 * fromSavedStateHandle read those keys and throw IllegalArgumentException when one is missing or
 * holds null. toBundle and toSavedStateHandle write the values back under the same keys. The
 * Builder fills the map for callers creating new arguments. The getters, equals, hashCode and
 * toString all read that one map, so the key strings must stay identical across every method.
 */
package calendar.offers.presentation.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import calendar.analytics.CalendarOffersAnalyticsBundle;
import calendar.offers.models.TimelineOffer;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarOffersDetailsFragmentArgs implements NavArgs {
    /**
     * Every instance made by fromBundle, fromSavedStateHandle or Builder.build holds both keys
     * with non-null values, because each path checks or copies them before returning.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only the static factories use this, and they fill the map themselves or throw before
     * returning.
     */
    private CalendarOffersDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private CalendarOffersDetailsFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later setter calls on the same Builder do not change
        // this instance; the stored offer and analytics objects themselves are shared, not copied.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CalendarOffersDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CalendarOffersDetailsFragmentArgs __result = new CalendarOffersDetailsFragmentArgs();
        // Setting the class loader lets the Bundle unparcel the app's own TimelineOffer and
        // CalendarOffersAnalyticsBundle classes when get is called below.
        bundle.setClassLoader(CalendarOffersDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("offer")) {
            // The test is on the declared class, not on the stored value, so a type implementing
            // neither interface throws UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(TimelineOffer.class) || Serializable.class.isAssignableFrom(TimelineOffer.class)) {
                // Bundle.get returns Object, so the cast throws ClassCastException if the key
                // holds a value of another type.
                TimelineOffer offer = (TimelineOffer) bundle.get("offer");
                if (offer == null) {
                    throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("offer", offer);
            } else {
                throw new UnsupportedOperationException(TimelineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The offer is checked before the analytics bundle, so a bundle missing both keys
            // reports only the missing offer.
            throw new IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("analyticsBundle")) {
            if (Parcelable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class) || Serializable.class.isAssignableFrom(CalendarOffersAnalyticsBundle.class)) {
                CalendarOffersAnalyticsBundle analyticsBundle = (CalendarOffersAnalyticsBundle) bundle.get("analyticsBundle");
                if (analyticsBundle == null) {
                    throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("analyticsBundle", analyticsBundle);
            } else {
                throw new UnsupportedOperationException(CalendarOffersAnalyticsBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"analyticsBundle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CalendarOffersDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CalendarOffersDetailsFragmentArgs __result = new CalendarOffersDetailsFragmentArgs();
        // Unlike fromBundle, there is no class loader step or interface check; the stored value is
        // only cast, with the same missing-key and null rules.
        if (savedStateHandle.contains("offer")) {
            TimelineOffer offer = (TimelineOffer) savedStateHandle.get("offer");
            if (offer == null) {
                throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("offer", offer);
        } else {
            throw new IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("analyticsBundle")) {
            CalendarOffersAnalyticsBundle analyticsBundle = (CalendarOffersAnalyticsBundle) savedStateHandle.get("analyticsBundle");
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
    public TimelineOffer getOffer() {
        // Returns null only if the key is absent, which the factories and Builder never allow.
        return (TimelineOffer) arguments.get("offer");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CalendarOffersAnalyticsBundle getAnalyticsBundle() {
        return (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so the output has the same keys as this
        // instance.
        if (arguments.containsKey("offer")) {
            TimelineOffer offer = (TimelineOffer) arguments.get("offer");
            if (Parcelable.class.isAssignableFrom(TimelineOffer.class) || offer == null) {
                // Parcelable is tested first, so a type implementing both interfaces is stored
                // with putParcelable rather than putSerializable.
                __result.putParcelable("offer", (Parcelable) Parcelable.class.cast(offer));
            } else if (Serializable.class.isAssignableFrom(TimelineOffer.class)) {
                __result.putSerializable("offer", (Serializable) Serializable.class.cast(offer));
            } else {
                throw new UnsupportedOperationException(TimelineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Makes the same Parcelable-before-Serializable choice as toBundle under the same keys, so
        // fromSavedStateHandle can read the result back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("offer")) {
            TimelineOffer offer = (TimelineOffer) arguments.get("offer");
            if (Parcelable.class.isAssignableFrom(TimelineOffer.class) || offer == null) {
                __result.set("offer", (Parcelable) Parcelable.class.cast(offer));
            } else if (Serializable.class.isAssignableFrom(TimelineOffer.class)) {
                __result.set("offer", (Serializable) Serializable.class.cast(offer));
            } else {
                throw new UnsupportedOperationException(TimelineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CalendarOffersDetailsFragmentArgs that = (CalendarOffersDetailsFragmentArgs) object;
        // Key presence is compared before the values, because the getters return null for an
        // absent key and would not tell an absent key from a null value.
        if (arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
            return false;
        }
        // Values are compared with their own equals, so two argument sets match when their offers
        // are equal objects, even if they are different instances.
        if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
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

    @Override
    public int hashCode() {
        // Combines the same two values equals compares, so equal instances get equal hashes; for
        // example, hashes 5 and 7 give 31*1+5 = 36, then 31*36+7 = 1123.
        int result = 1;
        result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
        result = 31 * result + (getAnalyticsBundle() != null ? getAnalyticsBundle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text comes from each value's own toString, with the string "null" for an absent
        // value.
        return "CalendarOffersDetailsFragmentArgs{"
                + "offer=" + getOffer()
                + ", analyticsBundle=" + getAnalyticsBundle()
                + "}";
    }

    /**
     * Both constructors leave the map holding both required keys, so build never produces an
     * instance missing one.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CalendarOffersDetailsFragmentArgs original) {
            // Copies the entries, so setters on this Builder leave the original arguments
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull TimelineOffer offer, @NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
            // The null checks run in parameter order, so a null offer is reported even if the
            // analytics bundle is also null.
            if (offer == null) {
                throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("offer", offer);
            if (analyticsBundle == null) {
                throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("analyticsBundle", analyticsBundle);
        }

        @NonNull
        public CalendarOffersDetailsFragmentArgs build() {
            // The constructor copies this map, so the Builder can be changed and built again
            // without affecting earlier results.
            CalendarOffersDetailsFragmentArgs result = new CalendarOffersDetailsFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public Builder setOffer(@NonNull TimelineOffer offer) {
            // Setters reject null to keep the non-null rule that getOffer and getAnalyticsBundle
            // rely on, and return this so calls can be chained.
            if (offer == null) {
                throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("offer", offer);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public Builder setAnalyticsBundle(@NonNull CalendarOffersAnalyticsBundle analyticsBundle) {
            if (analyticsBundle == null) {
                throw new IllegalArgumentException("Argument \"analyticsBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("analyticsBundle", analyticsBundle);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public TimelineOffer getOffer() {
            // Reads the Builder's current map, so it reflects any setter called since
            // construction.
            return (TimelineOffer) arguments.get("offer");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public CalendarOffersAnalyticsBundle getAnalyticsBundle() {
            return (CalendarOffersAnalyticsBundle) arguments.get("analyticsBundle");
        }
    }
}
