/*
 * Updates the sheet header controls for each emitted page: UNDEFINED only hides the how-to-play
 * button, while any other page sets that button, the back button and the title visibility from the
 * page itself.
 */
package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector
import loyalty.domain.model.LoyaltyPage

class PageCollector(private val fragment: LoyaltyBottomSheetFragment) : FlowCollector<LoyaltyPage> {
    override suspend fun emit(page: LoyaltyPage) {
        // The early return leaves the back button and title exactly as the previous page set them.
        if (page == LoyaltyPage.UNDEFINED) {
            fragment.handleSheetHeaderHowToPlayButton(false)
            return
        }
        fragment.handleSheetHeaderHowToPlayButton(page.howToPlayButtonVisible)
        fragment.handleSheetHeaderBackButton(page.backButtonVisible)
        fragment.handleSheetHeaderTitleVisibility(page)
    }
}
