/*
 * Drives the fragment's progress loader from a flow of booleans, fading it in on true and out on
 * false.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.core.view.isVisible
import common.helpers.fade
import kotlinx.coroutines.flow.FlowCollector

class MasterDetailsFragmentCollectLoaderVisibility(private val fragment: MasterDetailsFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A fade only starts when the requested state differs from the current visibility, so a
        // repeated value starts no new animation; for example, true while the loader is already
        // visible does nothing.
        if (!fragment.binding.proccessLoader.isVisible && value) {
            fragment.binding.proccessLoader.fade(true, null, null)
        } else if (!value && fragment.binding.proccessLoader.isVisible) {
            fragment.binding.proccessLoader.fade(false, null, null)
        }
    }
}
