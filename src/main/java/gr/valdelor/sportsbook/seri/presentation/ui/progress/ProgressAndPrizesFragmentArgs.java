/*
 * Holds the two navigation arguments of the progress-and-prizes screen, a campaign id string and
 * an isChallengesTab flag, in one untyped map keyed by argument name. Instances come from
 * fromBundle or fromSavedStateHandle, which fill a default for any missing key, or from Builder,
 * which fills none. toBundle and toSavedStateHandle write the same two keys back out, again
 * defaulting absent ones. The getters read the map directly, so they see only what those entry
 * points put there.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProgressAndPrizesFragmentArgs implements NavArgs {
  /**
   * Keys are "campaignId" and "isChallengesTab"; values are a String and a boxed Boolean.
   */
  private final HashMap arguments = new HashMap();

  private ProgressAndPrizesFragmentArgs() {
  }

  private ProgressAndPrizesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so a Builder that keeps calling setters
    // after build() does not change the built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgressAndPrizesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProgressAndPrizesFragmentArgs __result = new ProgressAndPrizesFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents, before any value is
    // read.
    bundle.setClassLoader(ProgressAndPrizesFragmentArgs.class.getClassLoader());
    // An absent key and a key mapped to null are handled differently: absent falls back to
    // "defaultTitle" below, while a present null throws IllegalArgumentException.
    if (bundle.containsKey("campaignId")) {
      String campaignId;
      campaignId = bundle.getString("campaignId");
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignId", campaignId);
    } else {
      __result.arguments.put("campaignId", "defaultTitle");
    }
    if (bundle.containsKey("isChallengesTab")) {
      boolean isChallengesTab;
      // getBoolean returns false when the stored value is not a boolean, so a wrongly typed entry
      // reads as false instead of failing.
      isChallengesTab = bundle.getBoolean("isChallengesTab");
      __result.arguments.put("isChallengesTab", isChallengesTab);
    } else {
      __result.arguments.put("isChallengesTab", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgressAndPrizesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProgressAndPrizesFragmentArgs __result = new ProgressAndPrizesFragmentArgs();
    // Same rules as fromBundle: a missing campaignId becomes "defaultTitle", a stored null throws,
    // and a missing isChallengesTab becomes false.
    if (savedStateHandle.contains("campaignId")) {
      String campaignId;
      campaignId = savedStateHandle.get("campaignId");
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignId", campaignId);
    } else {
      __result.arguments.put("campaignId", "defaultTitle");
    }
    if (savedStateHandle.contains("isChallengesTab")) {
      boolean isChallengesTab;
      // The value is unboxed into a primitive, so the entry must hold a Boolean.
      isChallengesTab = savedStateHandle.get("isChallengesTab");
      __result.arguments.put("isChallengesTab", isChallengesTab);
    } else {
      __result.arguments.put("isChallengesTab", false);
    }
    return __result;
  }

  @NonNull
  public String getCampaignId() {
    // No fallback is applied here; after a Builder that never had setCampaignId called, this
    // returns null.
    return (String) arguments.get("campaignId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsChallengesTab() {
    // Unboxes the stored value, so the key must be present: both from-methods always put it, a
    // Builder only after setIsChallengesTab.
    return (boolean) arguments.get("isChallengesTab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches keep the output complete even when this instance lacks a key, so reading
    // it back through fromBundle yields the same defaults, "defaultTitle" and false.
    if (arguments.containsKey("campaignId")) {
      String campaignId = (String) arguments.get("campaignId");
      __result.putString("campaignId", campaignId);
    } else {
      __result.putString("campaignId", "defaultTitle");
    }
    if (arguments.containsKey("isChallengesTab")) {
      boolean isChallengesTab = (boolean) arguments.get("isChallengesTab");
      __result.putBoolean("isChallengesTab", isChallengesTab);
    } else {
      __result.putBoolean("isChallengesTab", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("campaignId")) {
      String campaignId = (String) arguments.get("campaignId");
      __result.set("campaignId", campaignId);
    } else {
      __result.set("campaignId", "defaultTitle");
    }
    if (arguments.containsKey("isChallengesTab")) {
      boolean isChallengesTab = (boolean) arguments.get("isChallengesTab");
      __result.set("isChallengesTab", isChallengesTab);
    } else {
      __result.set("isChallengesTab", false);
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
    ProgressAndPrizesFragmentArgs that = (ProgressAndPrizesFragmentArgs) object;
    // Key presence is compared before the values, so two instances differ if only one of them
    // holds a key.
    if (arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
      return false;
    }
    if (getCampaignId() != null ? !getCampaignId().equals(that.getCampaignId()) : that.getCampaignId() != null) {
      return false;
    }
    if (arguments.containsKey("isChallengesTab") != that.arguments.containsKey("isChallengesTab")) {
      return false;
    }
    if (getIsChallengesTab() != that.getIsChallengesTab()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Key presence is not hashed here. Example: campaignId "a" (hash 97) and true give 31*1+97 =
    // 128, then 31*128+1 = 3969.
    int result = 1;
    result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
    result = 31 * result + (getIsChallengesTab() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgressAndPrizesFragmentArgs{"
        + "campaignId=" + getCampaignId()
        + ", isChallengesTab=" + getIsChallengesTab()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull ProgressAndPrizesFragmentArgs original) {
      // Copies the entries, so setters called on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProgressAndPrizesFragmentArgs build() {
      // Each call yields a separate instance with its own copy of the current entries, so one
      // builder can produce several differing results.
      ProgressAndPrizesFragmentArgs result = new ProgressAndPrizesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCampaignId(@NonNull String campaignId) {
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    public Builder setIsChallengesTab(boolean isChallengesTab) {
      this.arguments.put("isChallengesTab", isChallengesTab);
      return this;
    }

    @NonNull
    public String getCampaignId() {
      return (String) arguments.get("campaignId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsChallengesTab() {
      // Unboxes the stored value, so either setIsChallengesTab was called or the builder came from
      // an existing instance.
      return (boolean) arguments.get("isChallengesTab");
    }
  }
}
