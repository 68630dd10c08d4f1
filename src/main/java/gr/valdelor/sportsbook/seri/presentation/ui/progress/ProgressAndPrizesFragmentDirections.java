/*
 * Describes the one navigation action from the progress-and-prizes screen to the campaign details
 * screen. The static factory returns an action with no arguments set; callers chain the setters
 * for campaign id, title, image and transition name, and the navigation component reads
 * getActionId and getArguments. getArguments fills in a default for every argument that was never
 * set, while the getters return only values that were actually set.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import gr.valdelor.sportsbook.R;

import java.util.HashMap;

public class ProgressAndPrizesFragmentDirections {
  /**
   * The class only offers its static factory method and is never instantiated.
   */
  private ProgressAndPrizesFragmentDirections() {
  }

  @NonNull
  public static ActionProgressAndPrizesFragmentToCampaignDetailsFragment actionProgressAndPrizesFragmentToCampaignDetailsFragment(
      ) {
    // Each call returns a fresh action with an empty argument map, so setters on one action never
    // affect another.
    return new ActionProgressAndPrizesFragmentToCampaignDetailsFragment();
  }

  public static class ActionProgressAndPrizesFragmentToCampaignDetailsFragment implements NavDirections {
    /**
     * Holds only explicitly set arguments; their defaults live in getArguments, not here.
     */
    private final HashMap arguments = new HashMap();

    private ActionProgressAndPrizesFragmentToCampaignDetailsFragment() {
    }

    @NonNull
    public ActionProgressAndPrizesFragmentToCampaignDetailsFragment setCampaignId(
        @NonNull String campaignId) {
      // A null is rejected rather than stored, so the map never holds a null value and an unset
      // argument is simply absent.
      if (campaignId == null) {
        throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @NonNull
    public ActionProgressAndPrizesFragmentToCampaignDetailsFragment setCampaignTitle(
        @NonNull String campaignTitle) {
      if (campaignTitle == null) {
        throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignTitle", campaignTitle);
      return this;
    }

    @NonNull
    public ActionProgressAndPrizesFragmentToCampaignDetailsFragment setCampaignImage(
        @NonNull String campaignImage) {
      if (campaignImage == null) {
        throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("campaignImage", campaignImage);
      return this;
    }

    @NonNull
    public ActionProgressAndPrizesFragmentToCampaignDetailsFragment setTransitionName(
        @NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionName", transitionName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call with all four keys present. Unset campaignId becomes
      // "defaultTitle", and unset title, image and transition name become empty strings; for
      // example, an action with only setCampaignTitle("X") yields campaignId "defaultTitle",
      // campaignTitle "X", campaignImage "" and transitionName "".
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
      // Returns null, not the "defaultTitle" default, when setCampaignId has not been called; the
      // three getters below behave the same way for their own arguments.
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
      ActionProgressAndPrizesFragmentToCampaignDetailsFragment that = (ActionProgressAndPrizesFragmentToCampaignDetailsFragment) object;
      // Key presence is checked before values, so an unset argument and one explicitly set to its
      // default make two actions unequal even though both produce the same Bundle.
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
      // The action id comes from a fixed resource, so two objects of this class that pass the
      // argument checks are equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the four values in order with the 31-multiplier scheme, counting an unset argument
      // as 0, then adds the action id; objects that are equal hold the same keys and values, so
      // they hash alike.
      result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
      result = 31 * result + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0);
      result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
      result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProgressAndPrizesFragmentToCampaignDetailsFragment(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", campaignTitle=" + getCampaignTitle()
          + ", campaignImage=" + getCampaignImage()
          + ", transitionName=" + getTransitionName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance returns this same resource id for the navigation-graph action that links
      // the two screens.
      return R.id.action_progressAndPrizesFragment_to_campaignDetailsFragment;
    }
  }
}
