/*
 * Turns each emitted owner into an OwnerStateUpdate, passing the view model along so the update
 * can read its context and tooltips.
 */
package io.melsator.sdk.calls.call

import io.melsator.sdk.model.calls.SybeMexOwner
import kotlinx.coroutines.flow.FlowCollector

internal class OwnerCollector(
    private val viewModel: SybeMexViewModel
) : FlowCollector<SybeMexOwner> {
    override suspend fun emit(value: SybeMexOwner) {
        viewModel.updateState(OwnerStateUpdate(value, viewModel))
    }
}
