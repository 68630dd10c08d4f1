/*
 * Carries the four string arguments of the past-predictions screen (campaign id, image, campaign
 * colour and header colour) in one map keyed by argument name. fromBundle and fromSavedStateHandle
 * fill every key: they use the stored value when the key exists, throw when it exists but holds
 * null, and put a fixed default string when it is absent. toBundle and toSavedStateHandle write
 * all four keys back out, using the same defaults. The nested Builder assembles an instance by
 * hand and can leave keys unset, in which case the getters return null.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PastPredictionsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String value, so every getter casts on the way out. Instances
   * read from a Bundle or SavedStateHandle hold all four keys; a Builder-made one holds only the
   * keys that were set.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Both constructors are private, so instances come only from fromBundle, fromSavedStateHandle or
   * Builder.build.
   */
  private PastPredictionsFragmentArgs() {
  }

  private PastPredictionsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder that
    // supplied them do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PastPredictionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PastPredictionsFragmentArgs __result = new PastPredictionsFragmentArgs();
    // Sets the class loader before any value is read, so the bundle unparcels its contents with
    // this class's loader.
    bundle.setClassLoader(PastPredictionsFragmentArgs.class.getClassLoader());
    // For each key there are three cases: present and non-null is stored, present but null throws
    // IllegalArgumentException, and absent gets a literal default. For example, a bundle holding
    // only campaignId "42" yields campaignId "42", campaignImage "defaultImage", campaignColor
    // "defaultCampaignColor" and headerColor "defaultHeaderColor".
    if (bundle.containsKey("campaignId")) {
      String campaignId;
      campaignId = bundle.getString("campaignId");
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignId", campaignId);
    } else {
      // The fallback for a missing campaign id is the literal "defaultTitle". It is not derived
      // from the key name, unlike the other defaults.
      __result.arguments.put("campaignId", "defaultTitle");
    }
    if (bundle.containsKey("campaignImage")) {
      String campaignImage;
      campaignImage = bundle.getString("campaignImage");
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignImage", campaignImage);
    } else {
      __result.arguments.put("campaignImage", "defaultImage");
    }
    if (bundle.containsKey("campaignColor")) {
      String campaignColor;
      campaignColor = bundle.getString("campaignColor");
      if (campaignColor == null) {
        throw new IllegalArgumentException("Argument \"campaignColor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignColor", campaignColor);
    } else {
      __result.arguments.put("campaignColor", "defaultCampaignColor");
    }
    if (bundle.containsKey("headerColor")) {
      String headerColor;
      headerColor = bundle.getString("headerColor");
      if (headerColor == null) {
        throw new IllegalArgumentException("Argument \"headerColor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("headerColor", headerColor);
    } else {
      __result.arguments.put("headerColor", "defaultHeaderColor");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PastPredictionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PastPredictionsFragmentArgs __result = new PastPredictionsFragmentArgs();
    // Follows the same present, null and absent rules as fromBundle. get is generic, so a stored
    // value that is not a String fails with ClassCastException at the assignment rather than being
    // checked here.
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
    if (savedStateHandle.contains("campaignImage")) {
      String campaignImage;
      campaignImage = savedStateHandle.get("campaignImage");
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignImage", campaignImage);
    } else {
      __result.arguments.put("campaignImage", "defaultImage");
    }
    if (savedStateHandle.contains("campaignColor")) {
      String campaignColor;
      campaignColor = savedStateHandle.get("campaignColor");
      if (campaignColor == null) {
        throw new IllegalArgumentException("Argument \"campaignColor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("campaignColor", campaignColor);
    } else {
      __result.arguments.put("campaignColor", "defaultCampaignColor");
    }
    if (savedStateHandle.contains("headerColor")) {
      String headerColor;
      headerColor = savedStateHandle.get("headerColor");
      if (headerColor == null) {
        throw new IllegalArgumentException("Argument \"headerColor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("headerColor", headerColor);
    } else {
      __result.arguments.put("headerColor", "defaultHeaderColor");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCampaignId() {
    // Returns null despite @NonNull when the instance came from a Builder that never set this key.
    return (String) arguments.get("campaignId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCampaignImage() {
    return (String) arguments.get("campaignImage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCampaignColor() {
    return (String) arguments.get("campaignColor");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHeaderColor() {
    return (String) arguments.get("headerColor");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every key is written even when it is missing from the map, with the same defaults fromBundle
    // uses. For example, a Builder that sets only headerColor "#fff" produces a bundle with all
    // four keys, three of them defaults, and fromBundle on that bundle returns a fully populated
    // instance.
    if (arguments.containsKey("campaignId")) {
      String campaignId = (String) arguments.get("campaignId");
      __result.putString("campaignId", campaignId);
    } else {
      __result.putString("campaignId", "defaultTitle");
    }
    if (arguments.containsKey("campaignImage")) {
      String campaignImage = (String) arguments.get("campaignImage");
      __result.putString("campaignImage", campaignImage);
    } else {
      __result.putString("campaignImage", "defaultImage");
    }
    if (arguments.containsKey("campaignColor")) {
      String campaignColor = (String) arguments.get("campaignColor");
      __result.putString("campaignColor", campaignColor);
    } else {
      __result.putString("campaignColor", "defaultCampaignColor");
    }
    if (arguments.containsKey("headerColor")) {
      String headerColor = (String) arguments.get("headerColor");
      __result.putString("headerColor", headerColor);
    } else {
      __result.putString("headerColor", "defaultHeaderColor");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing into a fresh SavedStateHandle so fromSavedStateHandle can read all
    // four keys back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("campaignId")) {
      String campaignId = (String) arguments.get("campaignId");
      __result.set("campaignId", campaignId);
    } else {
      __result.set("campaignId", "defaultTitle");
    }
    if (arguments.containsKey("campaignImage")) {
      String campaignImage = (String) arguments.get("campaignImage");
      __result.set("campaignImage", campaignImage);
    } else {
      __result.set("campaignImage", "defaultImage");
    }
    if (arguments.containsKey("campaignColor")) {
      String campaignColor = (String) arguments.get("campaignColor");
      __result.set("campaignColor", campaignColor);
    } else {
      __result.set("campaignColor", "defaultCampaignColor");
    }
    if (arguments.containsKey("headerColor")) {
      String headerColor = (String) arguments.get("headerColor");
      __result.set("headerColor", headerColor);
    } else {
      __result.set("headerColor", "defaultHeaderColor");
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
    PastPredictionsFragmentArgs that = (PastPredictionsFragmentArgs) object;
    // Each key is compared first by presence and then by value. As a result, an empty Builder's
    // instance differs from one read from an empty bundle, because only the latter holds the
    // default strings.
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
    if (arguments.containsKey("campaignColor") != that.arguments.containsKey("campaignColor")) {
      return false;
    }
    if (getCampaignColor() != null ? !getCampaignColor().equals(that.getCampaignColor()) : that.getCampaignColor() != null) {
      return false;
    }
    if (arguments.containsKey("headerColor") != that.arguments.containsKey("headerColor")) {
      return false;
    }
    if (getHeaderColor() != null ? !getHeaderColor().equals(that.getHeaderColor()) : that.getHeaderColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four values with multiplier 31, starting at 1, and a null value adds 0. Objects
    // equal under equals therefore hash alike, since they hold the same values.
    result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
    result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
    result = 31 * result + (getCampaignColor() != null ? getCampaignColor().hashCode() : 0);
    result = 31 * result + (getHeaderColor() != null ? getHeaderColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unset keys appear as "null" in the text.
    return "PastPredictionsFragmentArgs{"
        + "campaignId=" + getCampaignId()
        + ", campaignImage=" + getCampaignImage()
        + ", campaignColor=" + getCampaignColor()
        + ", headerColor=" + getHeaderColor()
        + "}";
  }

  /**
   * Mutable staging map for an args instance. The setters reject null, and build hands the map to
   * the private copying constructor.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings({"unchecked", "LongLogTag"})
    public Builder(@NonNull PastPredictionsFragmentArgs original) {
      // Starts from a copy of the original's entries, so changing this Builder leaves the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PastPredictionsFragmentArgs build() {
      // The constructor copies the map, so build can be called repeatedly and each result is
      // independent of later setter calls.
      PastPredictionsFragmentArgs result = new PastPredictionsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PastPredictionsFragmentArgs.Builder setCampaignId(@NonNull String campaignId) {
      // The check runs at call time because @NonNull by itself does not stop a null from being
      // passed.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PastPredictionsFragmentArgs.Builder setCampaignImage(@NonNull String campaignImage) {
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignImage", campaignImage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PastPredictionsFragmentArgs.Builder setCampaignColor(@NonNull String campaignColor) {
      if (campaignColor == null) {
        throw new IllegalArgumentException("Argument \"campaignColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignColor", campaignColor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PastPredictionsFragmentArgs.Builder setHeaderColor(@NonNull String headerColor) {
      if (headerColor == null) {
        throw new IllegalArgumentException("Argument \"headerColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("headerColor", headerColor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignId() {
      // Returns null for a key not yet set, unlike the instance produced from a Bundle, which
      // falls back to defaults.
      return (String) arguments.get("campaignId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignImage() {
      return (String) arguments.get("campaignImage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignColor() {
      return (String) arguments.get("campaignColor");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHeaderColor() {
      return (String) arguments.get("headerColor");
    }
  }
}
