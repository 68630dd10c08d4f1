/*
 * Creates an OfferProgressView for the given Context and binds the dialog model's progress to it
 * right after construction.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import android.content.Context

import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState
import gr.valdelor.sportsbook.views.OfferProgressView

internal class OfferProgressViewFactory(private val uiModel: SbMissionDialogState) :
    (Context) -> OfferProgressView {
    override fun invoke(ctx: Context) =
        OfferProgressView(ctx).apply { bind(uiModel.progress) }
}
