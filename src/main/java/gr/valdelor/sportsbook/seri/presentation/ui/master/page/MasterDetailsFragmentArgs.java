/*
 * Holds four string navigation arguments for the campaign details screen and converts them to and
 * from a Bundle or a SavedStateHandle. Values live in one untyped HashMap keyed by argument name.
 * The two readers fill an absent key with its default ("defaultTitle" for campaignId, empty
 * strings for the other three) and throw when a key is present but holds null. Builder fills the
 * same kind of map through null-checking setters, and build copies that map into a new instance.
 * equals, hashCode and toString all read values through the getters.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MasterDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only the four names used below are ever stored, and the
   * only values put in are Strings, which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which then fill the map one key at a time.
   */
  private MasterDetailsFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder setter calls do not reach an instance that has
   * already been built.
   */
  private MasterDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MasterDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MasterDetailsFragmentArgs __result = new MasterDetailsFragmentArgs();
    // Gives the bundle this class's loader for unparcelling its contents before any value is read.
    bundle.setClassLoader(MasterDetailsFragmentArgs.class.getClassLoader());
    // A present key must hold a non-null String. getString returns null both for an explicit null
    // and for a value of another type, and either case throws. An absent key takes its default, so
    // fromBundle(new Bundle()) yields campaignId "defaultTitle" and three empty strings.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static MasterDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MasterDetailsFragmentArgs __result = new MasterDetailsFragmentArgs();
    // Applies the same presence and null rules as fromBundle, but reads through contains and get.
    if (savedStateHandle.contains("campaignId")) {
      String campaignId;
      // The generic get result is assigned to a String, so a stored value of another type fails
      // with ClassCastException here, before the null check below is reached.
      campaignId = savedStateHandle.get("campaignId");
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignId", campaignId);
    } else {
      __result.arguments.put("campaignId", "defaultTitle");
    }
    if (savedStateHandle.contains("campaignTitle")) {
      String campaignTitle;
      campaignTitle = savedStateHandle.get("campaignTitle");
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignTitle", campaignTitle);
    } else {
      __result.arguments.put("campaignTitle", "");
    }
    if (savedStateHandle.contains("campaignImage")) {
      String campaignImage;
      campaignImage = savedStateHandle.get("campaignImage");
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignImage", campaignImage);
    } else {
      __result.arguments.put("campaignImage", "");
    }
    if (savedStateHandle.contains("transitionName")) {
      String transitionName;
      transitionName = savedStateHandle.get("transitionName");
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionName", transitionName);
    } else {
      __result.arguments.put("transitionName", "");
    }
    return __result;
  }

  /**
   * Returns the mapped value, or null when the key was never stored. That happens only for an
   * instance built from a Builder whose setter for this key was not called.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getCampaignId() {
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

  /**
   * Writes all four keys every time. A key missing from the map, as after an empty Builder, is
   * written with its default, and the stored values are never null, so fromBundle can always read
   * the result back without throwing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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

  /**
   * Mirrors toBundle with the same defaults, producing a handle that fromSavedStateHandle reads
   * back without throwing.
   */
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Two instances are equal only when they are the same class, hold the same set of keys, and
    // each pair of values matches. An instance lacking a key is not equal to one holding that
    // key's default value.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MasterDetailsFragmentArgs that = (MasterDetailsFragmentArgs) object;
    if (arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
      return false;
    }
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
    // Folds the four values in a fixed order with multiplier 31, using 0 for a missing value. With
    // all four missing the result runs 1, 31, 961, 29791, then 923521. Key presence is not
    // included, which stays consistent with equals because equal instances always have equal
    // values.
    int __result = 1;
    __result = 31 * __result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
    __result = 31 * __result + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0);
    __result = 31 * __result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
    __result = 31 * __result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "MasterDetailsFragmentArgs{"
        + "campaignId=" + getCampaignId()
        + ", campaignTitle=" + getCampaignTitle()
        + ", campaignImage=" + getCampaignImage()
        + ", transitionName=" + getTransitionName()
        + "}";
  }

  /**
   * Mutable builder over its own argument map. The no-argument constructor starts with an empty
   * map and fills in no defaults, unlike the static readers.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the original's entries, so setters called here leave the original
     * unchanged.
     */
    public Builder(@NonNull MasterDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MasterDetailsFragmentArgs build() {
      // May be called more than once; each result gets its own copy of the map, so later setter
      // calls do not change it.
      MasterDetailsFragmentArgs result = new MasterDetailsFragmentArgs(arguments);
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
    public Builder setCampaignTitle(@NonNull String campaignTitle) {
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignTitle", campaignTitle);
      return this;
    }

    @NonNull
    public Builder setCampaignImage(@NonNull String campaignImage) {
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignImage", campaignImage);
      return this;
    }

    @NonNull
    public Builder setTransitionName(@NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionName", transitionName);
      return this;
    }

    /**
     * Reads the builder's current map and returns null for an argument that has not been set or
     * copied in.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignId() {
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
