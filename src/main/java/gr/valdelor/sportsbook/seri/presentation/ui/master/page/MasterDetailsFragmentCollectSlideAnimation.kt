/*
 * Shows the modal compose view and slides it up from the bottom the first time the flow emits
 * true.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import common.helpers.extensions.animationStart
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import kotlinx.coroutines.flow.FlowCollector

class MasterDetailsFragmentCollectSlideAnimation(private val fragment: MasterDetailsFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // displayedModal is set before showing, so later true values, and all false values, do not
        // replay the animation while the fragment keeps the flag set.
        if (value && !fragment.displayedModal) {
            fragment.displayedModal = true
            fragment.binding.composeViewModal.show()
            fragment.binding.composeViewModal.animationStart(R.anim.slide_bottom_to_up)
        }
    }
}
