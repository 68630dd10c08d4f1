/*
 * Holds the menu bottom sheet's three navigation arguments in a raw key-to-value map and converts
 * them to and from Bundle and SavedStateHandle. There are two article strings and a notifications
 * flag. fromBundle and fromSavedStateHandle read each key, reject a present key whose string is
 * null, and fill an absent key with "defaultTitle" or false, so the instances they return hold all
 * three keys. The Builder collects values in its own map, and build copies that map into a new
 * instance. toBundle and toSavedStateHandle write each key back out, using the same defaults for
 * keys the map lacks. Key names are string literals repeated in every method, so renaming one
 * means changing all of them together.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SeriMenuBottomsheetFragmentArgs implements NavArgs {
    /**
     * Keys are the literal argument names. Values are String for the two articles and Boolean for
     * notifications. After a factory method, constructor or build call returns, no method of this
     * class writes to this map again.
     */
    private final HashMap arguments = new HashMap();

    private SeriMenuBottomsheetFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the passed map, so later setter calls on the Builder
     * that supplied it do not change an instance that has already been built.
     */
    private SeriMenuBottomsheetFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SeriMenuBottomsheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SeriMenuBottomsheetFragmentArgs __result = new SeriMenuBottomsheetFragmentArgs();
        // Sets this class's own loader on the bundle before any read, so that any unparceling done
        // by the reads below uses it rather than the bundle's default loader.
        bundle.setClassLoader(SeriMenuBottomsheetFragmentArgs.class.getClassLoader());
        // Two cases differ here: a present key that yields null is an error, while a missing key
        // falls back to "defaultTitle". The null check also catches a present value that is not a
        // String, because getString returns null in that case.
        if (bundle.containsKey("termsConditionsArticle")) {
            String termsConditionsArticle;
            termsConditionsArticle = bundle.getString("termsConditionsArticle");
            if (termsConditionsArticle == null) {
                throw new IllegalArgumentException("Argument \"termsConditionsArticle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("termsConditionsArticle", termsConditionsArticle);
        } else {
            __result.arguments.put("termsConditionsArticle", "defaultTitle");
        }
        if (bundle.containsKey("howToPlayArticle")) {
            String howToPlayArticle;
            howToPlayArticle = bundle.getString("howToPlayArticle");
            if (howToPlayArticle == null) {
                throw new IllegalArgumentException("Argument \"howToPlayArticle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("howToPlayArticle", howToPlayArticle);
        } else {
            __result.arguments.put("howToPlayArticle", "defaultTitle");
        }
        if (bundle.containsKey("notifications")) {
            boolean notifications;
            // Guarded by containsKey, so the value here is the stored flag. getBoolean's own false
            // result appears only when the stored value is not a boolean, not as the absent-key
            // default below.
            notifications = bundle.getBoolean("notifications");
            __result.arguments.put("notifications", notifications);
        } else {
            __result.arguments.put("notifications", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SeriMenuBottomsheetFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SeriMenuBottomsheetFragmentArgs __result = new SeriMenuBottomsheetFragmentArgs();
        // Mirrors fromBundle for a SavedStateHandle, with the same null rejection and the same
        // defaults but no class-loader step.
        if (savedStateHandle.contains("termsConditionsArticle")) {
            String termsConditionsArticle;
            termsConditionsArticle = savedStateHandle.get("termsConditionsArticle");
            if (termsConditionsArticle == null) {
                throw new IllegalArgumentException("Argument \"termsConditionsArticle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("termsConditionsArticle", termsConditionsArticle);
        } else {
            __result.arguments.put("termsConditionsArticle", "defaultTitle");
        }
        if (savedStateHandle.contains("howToPlayArticle")) {
            String howToPlayArticle;
            howToPlayArticle = savedStateHandle.get("howToPlayArticle");
            if (howToPlayArticle == null) {
                throw new IllegalArgumentException("Argument \"howToPlayArticle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("howToPlayArticle", howToPlayArticle);
        } else {
            __result.arguments.put("howToPlayArticle", "defaultTitle");
        }
        if (savedStateHandle.contains("notifications")) {
            boolean notifications;
            // The Object returned by get is unboxed to a primitive boolean.
            notifications = savedStateHandle.get("notifications");
            __result.arguments.put("notifications", notifications);
        } else {
            __result.arguments.put("notifications", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTermsConditionsArticle() {
        // Returns the map entry as stored. Instances from fromBundle or fromSavedStateHandle
        // always hold a non-null string under this key.
        return (String) arguments.get("termsConditionsArticle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHowToPlayArticle() {
        return (String) arguments.get("howToPlayArticle");
    }

    @SuppressWarnings("unchecked")
    public boolean getNotifications() {
        // Casts the stored Boolean and unboxes it to a primitive.
        return (boolean) arguments.get("notifications");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // The else branches write "defaultTitle" or false when a key is missing. That can happen
        // only for an instance built from a Builder whose setter for that key was never called.
        // The returned bundle therefore always holds all three keys.
        Bundle __result = new Bundle();
        if (arguments.containsKey("termsConditionsArticle")) {
            String termsConditionsArticle = (String) arguments.get("termsConditionsArticle");
            __result.putString("termsConditionsArticle", termsConditionsArticle);
        } else {
            __result.putString("termsConditionsArticle", "defaultTitle");
        }
        if (arguments.containsKey("howToPlayArticle")) {
            String howToPlayArticle = (String) arguments.get("howToPlayArticle");
            __result.putString("howToPlayArticle", howToPlayArticle);
        } else {
            __result.putString("howToPlayArticle", "defaultTitle");
        }
        if (arguments.containsKey("notifications")) {
            boolean notifications = (boolean) arguments.get("notifications");
            __result.putBoolean("notifications", notifications);
        } else {
            __result.putBoolean("notifications", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same key-by-key copy and the same defaults as toBundle, written into a new
        // SavedStateHandle instead of a Bundle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("termsConditionsArticle")) {
            String termsConditionsArticle = (String) arguments.get("termsConditionsArticle");
            __result.set("termsConditionsArticle", termsConditionsArticle);
        } else {
            __result.set("termsConditionsArticle", "defaultTitle");
        }
        if (arguments.containsKey("howToPlayArticle")) {
            String howToPlayArticle = (String) arguments.get("howToPlayArticle");
            __result.set("howToPlayArticle", howToPlayArticle);
        } else {
            __result.set("howToPlayArticle", "defaultTitle");
        }
        if (arguments.containsKey("notifications")) {
            boolean notifications = (boolean) arguments.get("notifications");
            __result.set("notifications", notifications);
        } else {
            __result.set("notifications", false);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SeriMenuBottomsheetFragmentArgs that = (SeriMenuBottomsheetFragmentArgs) object;
        // Key presence is compared before values. An instance lacking a key is unequal to one that
        // holds it, even when the held value equals the default that toBundle would write.
        if (arguments.containsKey("termsConditionsArticle") != that.arguments.containsKey("termsConditionsArticle")) {
            return false;
        }
        // Null-aware comparison: if both values are null, the check passes; if only one is null,
        // equals returns false.
        if (getTermsConditionsArticle() != null ? !getTermsConditionsArticle().equals(that.getTermsConditionsArticle()) : that.getTermsConditionsArticle() != null) {
            return false;
        }
        if (arguments.containsKey("howToPlayArticle") != that.arguments.containsKey("howToPlayArticle")) {
            return false;
        }
        if (getHowToPlayArticle() != null ? !getHowToPlayArticle().equals(that.getHowToPlayArticle()) : that.getHowToPlayArticle() != null) {
            return false;
        }
        if (arguments.containsKey("notifications") != that.arguments.containsKey("notifications")) {
            return false;
        }
        // Both sides are unboxed, so this is a primitive comparison and not a reference check on
        // Boolean objects.
        if (getNotifications() != that.getNotifications()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three values together with multiplier 31 and ignores key presence. For
        // example, two instances that differ only in notifications get hash codes that differ by
        // exactly 1, because the flag adds 1 or 0 in the last step.
        int result = 1;
        result = 31 * result + (getTermsConditionsArticle() != null ? getTermsConditionsArticle().hashCode() : 0);
        result = 31 * result + (getHowToPlayArticle() != null ? getHowToPlayArticle().hashCode() : 0);
        result = 31 * result + (getNotifications() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SeriMenuBottomsheetFragmentArgs{"
            + "termsConditionsArticle=" + getTermsConditionsArticle()
            + ", howToPlayArticle=" + getHowToPlayArticle()
            + ", notifications=" + getNotifications()
            + "}";
    }

    /**
     * Mutable builder with its own map. The no-argument constructor starts it empty, so a key
     * whose setter is not called stays absent through build and gets its default only when written
     * out by toBundle or toSavedStateHandle.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the original's entries, so changes made through this builder leave the original
         * instance unchanged.
         */
        public Builder(@NonNull SeriMenuBottomsheetFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SeriMenuBottomsheetFragmentArgs build() {
            SeriMenuBottomsheetFragmentArgs result = new SeriMenuBottomsheetFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTermsConditionsArticle(@NonNull String termsConditionsArticle) {
            // A runtime check backs the annotation, because @NonNull alone does not stop a null
            // from being passed at run time.
            if (termsConditionsArticle == null) {
                throw new IllegalArgumentException("Argument \"termsConditionsArticle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("termsConditionsArticle", termsConditionsArticle);
            return this;
        }

        @NonNull
        public Builder setHowToPlayArticle(@NonNull String howToPlayArticle) {
            if (howToPlayArticle == null) {
                throw new IllegalArgumentException("Argument \"howToPlayArticle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("howToPlayArticle", howToPlayArticle);
            return this;
        }

        @NonNull
        public Builder setNotifications(boolean notifications) {
            // Stored as a Boolean through autoboxing, which the getters' casts rely on.
            this.arguments.put("notifications", notifications);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTermsConditionsArticle() {
            return (String) arguments.get("termsConditionsArticle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getHowToPlayArticle() {
            return (String) arguments.get("howToPlayArticle");
        }

        @SuppressWarnings("unchecked")
        public boolean getNotifications() {
            return (boolean) arguments.get("notifications");
        }
    }
}
