/*
 * Rebuilds the owner-derived fields: the title comes from the owner's UI name, the tooltips are
 * loaded through the view model, and fullscreen is reset to off.
 */
package io.melsator.sdk.calls.call

import io.melsator.sdk.model.calls.SybeMexOwner
import io.melsator.sdk.model.calls.getUiName

internal class OwnerStateUpdate(
    private val owner: SybeMexOwner,
    private val viewModel: SybeMexViewModel
) : (SybeMexState) -> SybeMexState {
    override fun invoke(state: SybeMexState): SybeMexState {
        // isOwner is true only when data.access is non-null and data.isOwner is set.
        return state.copy(
            title = owner.getUiName(viewModel.context),
            isFullscreen = false,
            isOwner = owner.data.access != null && owner.data.isOwner,
            portraitTooltip = viewModel.loadPortraitTooltip(),
            landscapeTooltip = viewModel.loadLandscapeTooltip()
        )
    }
}
