/*
 * Builds the navigation requests that leave the campaigns screen, one per action id. Static
 * factories hand out a fresh builder object, and callers chain its setters; the string setters
 * reject null, and every setter stores its value in a private map. The navigation library then
 * asks the object for its action id and for a Bundle. getArguments copies each stored value into
 * that Bundle and writes a fixed default for any key never set, so the receiving screen finds
 * every key. equals, hashCode and toString read through the getters, which return the raw map
 * contents without those defaults.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import gr.valdelor.sportsbook.R;

import java.util.HashMap;

/**
 * Holds only static factory methods; the private constructor below keeps it from being
 * instantiated, so it serves purely as a namespace for the action builders.
 */
public class CampaignsFragmentDirections {
  private CampaignsFragmentDirections() {
  }

  /**
   * Returns a new builder with an empty argument map, so values set on one returned instance never
   * leak into another call's instance.
   */
  @NonNull
  public static OpenMenu openMenu() {
    return new OpenMenu();
  }

  /**
   * Same pattern as openMenu: each call yields a separate builder whose four string arguments
   * start unset and fall back to defaults in getArguments.
   */
  @NonNull
  public static NavigateToCampaignDetails navigateToCampaignDetails() {
    return new NavigateToCampaignDetails();
  }

  /**
   * This action carries no arguments, so the library's ActionOnlyNavDirections is enough: it pairs
   * the action id with an empty Bundle and needs no builder class of its own.
   */
  @NonNull
  public static NavDirections navigateToPastCampaigns() {
    return new ActionOnlyNavDirections(R.id.navigateToPastCampaigns);
  }

  /**
   * Starts the master-details builder; it takes the same four arguments as
   * navigateToCampaignDetails but reports a different action id.
   */
  @NonNull
  public static ActionCampaignsFragmentToMasterDetailsFragment actionCampaignsFragmentToMasterDetailsFragment(
      ) {
    return new ActionCampaignsFragmentToMasterDetailsFragment();
  }

  /**
   * Starts the progress-and-prizes builder, which carries a campaign id and the isChallengesTab
   * flag.
   */
  @NonNull
  public static ActionCampaignsFragmentToProgressAndPrizesFragment actionCampaignsFragmentToProgressAndPrizesFragment(
      ) {
    return new ActionCampaignsFragmentToProgressAndPrizesFragment();
  }

  /**
   * Describes the menu action with two article strings and a notifications flag; setters return
   * this so calls can be chained before the object is handed to navigation.
   */
  public static class OpenMenu implements NavDirections {
    /**
     * Only keys passed through a setter are present here; getArguments, equals and the getters all
     * depend on whether a key exists, not just on its value.
     */
    private final HashMap arguments = new HashMap();

    private OpenMenu() {
    }

    @NonNull
    public OpenMenu setTermsConditionsArticle(@NonNull String termsConditionsArticle) {
      // The @NonNull annotation alone is not enforced at runtime, so this explicit check keeps
      // null out of the map and therefore out of the Bundle.
      if (termsConditionsArticle == null) {
        throw new IllegalArgumentException("Argument \"termsConditionsArticle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsConditionsArticle", termsConditionsArticle);
      return this;
    }

    @NonNull
    public OpenMenu setHowToPlayArticle(@NonNull String howToPlayArticle) {
      if (howToPlayArticle == null) {
        throw new IllegalArgumentException("Argument \"howToPlayArticle\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again replaces the earlier value, since HashMap.put overwrites the
      // entry for the same key.
      this.arguments.put("howToPlayArticle", howToPlayArticle);
      return this;
    }

    @NonNull
    public OpenMenu setNotifications(boolean notifications) {
      // The primitive is boxed to Boolean for storage; there is no null check because a primitive
      // boolean cannot be null.
      this.arguments.put("notifications", notifications);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call from the current map, so later setter calls show up in
      // the next Bundle and edits to a returned Bundle never reach the map.
      Bundle __result = new Bundle();
      // The test is for presence, not value: an explicitly set string always wins, and only a
      // never-set key falls back to the literal "defaultTitle".
      if (arguments.containsKey("termsConditionsArticle")) {
        // The cast cannot fail because the only writer of this key is setTermsConditionsArticle,
        // which stores a String.
        String termsConditionsArticle = (String) arguments.get("termsConditionsArticle");
        __result.putString("termsConditionsArticle", termsConditionsArticle);
      } else  {
        __result.putString("termsConditionsArticle", "defaultTitle");
      }
      if (arguments.containsKey("howToPlayArticle")) {
        String howToPlayArticle = (String) arguments.get("howToPlayArticle");
        __result.putString("howToPlayArticle", howToPlayArticle);
      } else  {
        __result.putString("howToPlayArticle", "defaultTitle");
      }
      if (arguments.containsKey("notifications")) {
        // Casting the stored Object to boolean unboxes the Boolean put there by setNotifications.
        boolean notifications = (boolean) arguments.get("notifications");
        __result.putBoolean("notifications", notifications);
      } else  {
        // An unset flag is sent as false.
        __result.putBoolean("notifications", false);
      }
      return __result;
    }

    /**
     * Reads the map directly with no default, so before setTermsConditionsArticle is called this
     * returns null rather than "defaultTitle".
     */
    @NonNull
    public String getTermsConditionsArticle() {
      return (String) arguments.get("termsConditionsArticle");
    }

    @NonNull
    public String getHowToPlayArticle() {
      return (String) arguments.get("howToPlayArticle");
    }

    public boolean getNotifications() {
      return (boolean) arguments.get("notifications");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The exact-class check guarantees the cast below succeeds and keeps instances of the other
      // action classes from ever matching.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenMenu that = (OpenMenu) object;
      if (arguments.containsKey("termsConditionsArticle") != that.arguments.containsKey("termsConditionsArticle")) {
        return false;
      }
      // Null-safe comparison: two unset values, both null, count as equal, while null against a
      // string does not.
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
      if (getNotifications() != that.getNotifications()) {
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
      result = 31 * result + (getTermsConditionsArticle() != null ? getTermsConditionsArticle().hashCode() : 0);
      result = 31 * result + (getHowToPlayArticle() != null ? getHowToPlayArticle().hashCode() : 0);
      result = 31 * result + (getNotifications() ? 1 : 0);
      // Int arithmetic wraps silently on overflow, which does no harm to a hash value.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenMenu(actionId=" + getActionId() + "){"
          + "termsConditionsArticle=" + getTermsConditionsArticle()
          + ", howToPlayArticle=" + getHowToPlayArticle()
          + ", notifications=" + getNotifications()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openMenu;
    }
  }

  /**
   * Carries a campaign's id, title, image and transition name to the details action; all four are
   * strings with null-rejecting setters.
   */
  public static class NavigateToCampaignDetails implements NavDirections {
    /**
     * Holds only what the setters stored; a missing key means the argument is unset.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToCampaignDetails() {
    }

    @NonNull
    public NavigateToCampaignDetails setCampaignId(@NonNull String campaignId) {
      // Rejects null explicitly, since the annotation does not stop a null from reaching this
      // point.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    public NavigateToCampaignDetails setCampaignTitle(@NonNull String campaignTitle) {
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignTitle", campaignTitle);
      return this;
    }

    @NonNull
    public NavigateToCampaignDetails setCampaignImage(@NonNull String campaignImage) {
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignImage", campaignImage);
      return this;
    }

    @NonNull
    public NavigateToCampaignDetails setTransitionName(@NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionName", transitionName);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes all four keys every time, taking the stored value if the key is present and a fixed
      // default otherwise.
      Bundle __result = new Bundle();
      if (arguments.containsKey("campaignId")) {
        String campaignId = (String) arguments.get("campaignId");
        __result.putString("campaignId", campaignId);
      } else  {
        // campaignId falls back to "defaultTitle", unlike the other three keys, which fall back to
        // an empty string.
        __result.putString("campaignId", "defaultTitle");
      }
      if (arguments.containsKey("campaignTitle")) {
        String campaignTitle = (String) arguments.get("campaignTitle");
        __result.putString("campaignTitle", campaignTitle);
      } else  {
        // An empty string rather than null is written, so the receiver reads a non-null value for
        // a title that was never set.
        __result.putString("campaignTitle", "");
      }
      if (arguments.containsKey("campaignImage")) {
        String campaignImage = (String) arguments.get("campaignImage");
        __result.putString("campaignImage", campaignImage);
      } else  {
        __result.putString("campaignImage", "");
      }
      if (arguments.containsKey("transitionName")) {
        String transitionName = (String) arguments.get("transitionName");
        __result.putString("transitionName", transitionName);
      } else  {
        __result.putString("transitionName", "");
      }
      return __result;
    }

    @NonNull
    public String getCampaignId() {
      // No default here: returns null until setCampaignId has stored a value.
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
      NavigateToCampaignDetails that = (NavigateToCampaignDetails) object;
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
      result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
      result = 31 * result + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0);
      result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToCampaignDetails(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", campaignTitle=" + getCampaignTitle()
          + ", campaignImage=" + getCampaignImage()
          + ", transitionName=" + getTransitionName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_campaign_details;
    }
  }

  /**
   * Carries a campaign id and the isChallengesTab flag to the progress-and-prizes action.
   */
  public static class ActionCampaignsFragmentToProgressAndPrizesFragment implements NavDirections {
    /**
     * Stores only the arguments whose setters were called; presence here drives both the Bundle
     * defaults and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionCampaignsFragmentToProgressAndPrizesFragment() {
    }

    @NonNull
    public ActionCampaignsFragmentToProgressAndPrizesFragment setCampaignId(
        @NonNull String campaignId) {
      // Explicit null check, since the annotation is not enforced when the method runs.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    public ActionCampaignsFragmentToProgressAndPrizesFragment setIsChallengesTab(
        boolean isChallengesTab) {
      // Stored boxed; there is no null check because a primitive cannot be null.
      this.arguments.put("isChallengesTab", isChallengesTab);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Both keys are always written: campaignId defaults to "defaultTitle" and isChallengesTab to
      // false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("campaignId")) {
        String campaignId = (String) arguments.get("campaignId");
        __result.putString("campaignId", campaignId);
      } else  {
        __result.putString("campaignId", "defaultTitle");
      }
      if (arguments.containsKey("isChallengesTab")) {
        // Unboxes the Boolean stored by setIsChallengesTab.
        boolean isChallengesTab = (boolean) arguments.get("isChallengesTab");
        __result.putBoolean("isChallengesTab", isChallengesTab);
      } else  {
        __result.putBoolean("isChallengesTab", false);
      }
      return __result;
    }

    @NonNull
    public String getCampaignId() {
      return (String) arguments.get("campaignId");
    }

    /**
     * An unset flag reads false, as getArguments sends it.
     */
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
      ActionCampaignsFragmentToProgressAndPrizesFragment that = (ActionCampaignsFragmentToProgressAndPrizesFragment) object;
      if (arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
        return false;
      }
      if (getCampaignId() != null ? !getCampaignId().equals(that.getCampaignId()) : that.getCampaignId() != null) {
        return false;
      }
      // Without this check, setIsChallengesTab(false) and no call at all would compare equal.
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
      result = 31 * result + (getIsChallengesTab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCampaignsFragmentToProgressAndPrizesFragment(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", isChallengesTab=" + getIsChallengesTab()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_campaignsFragment_to_progressAndPrizesFragment;
    }
  }

  /**
   * Takes the same four string arguments, with the same defaults, as NavigateToCampaignDetails but
   * reports its own action id; its exact-class equals never matches a NavigateToCampaignDetails
   * holding the same values.
   */
  public static class ActionCampaignsFragmentToMasterDetailsFragment implements NavDirections {
    /**
     * Presence of a key here means its setter was called; getArguments fills defaults for the
     * rest.
     */
    private final HashMap arguments = new HashMap();

    private ActionCampaignsFragmentToMasterDetailsFragment() {
    }

    @NonNull
    public ActionCampaignsFragmentToMasterDetailsFragment setCampaignId(
        @NonNull String campaignId) {
      // Explicit null check, since the annotation alone does not stop a null argument.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    public ActionCampaignsFragmentToMasterDetailsFragment setCampaignTitle(
        @NonNull String campaignTitle) {
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignTitle", campaignTitle);
      return this;
    }

    @NonNull
    public ActionCampaignsFragmentToMasterDetailsFragment setCampaignImage(
        @NonNull String campaignImage) {
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignImage", campaignImage);
      return this;
    }

    @NonNull
    public ActionCampaignsFragmentToMasterDetailsFragment setTransitionName(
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
      // Writes all four keys on each call, using the stored value when present and a default
      // otherwise.
      Bundle __result = new Bundle();
      if (arguments.containsKey("campaignId")) {
        String campaignId = (String) arguments.get("campaignId");
        __result.putString("campaignId", campaignId);
      } else  {
        // campaignId defaults to "defaultTitle", while the other three keys default to an empty
        // string.
        __result.putString("campaignId", "defaultTitle");
      }
      if (arguments.containsKey("campaignTitle")) {
        String campaignTitle = (String) arguments.get("campaignTitle");
        __result.putString("campaignTitle", campaignTitle);
      } else  {
        __result.putString("campaignTitle", "");
      }
      if (arguments.containsKey("campaignImage")) {
        String campaignImage = (String) arguments.get("campaignImage");
        __result.putString("campaignImage", campaignImage);
      } else  {
        __result.putString("campaignImage", "");
      }
      if (arguments.containsKey("transitionName")) {
        String transitionName = (String) arguments.get("transitionName");
        __result.putString("transitionName", transitionName);
      } else  {
        __result.putString("transitionName", "");
      }
      return __result;
    }

    @NonNull
    public String getCampaignId() {
      // Returns null until setCampaignId stores a value; no default is applied here.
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
      ActionCampaignsFragmentToMasterDetailsFragment that = (ActionCampaignsFragmentToMasterDetailsFragment) object;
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
      result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
      result = 31 * result + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0);
      result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCampaignsFragmentToMasterDetailsFragment(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", campaignTitle=" + getCampaignTitle()
          + ", campaignImage=" + getCampaignImage()
          + ", transitionName=" + getTransitionName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_campaignsFragment_to_masterDetailsFragment;
    }
  }
}
