/*
 * Builds navigation actions that leave the past-campaigns screen for one of three destinations,
 * each action carrying its own arguments. A caller gets an action from one of the static factory
 * methods and chains setters that record values in a private map. The navigation component then
 * reads getActionId and getArguments from that object. getArguments turns the map into a Bundle
 * and writes a default for every key the caller never set, so the destination receives each of its
 * keys. equals, hashCode and toString read the same map, so two actions match only when they have
 * the same class, the same keys set and the same values.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import gr.valdelor.sportsbook.R;

import java.util.HashMap;

public class PastCampaignsFragmentDirections {
  /**
   * Private so the outer class is used only for its static factory methods and nested action
   * types.
   */
  private PastCampaignsFragmentDirections() {
  }

  /**
   * Returns a fresh action with an empty map; a caller that sets nothing still gets a complete
   * Bundle because getArguments fills in defaults.
   */
  @NonNull
  public static ActionPastCampaignsFragmentToMasterDetailsFragment actionPastCampaignsFragmentToMasterDetailsFragment(
      ) {
    return new ActionPastCampaignsFragmentToMasterDetailsFragment();
  }

  /**
   * Fresh action with no values recorded; the setters must be chained on the result before
   * navigating for anything other than the defaults to be sent.
   */
  @NonNull
  public static ActionPastCampaignsFragmentToCampaignDetailsFragment actionPastCampaignsFragmentToCampaignDetailsFragment(
      ) {
    return new ActionPastCampaignsFragmentToCampaignDetailsFragment();
  }

  /**
   * Fresh action with neither the campaign id nor the tab flag recorded.
   */
  @NonNull
  public static ActionPastCampaignsFragmentToProgressAndPrizesFragment actionPastCampaignsFragmentToProgressAndPrizesFragment(
      ) {
    return new ActionPastCampaignsFragmentToProgressAndPrizesFragment();
  }

  /**
   * Action to the master details destination with four string arguments; each setter returns this,
   * so calls chain, and the map stays mutable after creation.
   */
  public static class ActionPastCampaignsFragmentToMasterDetailsFragment implements NavDirections {
    /**
     * Holds only the values set explicitly. A missing key matters: getArguments then substitutes a
     * default, and equals treats a set key and a missing key as different.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer class's factory method.
     */
    private ActionPastCampaignsFragmentToMasterDetailsFragment() {
    }

    @NonNull
    public ActionPastCampaignsFragmentToMasterDetailsFragment setCampaignId(
        @NonNull String campaignId) {
      // The annotation does not stop a null at runtime, so the setter rejects it here and the map
      // never holds null for this key.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    public ActionPastCampaignsFragmentToMasterDetailsFragment setCampaignTitle(
        @NonNull String campaignTitle) {
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignTitle", campaignTitle);
      return this;
    }

    @NonNull
    public ActionPastCampaignsFragmentToMasterDetailsFragment setCampaignImage(
        @NonNull String campaignImage) {
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignImage", campaignImage);
      return this;
    }

    @NonNull
    public ActionPastCampaignsFragmentToMasterDetailsFragment setTransitionName(
        @NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionName", transitionName);
      return this;
    }

    /**
     * Copies each recorded value into a new Bundle, with a fallback for every unset key:
     * campaignId gets "defaultTitle" and the other three get the empty string. For example, after
     * only setCampaignTitle("A") the bundle holds campaignTitle "A", campaignImage "" and
     * transitionName "", plus the campaignId fallback.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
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
     * Reads the map directly, so it returns null when the setter was never called, not the default
     * that getArguments would send.
     */
    @NonNull
    public String getCampaignId() {
      return (String) arguments.get("campaignId");
    }

    @NonNull
    public String getCampaignTitle() {
      return (String) arguments.get("campaignTitle");
    }

    @NonNull
    public String getCampaignImage() {
      return (String) arguments.get("campaignImage");
    }

    @NonNull
    public String getTransitionName() {
      return (String) arguments.get("transitionName");
    }

    /**
     * Compares key presence before each value. An action whose transitionName was never set
     * therefore differs from one set to "", even though both produce the same Bundle. The action
     * id is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPastCampaignsFragmentToMasterDetailsFragment that = (ActionPastCampaignsFragmentToMasterDetailsFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the four values and the action id with the multiply-by-31 scheme, counting an unset
     * value as 0. With nothing set, the four value steps give 31, 961, 29791 and then 923521, and
     * the result is 31 × 923521 + actionId. Key presence is not hashed, which still agrees with
     * equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
      result = 31 * result + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0);
      result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Uses the getters, so unset values print as null rather than as the Bundle defaults.
     */
    @Override
    public String toString() {
      return "ActionPastCampaignsFragmentToMasterDetailsFragment(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", campaignTitle=" + getCampaignTitle()
          + ", campaignImage=" + getCampaignImage()
          + ", transitionName=" + getTransitionName()
          + "}";
    }

    /**
     * Resource id the navigation graph uses to find this action; equals and hashCode both include
     * it.
     */
    @Override
    public int getActionId() {
      return R.id.action_pastCampaignsFragment_to_masterDetailsFragment;
    }
  }

  /**
   * Same four arguments, defaults, equality and hashing as the master details action; only the id
   * returned by getActionId differs.
   */
  public static class ActionPastCampaignsFragmentToCampaignDetailsFragment implements NavDirections {
    /**
     * Holds only explicitly set values, and each key's presence decides whether getArguments uses
     * the value or the default.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer factory method.
     */
    private ActionPastCampaignsFragmentToCampaignDetailsFragment() {
    }

    @NonNull
    public ActionPastCampaignsFragmentToCampaignDetailsFragment setCampaignId(
        @NonNull String campaignId) {
      // Rejects null so the map never stores a null that would later be copied into the Bundle.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    public ActionPastCampaignsFragmentToCampaignDetailsFragment setCampaignTitle(
        @NonNull String campaignTitle) {
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignTitle", campaignTitle);
      return this;
    }

    @NonNull
    public ActionPastCampaignsFragmentToCampaignDetailsFragment setCampaignImage(
        @NonNull String campaignImage) {
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignImage", campaignImage);
      return this;
    }

    @NonNull
    public ActionPastCampaignsFragmentToCampaignDetailsFragment setTransitionName(
        @NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionName", transitionName);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Unset keys fall back as in the master details action: "defaultTitle" for campaignId and ""
      // for the other three.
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

    @NonNull
    public String getCampaignId() {
      return (String) arguments.get("campaignId");
    }

    @NonNull
    public String getCampaignTitle() {
      return (String) arguments.get("campaignTitle");
    }

    @NonNull
    public String getCampaignImage() {
      return (String) arguments.get("campaignImage");
    }

    @NonNull
    public String getTransitionName() {
      return (String) arguments.get("transitionName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPastCampaignsFragmentToCampaignDetailsFragment that = (ActionPastCampaignsFragmentToCampaignDetailsFragment) object;
      // A key set on only one side makes the actions unequal, even when the Bundles would match.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset values add 0 at each step, so an action with only campaignId set hashes to 31⁴ ×
      // campaignId.hashCode() before the action id step.
      result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
      result = 31 * result + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0);
      result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPastCampaignsFragmentToCampaignDetailsFragment(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", campaignTitle=" + getCampaignTitle()
          + ", campaignImage=" + getCampaignImage()
          + ", transitionName=" + getTransitionName()
          + "}";
    }

    /**
     * Distinguishes this action from the other two, which share the same argument keys.
     */
    @Override
    public int getActionId() {
      return R.id.action_pastCampaignsFragment_to_campaignDetailsFragment;
    }
  }

  /**
   * Action to the progress and prizes destination, carrying a campaign id and a boolean tab flag.
   */
  public static class ActionPastCampaignsFragmentToProgressAndPrizesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPastCampaignsFragmentToProgressAndPrizesFragment() {
    }

    @NonNull
    public ActionPastCampaignsFragmentToProgressAndPrizesFragment setCampaignId(
        @NonNull String campaignId) {
      // A null id is refused here, so the map never holds null for campaignId.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    /**
     * A primitive cannot be null, so there is no check; the value is boxed into the raw map as a
     * Boolean.
     */
    @NonNull
    public ActionPastCampaignsFragmentToProgressAndPrizesFragment setIsChallengesTab(
        boolean isChallengesTab) {
      this.arguments.put("isChallengesTab", isChallengesTab);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("campaignId")) {
        String campaignId = (String) arguments.get("campaignId");
        __result.putString("campaignId", campaignId);
      } else {
        __result.putString("campaignId", "defaultTitle");
      }
      // The cast unboxes the stored Boolean; when the flag was never set, the Bundle gets false.
      if (arguments.containsKey("isChallengesTab")) {
        boolean isChallengesTab = (boolean) arguments.get("isChallengesTab");
        __result.putBoolean("isChallengesTab", isChallengesTab);
      } else {
        __result.putBoolean("isChallengesTab", false);
      }
      return __result;
    }

    @NonNull
    public String getCampaignId() {
      return (String) arguments.get("campaignId");
    }

    /**
     * Boolean.TRUE.equals returns false both for a missing key and for a stored false, so this
     * getter cannot tell them apart, while equals can by checking presence first.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsChallengesTab() {
      return Boolean.TRUE.equals(arguments.get("isChallengesTab"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPastCampaignsFragmentToProgressAndPrizesFragment that = (ActionPastCampaignsFragmentToProgressAndPrizesFragment) object;
      if (arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
        return false;
      }
      if (getCampaignId() != null ? !getCampaignId().equals(that.getCampaignId()) : that.getCampaignId() != null) {
        return false;
      }
      // Needed because getIsChallengesTab alone hides whether the flag was set: an unset flag and
      // an explicit false both read as false.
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
      int result = 1;
      result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
      // The flag adds 1 or 0. With campaignId unset and the flag true, result goes 1, then 31,
      // then 962, before the action id step.
      result = 31 * result + (getIsChallengesTab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPastCampaignsFragmentToProgressAndPrizesFragment(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", isChallengesTab=" + getIsChallengesTab()
          + "}";
    }

    /**
     * Resource id of the transition to the progress and prizes destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_pastCampaignsFragment_to_progressAndPrizesFragment;
    }
  }
}
