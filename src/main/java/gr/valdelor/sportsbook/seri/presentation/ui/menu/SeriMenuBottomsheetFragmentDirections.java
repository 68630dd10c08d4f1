/*
 * Supplies the menu bottom sheet's single navigation action as a NavDirections object that carries
 * only its action id and no arguments.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import gr.valdelor.sportsbook.R;

public class SeriMenuBottomsheetFragmentDirections {
    private SeriMenuBottomsheetFragmentDirections() {
    }

    @NonNull
    public static NavDirections navigateToPastCampaigns() {
        return new ActionOnlyNavDirections(R.id.navigate_to_pastCampaigns);
    }
}
