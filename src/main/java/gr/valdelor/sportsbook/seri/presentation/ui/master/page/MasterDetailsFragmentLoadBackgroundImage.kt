/*
 * Hands each emitted string to the fragment's loadBackgroundImage, so the fragment decides how the
 * background is fetched and shown.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import kotlinx.coroutines.flow.FlowCollector

class MasterDetailsFragmentLoadBackgroundImage(private val fragment: MasterDetailsFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.loadBackgroundImage(value)
    }
}
