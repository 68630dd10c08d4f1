/*
 * Hands each emitted contact list to the view model's updateState as a ContactsStateUpdate, one
 * update per emission.
 */
package io.melsator.sdk.calls.call

import io.melsator.sdk.model.tinodecontact.TinodeContact
import kotlinx.coroutines.flow.FlowCollector

internal class ContactsCollector(
    private val viewModel: SybeMexViewModel
) : FlowCollector<List<TinodeContact>> {

    override suspend fun emit(value: List<TinodeContact>) {
        viewModel.updateState(ContactsStateUpdate(value))
    }
}
