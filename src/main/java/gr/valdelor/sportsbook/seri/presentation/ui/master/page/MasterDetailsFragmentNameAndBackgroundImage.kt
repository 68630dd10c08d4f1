/*
 * Writes each emitted string into the header toolbar's title text view, replacing the previous
 * title; no image is handled here.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import kotlinx.coroutines.flow.FlowCollector

class MasterDetailsFragmentNameAndBackgroundImage(private val fragment: MasterDetailsFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.headerToolbar.fragmentTitle.text = value
    }
}
