/*
 * Supplies the one navigation action from the offer details screen to the opt-in dialog, carrying
 * only the action id from R and no arguments.
 */
package calendar.offers.presentation.details;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import gr.valdelor.sportsbook.R;

public class CalendarOffersDetailsFragmentDirections {
    private CalendarOffersDetailsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCalendarOffersDetailsFragmentToOptInDialog() {
        return new ActionOnlyNavDirections(R.id.action_calendar_offers_details_fragment_to_opt_in_dialog);
    }
}
