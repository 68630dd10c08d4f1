/*
 * Builds the navigation action that leads from the master details screen to the winners screen and
 * carries two strings, a campaign id and a campaign image. A caller gets a fresh action from the
 * static factory and may set either value through chained setters. The navigation component then
 * reads getArguments() and getActionId(). Values live in a map keyed by argument name, and any key
 * that was never set gets a fixed default only when the Bundle is built.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import gr.valdelor.sportsbook.R;

import java.util.HashMap;

public class MasterDetailsFragmentDirections {
    /**
     * Private so the class only serves as a holder for the static entry point.
     */
    private MasterDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionMasterDetailsFragmentToMasterWinnersFragment actionMasterDetailsFragmentToMasterWinnersFragment() {
        // Each call returns a new action with an empty argument map, so values set on one action
        // never carry over to another.
        return new ActionMasterDetailsFragmentToMasterWinnersFragment();
    }

    public static class ActionMasterDetailsFragmentToMasterWinnersFragment implements NavDirections {
        /**
         * A key appears here only after its setter ran; getArguments and equals both depend on
         * that to tell an unset argument from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionMasterDetailsFragmentToMasterWinnersFragment() {
        }

        @NonNull
        public ActionMasterDetailsFragmentToMasterWinnersFragment setCampaignId(
                @NonNull String value
        ) {
            // The annotation does not stop Java callers from passing null, so this check rejects
            // it at call time and the map never holds null for this key.
            if (value == null) {
                throw new IllegalArgumentException(
                        "Argument \"campaignId\" is marked as non-null but was passed a null value."
                );
            }

            this.arguments.put("campaignId", value);

            // Returning this lets setters chain, e.g.
            // action.setCampaignId("7").setCampaignImage("a.png").
            return this;
        }

        @NonNull
        public ActionMasterDetailsFragmentToMasterWinnersFragment setCampaignImage(
                @NonNull String value
        ) {
            if (value == null) {
                throw new IllegalArgumentException(
                        "Argument \"campaignImage\" is marked as non-null but was passed a null value."
                );
            }

            this.arguments.put("campaignImage", value);

            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();

            if (arguments.containsKey("campaignId")) {
                String campaignId = (String) arguments.get("campaignId");

                __outResult.putString("campaignId", campaignId);
            } else {
                // When setCampaignId was never called, the destination still receives a value;
                // calling only setCampaignImage("a.png") yields {campaignId="defaultTitle",
                // campaignImage="a.png"}.
                __outResult.putString("campaignId", "defaultTitle");
            }

            if (arguments.containsKey("campaignImage")) {
                String campaignImage = (String) arguments.get("campaignImage");

                __outResult.putString("campaignImage", campaignImage);
            } else {
                // The image defaults to an empty string, so the Bundle always holds both keys
                // whatever was set.
                __outResult.putString("campaignImage", "");
            }

            return __outResult;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCampaignId() {
            // Reads the map directly, so it returns null when the setter was not called rather
            // than the default that getArguments substitutes.
            return (String) arguments.get("campaignId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCampaignImage() {
            return (String) arguments.get("campaignImage");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionMasterDetailsFragmentToMasterWinnersFragment that = (ActionMasterDetailsFragmentToMasterWinnersFragment) object;

            // Presence is compared before value, so two actions are equal only when the same
            // arguments were set to equal strings; the Bundle defaults play no part.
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

            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;

            // Uses the same fields that equals compares with the usual 31-multiplier mix, so equal
            // actions hash alike; an unset value contributes 0.
            result = 31 * result + (getCampaignId() != null ? getCampaignId().hashCode() : 0);
            result = 31 * result + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
            result = 31 * result + getActionId();

            return result;
        }

        @Override
        public String toString() {
            return "ActionMasterDetailsFragmentToMasterWinnersFragment(actionId=" + getActionId() + "){campaignId=" + getCampaignId() + ", campaignImage=" + getCampaignImage() + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph; it is the same for every
            // instance, so it never makes two actions of this class unequal.
            return R.id.action_masterDetailsFragment_to_masterWinnersFragment;
        }
    }
}
