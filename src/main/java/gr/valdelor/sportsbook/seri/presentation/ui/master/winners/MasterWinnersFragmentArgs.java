/*
 * Holds the two string arguments `campaignId` and `campaignImage` in one map keyed by argument
 * name, and converts them to and from a `Bundle` or a `SavedStateHandle`. Instances come from
 * `fromBundle`, `fromSavedStateHandle` or the nested `Builder`, and nothing changes them after
 * construction. Both readers and both writers apply the same rules: a missing key gets its
 * default, and a key that is present but null is rejected. `equals` and `hashCode` compare by
 * value, so two instances read from equivalent sources compare equal.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MasterWinnersFragmentArgs implements NavArgs {
    /**
     * The map is filled only by a factory method or by the private copy constructor, and no method
     * modifies it later.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which then put both keys, so their results always hold
     * both arguments.
     */
    private MasterWinnersFragmentArgs() {
    }

    /**
     * Copies the entries, so later calls on the `Builder` that supplied the map do not affect this
     * instance.
     */
    private MasterWinnersFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MasterWinnersFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MasterWinnersFragmentArgs __result = new MasterWinnersFragmentArgs();
        // Sets the class loader before any value is read, so parcelled contents in the bundle are
        // resolved with this class's loader.
        bundle.setClassLoader(MasterWinnersFragmentArgs.class.getClassLoader());
        // A key that is absent falls back to a default, while a key that is present but null
        // throws. For example, a bundle holding only `campaignImage` "x" yields `campaignId`
        // "defaultTitle" and `campaignImage` "x".
        if (bundle.containsKey("campaignId")) {
            String campaignId;
            campaignId = bundle.getString("campaignId");
            if (campaignId == null) {
                throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("campaignId", campaignId);
        }
        else {
            __result.arguments.put("campaignId", "defaultTitle");
        }
        if (bundle.containsKey("campaignImage")) {
            String campaignImage;
            campaignImage = bundle.getString("campaignImage");
            if (campaignImage == null) {
                throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("campaignImage", campaignImage);
        }
        else {
            // An absent image becomes an empty string rather than null, so `getCampaignImage`
            // never returns null for instances built here.
            __result.arguments.put("campaignImage", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MasterWinnersFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MasterWinnersFragmentArgs __result = new MasterWinnersFragmentArgs();
        // Follows the same presence, null and default rules as `fromBundle`, but reads from the
        // handle, so no class loader step is needed.
        if (savedStateHandle.contains("campaignId")) {
            String campaignId;
            // The handle's generic `get` is assigned straight to a `String`, so a value of another
            // type stored under this key fails with a cast exception here.
            campaignId = savedStateHandle.get("campaignId");
            if (campaignId == null) {
                throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("campaignId", campaignId);
        }
        else {
            __result.arguments.put("campaignId", "defaultTitle");
        }
        if (savedStateHandle.contains("campaignImage")) {
            String campaignImage;
            campaignImage = savedStateHandle.get("campaignImage");
            if (campaignImage == null) {
                throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("campaignImage", campaignImage);
        }
        else {
            __result.arguments.put("campaignImage", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignId() {
        // For instances from the two factory methods the key is always present and non-null. An
        // instance from an empty `Builder` has no entry, and this returns null.
        return (String) arguments.get("campaignId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignImage() {
        return (String) arguments.get("campaignImage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // If a key is absent, which happens only for `Builder` instances where the setter was
        // never called, the default is written instead. As a result, `fromBundle(toBundle())`
        // always yields both keys.
        if (arguments.containsKey("campaignId")) {
            String campaignId = (String) arguments.get("campaignId");
            __result.putString("campaignId", campaignId);
        }
        else {
            __result.putString("campaignId", "defaultTitle");
        }
        if (arguments.containsKey("campaignImage")) {
            String campaignImage = (String) arguments.get("campaignImage");
            __result.putString("campaignImage", campaignImage);
        }
        else {
            __result.putString("campaignImage", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors `toBundle` key for key, writing the same defaults, so either container
        // round-trips to an equal instance.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("campaignId")) {
            String campaignId = (String) arguments.get("campaignId");
            __result.set("campaignId", campaignId);
        }
        else {
            __result.set("campaignId", "defaultTitle");
        }
        if (arguments.containsKey("campaignImage")) {
            String campaignImage = (String) arguments.get("campaignImage");
            __result.set("campaignImage", campaignImage);
        }
        else {
            __result.set("campaignImage", "");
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
        MasterWinnersFragmentArgs that = (MasterWinnersFragmentArgs) object;
        // Key presence is compared before the values. An instance from an empty `Builder` (no
        // keys) is therefore unequal to one read from an empty `Bundle`, which holds
        // "defaultTitle" and "".
        if (arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() != null ? !getCampaignId().equals(that.getCampaignId()) : that.getCampaignId() != null) {
            return false;
        }
        if (arguments.containsKey("campaignImage") != that.arguments.containsKey("campaignImage")) {
            return false;
        }
        if (getCampaignImage() != null ? !getCampaignImage().equals(that.getCampaignImage()) : that.getCampaignImage() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Combines the two values with the usual multiplier of 31, treating null as 0. It reads
        // values only, so instances that are equal under `equals` always share a hash.
        int result = 1;
        result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
        result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "MasterWinnersFragmentArgs{"
            + "campaignId=" + getCampaignId()
            + ", campaignImage=" + getCampaignImage()
            + "}";
    }

    /**
     * A mutable staging map for building an instance, either empty or copied from an existing one.
     * The setters reject null, and `build` copies the map into a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull MasterWinnersFragmentArgs original) {
            // Copies the entries, so later setter calls leave `original` unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public MasterWinnersFragmentArgs build() {
            // The new instance takes its own copy of the map, so this `Builder` can keep being
            // changed and reused after `build`.
            MasterWinnersFragmentArgs result = new MasterWinnersFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public MasterWinnersFragmentArgs.Builder setCampaignId(@NonNull String campaignId) {
            // Checks at runtime because the `@NonNull` annotation by itself does not stop a caller
            // from passing null.
            if (campaignId == null) {
                throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
            }
            // Replaces any value set earlier or copied from the original, so the last call wins.
            this.arguments.put("campaignId", campaignId);
            return this;
        }

        @NonNull
        public MasterWinnersFragmentArgs.Builder setCampaignImage(@NonNull String campaignImage) {
            if (campaignImage == null) {
                throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("campaignImage", campaignImage);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCampaignId() {
            // Returns the value staged so far, or null if it was never set or copied.
            return (String) arguments.get("campaignId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCampaignImage() {
            return (String) arguments.get("campaignImage");
        }
    }
}
