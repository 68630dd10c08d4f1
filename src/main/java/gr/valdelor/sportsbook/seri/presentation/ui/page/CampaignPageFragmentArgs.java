/*
 * Holds the campaign page's four string navigation arguments (campaignId, campaignTitle,
 * campaignImage and transitionName) in one map and converts them to and from a Bundle and a
 * SavedStateHandle. The two static readers check each key in the same way. A present-but-null
 * value is rejected and an absent key gets a default. The two writers emit every key, using the
 * same defaults. The Builder works on its own copy of the map, and build() copies it again, so a
 * built instance is not affected by later builder edits.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CampaignPageFragmentArgs implements NavArgs {
  /**
   * Keys are the four argument names and values are Strings. The map is raw, so every read casts
   * back to String. After construction nothing in this class writes to it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map. Only the two static readers use this constructor, and they put all
   * four keys before returning.
   */
  private CampaignPageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CampaignPageFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later puts into the source map, such as a Builder that keeps being
    // used, do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CampaignPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CampaignPageFragmentArgs __result = new CampaignPageFragmentArgs();
    // Sets this class's loader on the bundle before the first read, so parcelled contents are
    // unpacked with it.
    bundle.setClassLoader(CampaignPageFragmentArgs.class.getClassLoader());
    // Each key follows the same rule. A present String is copied, a present null throws
    // IllegalArgumentException, and an absent key falls back to a default. For campaignId the
    // default is the literal "defaultTitle"; for the other three it is "". Example: a bundle
    // holding only campaignTitle="Promo" yields campaignId "defaultTitle", campaignTitle "Promo",
    // campaignImage "" and transitionName "".
    if (bundle.containsKey("campaignId")) {
      String campaignId;
      // Bundle.getString returns null both for a key mapped to null and for a non-String value
      // stored under the key. Either case ends in the exception below.
      campaignId = bundle.getString("campaignId");
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignId", campaignId);
    } else {
      __result.arguments.put("campaignId", "defaultTitle");
    }
    if (bundle.containsKey("campaignTitle")) {
      String campaignTitle;
      campaignTitle = bundle.getString("campaignTitle");
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignTitle", campaignTitle);
    } else {
      __result.arguments.put("campaignTitle", "");
    }
    if (bundle.containsKey("campaignImage")) {
      String campaignImage;
      campaignImage = bundle.getString("campaignImage");
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignImage", campaignImage);
    } else {
      __result.arguments.put("campaignImage", "");
    }
    if (bundle.containsKey("transitionName")) {
      String transitionName;
      transitionName = bundle.getString("transitionName");
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionName", transitionName);
    } else {
      __result.arguments.put("transitionName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CampaignPageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CampaignPageFragmentArgs __result = new CampaignPageFragmentArgs();
    // Uses the same per-key rule and defaults as fromBundle, including "defaultTitle" for a
    // missing campaignId, but reads from a SavedStateHandle.
    if (savedStateHandle.contains("campaignId")) {
      String campaignId;
      // Unlike the bundle path, a non-String value here fails the cast with ClassCastException
      // instead of being treated as null.
      campaignId = (String) savedStateHandle.get("campaignId");
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignId", campaignId);
    } else {
      __result.arguments.put("campaignId", "defaultTitle");
    }
    if (savedStateHandle.contains("campaignTitle")) {
      String campaignTitle;
      campaignTitle = (String) savedStateHandle.get("campaignTitle");
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignTitle", campaignTitle);
    } else {
      __result.arguments.put("campaignTitle", "");
    }
    if (savedStateHandle.contains("campaignImage")) {
      String campaignImage;
      campaignImage = (String) savedStateHandle.get("campaignImage");
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignImage", campaignImage);
    } else {
      __result.arguments.put("campaignImage", "");
    }
    if (savedStateHandle.contains("transitionName")) {
      String transitionName;
      transitionName = (String) savedStateHandle.get("transitionName");
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionName", transitionName);
    } else {
      __result.arguments.put("transitionName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCampaignId() {
    // Instances from either static reader always hold this key. An instance built from a Builder
    // whose matching setter was never called has no entry, so this returns null.
    return (String) arguments.get("campaignId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCampaignTitle() {
    return (String) arguments.get("campaignTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCampaignImage() {
    return (String) arguments.get("campaignImage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTransitionName() {
    return (String) arguments.get("transitionName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key is absent only on instances built from a partly filled Builder. Such a key is written
    // with the same default the readers use, so fromBundle(toBundle()) always holds all four keys.
    if (arguments.containsKey("campaignId")) {
      String campaignId = (String) arguments.get("campaignId");
      __result.putString("campaignId", campaignId);
    } else {
      __result.putString("campaignId", "defaultTitle");
    }
    if (arguments.containsKey("campaignTitle")) {
      String campaignTitle = (String) arguments.get("campaignTitle");
      __result.putString("campaignTitle", campaignTitle);
    } else {
      __result.putString("campaignTitle", "");
    }
    if (arguments.containsKey("campaignImage")) {
      String campaignImage = (String) arguments.get("campaignImage");
      __result.putString("campaignImage", campaignImage);
    } else {
      __result.putString("campaignImage", "");
    }
    if (arguments.containsKey("transitionName")) {
      String transitionName = (String) arguments.get("transitionName");
      __result.putString("transitionName", transitionName);
    } else {
      __result.putString("transitionName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes each key with the same presence-or-default rule as toBundle, so the handle can be
    // read back by fromSavedStateHandle without hitting any null check.
    if (arguments.containsKey("campaignId")) {
      String campaignId = (String) arguments.get("campaignId");
      __result.set("campaignId", campaignId);
    } else {
      __result.set("campaignId", "defaultTitle");
    }
    if (arguments.containsKey("campaignTitle")) {
      String campaignTitle = (String) arguments.get("campaignTitle");
      __result.set("campaignTitle", campaignTitle);
    } else {
      __result.set("campaignTitle", "");
    }
    if (arguments.containsKey("campaignImage")) {
      String campaignImage = (String) arguments.get("campaignImage");
      __result.set("campaignImage", campaignImage);
    } else {
      __result.set("campaignImage", "");
    }
    if (arguments.containsKey("transitionName")) {
      String transitionName = (String) arguments.get("transitionName");
      __result.set("transitionName", transitionName);
    } else {
      __result.set("transitionName", "");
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
    CampaignPageFragmentArgs that = (CampaignPageFragmentArgs) object;
    // Key presence is compared before values. An instance lacking campaignId is therefore unequal
    // to one holding "defaultTitle", even though both write the same bundle.
    if (arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
      return false;
    }
    // This comparison is null-safe. Both values are null only when both instances lack the key,
    // which the presence check above has already matched.
    if (getCampaignId() != null ? !getCampaignId().equals(that.getCampaignId()) : that.getCampaignId() != null) {
      return false;
    }
    if (arguments.containsKey("campaignTitle") != that.arguments.containsKey("campaignTitle")) {
      return false;
    }
    if (getCampaignTitle() != null ? !getCampaignTitle().equals(that.getCampaignTitle()) : that.getCampaignTitle() != null) {
      return false;
    }
    if (arguments.containsKey("campaignImage") != that.arguments.containsKey("campaignImage")) {
      return false;
    }
    if (getCampaignImage() != null ? !getCampaignImage().equals(that.getCampaignImage()) : that.getCampaignImage() != null) {
      return false;
    }
    if (arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
      return false;
    }
    if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four getters in fixed order with factor 31, using 0 for null. Example: with all
    // four set to "" (hash 0), the result goes 1, 31, 961, 29791, 923521. Key presence is not
    // hashed, which stays consistent with equals, because objects unequal only by presence may
    // share a hash.
    int result = 1;
    result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
    result = 31 * result + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0);
    result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
    result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent keys print as null, which tells a Builder-made instance apart from one read from a
    // bundle, where a default is shown.
    return "CampaignPageFragmentArgs{"
        + "campaignId=" + getCampaignId()
        + ", campaignTitle=" + getCampaignTitle()
        + ", campaignImage=" + getCampaignImage()
        + ", transitionName=" + getTransitionName()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's map. Since build() copies again, one
   * builder can produce several independent instances, each reflecting the values set so far.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CampaignPageFragmentArgs original) {
      // Copies the entries, so setters on this builder never change the instance it was made from.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CampaignPageFragmentArgs build() {
      CampaignPageFragmentArgs result = new CampaignPageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCampaignId(@NonNull String campaignId) {
      // Rejects null at runtime, because @NonNull alone does not stop a caller passing null. The
      // put replaces any earlier value for the key.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCampaignTitle(@NonNull String campaignTitle) {
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignTitle", campaignTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCampaignImage(@NonNull String campaignImage) {
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignImage", campaignImage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTransitionName(@NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionName", transitionName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignId() {
      // Returns null for a key not yet set. Unlike the readers and writers of the outer class, no
      // default is applied here.
      return (String) arguments.get("campaignId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignTitle() {
      return (String) arguments.get("campaignTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignImage() {
      return (String) arguments.get("campaignImage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransitionName() {
      return (String) arguments.get("transitionName");
    }
  }
}
