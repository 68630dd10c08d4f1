/*
 * Builds navigation actions that leave the campaign details screen. Two static factories return
 * NavDirections objects, and each object keeps its arguments in a private map that chained setters
 * fill. When navigation runs, getArguments copies the map into a Bundle and writes a fixed
 * fallback value for every key that was never set, while getActionId supplies the navigation
 * resource id. equals, hashCode and toString draw on the same map plus the action id, so two
 * directions built with the same setter calls compare equal.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import gr.valdelor.sportsbook.R;

import java.util.HashMap;

public class CampaignPageFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class serves only as a holder for the
   * static factory methods.
   */
  private CampaignPageFragmentDirections() {
  }

  /**
   * Returns a new direction with no arguments set. Callers chain the setters before passing it to
   * navigation, and any argument left unset gets its fallback in getArguments.
   */
  @NonNull
  public static FromCampaignDetailsFragmentToPastPredictionsFragment fromCampaignDetailsFragmentToPastPredictionsFragment(
      ) {
    return new FromCampaignDetailsFragmentToPastPredictionsFragment();
  }

  /**
   * Returns a new direction with no arguments set. An unset campaignId or isChallengesTab gets its
   * fallback when getArguments runs.
   */
  @NonNull
  public static ActionCampaignDetailsFragmentToProgressAndPrizesFragment actionCampaignDetailsFragmentToProgressAndPrizesFragment(
      ) {
    return new ActionCampaignDetailsFragmentToProgressAndPrizesFragment();
  }

  public static class FromCampaignDetailsFragmentToPastPredictionsFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only after its setter has run, and
     * getArguments and equals test that presence as well as the value.
     */
    private final HashMap arguments = new HashMap();

    private FromCampaignDetailsFragmentToPastPredictionsFragment() {
    }

    @NonNull
    public FromCampaignDetailsFragmentToPastPredictionsFragment setCampaignId(
        @NonNull String campaignId) {
      // The annotation is not enforced at runtime, so a null is rejected here before it can be
      // stored in the map.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      // Storing the value again overwrites an earlier one, so the last call wins, and returning
      // this lets setter calls be chained.
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    public FromCampaignDetailsFragmentToPastPredictionsFragment setCampaignImage(
        @NonNull String campaignImage) {
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignImage", campaignImage);
      return this;
    }

    @NonNull
    public FromCampaignDetailsFragmentToPastPredictionsFragment setCampaignColor(
        @NonNull String campaignColor) {
      if (campaignColor == null) {
        throw new IllegalArgumentException("Argument \"campaignColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignColor", campaignColor);
      return this;
    }

    @NonNull
    public FromCampaignDetailsFragmentToPastPredictionsFragment setHeaderColor(
        @NonNull String headerColor) {
      if (headerColor == null) {
        throw new IllegalArgumentException("Argument \"headerColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("headerColor", headerColor);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Every one of the four keys is always written, so the destination can read all of them. A
      // set key keeps its value and an unset key gets a fixed fallback string. Example: calling
      // only setCampaignId("42") gives campaignId "42" and the fallback strings for the three
      // other keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("campaignId")) {
        String campaignId = (String) arguments.get("campaignId");
        __outBundle.putString("campaignId", campaignId);
      } else {
        __outBundle.putString("campaignId", "defaultTitle");
      }
      if (arguments.containsKey("campaignImage")) {
        String campaignImage = (String) arguments.get("campaignImage");
        __outBundle.putString("campaignImage", campaignImage);
      } else {
        __outBundle.putString("campaignImage", "defaultImage");
      }
      if (arguments.containsKey("campaignColor")) {
        String campaignColor = (String) arguments.get("campaignColor");
        __outBundle.putString("campaignColor", campaignColor);
      } else {
        __outBundle.putString("campaignColor", "defaultCampaignColor");
      }
      if (arguments.containsKey("headerColor")) {
        String headerColor = (String) arguments.get("headerColor");
        __outBundle.putString("headerColor", headerColor);
      } else {
        __outBundle.putString("headerColor", "defaultHeaderColor");
      }
      return __outBundle;
    }

    /**
     * Reads the map directly, without the fallbacks that getArguments applies, so it returns null
     * for a key that was never set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignId() {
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FromCampaignDetailsFragmentToPastPredictionsFragment that = (FromCampaignDetailsFragmentToPastPredictionsFragment) object;
      // Presence is checked before the value, so an unset key differs from a set one even when the
      // set value matches the fallback that getArguments would write.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the four values and the action id with the multiply-by-31 scheme, counting null as
      // 0. It uses the same values as equals, so equal objects get equal hashes; ignoring key
      // presence can only cause collisions, not mismatches.
      int result = 1;
      result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
      result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
      result = 31 * result + (getCampaignColor() != null ? getCampaignColor().hashCode() : 0);
      result = 31 * result + (getHeaderColor() != null ? getHeaderColor().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "FromCampaignDetailsFragmentToPastPredictionsFragment(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", campaignImage=" + getCampaignImage()
          + ", campaignColor=" + getCampaignColor()
          + ", headerColor=" + getHeaderColor()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from campaign details to past predictions. Navigation
      // uses it to find the destination, and equals and hashCode include it.
      return R.id.from_campaignDetailsFragment_to_pastPredictionsFragment;
    }
  }

  public static class ActionCampaignDetailsFragmentToProgressAndPrizesFragment implements NavDirections {
    /**
     * Holds campaignId as a String and isChallengesTab as a boxed Boolean, which getArguments and
     * the getter cast back to boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionCampaignDetailsFragmentToProgressAndPrizesFragment() {
    }

    @NonNull
    public ActionCampaignDetailsFragmentToProgressAndPrizesFragment setCampaignId(
        @NonNull String campaignId) {
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    public ActionCampaignDetailsFragmentToProgressAndPrizesFragment setIsChallengesTab(
        boolean isChallengesTab) {
      // No null check is needed because the primitive boolean is boxed before it is stored.
      this.arguments.put("isChallengesTab", isChallengesTab);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // An unset campaignId gets a fixed fallback string and an unset isChallengesTab gets false.
      // Example: calling only setIsChallengesTab(true) yields isChallengesTab true plus the
      // fallback campaignId.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("campaignId")) {
        String campaignId = (String) arguments.get("campaignId");
        __outBundle.putString("campaignId", campaignId);
      } else {
        __outBundle.putString("campaignId", "defaultTitle");
      }
      if (arguments.containsKey("isChallengesTab")) {
        boolean isChallengesTab = (boolean) arguments.get("isChallengesTab");
        __outBundle.putBoolean("isChallengesTab", isChallengesTab);
      } else {
        __outBundle.putBoolean("isChallengesTab", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCampaignId() {
      return (String) arguments.get("campaignId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsChallengesTab() {
      // Unboxes the value straight from the map, so setIsChallengesTab must have been called
      // first.
      return (boolean) arguments.get("isChallengesTab");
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
      ActionCampaignDetailsFragmentToProgressAndPrizesFragment that = (ActionCampaignDetailsFragmentToProgressAndPrizesFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with campaignId unset and isChallengesTab true, result goes 31*1+0 = 31, then
      // 31*31+1 = 962, then 31*962 + actionId = 29822 + actionId.
      int result = 1;
      result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
      result = 31 * result + (getIsChallengesTab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCampaignDetailsFragmentToProgressAndPrizesFragment(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", isChallengesTab=" + getIsChallengesTab()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from campaign details to progress and prizes.
      return R.id.action_campaignDetailsFragment_to_progressAndPrizesFragment;
    }
  }
}
