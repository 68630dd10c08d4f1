/*
 * Binds a participating event row and picks its icon source from the event type's flags. Types
 * that fetch an icon ask the flag manager for a URL through a callback and fall back to the light
 * sport drawable on failure. Sport-icon types use that drawable directly, and any other type uses
 * its own drawable resource. Clicks are handed to the view with the callback.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import androidx.recyclerview.widget.RecyclerView
import common.helpers.FlagManager
import common.image_processing.ImageUtilsIf
import common.interfaces.FlagListener
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import gr.valdelor.sportsbook.views.OfferParticipatingEventView

class ParticipatingEventViewHolder(
    val view: OfferParticipatingEventView,
    private val imageUtils: ImageUtilsIf,
    private val flagManager: FlagManager,
    private val onEventClicked: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(event: ParticipatingEvent) {
        view.bind(event, onEventClicked)
        handleIcon(event)
    }

    /**
     * Branches are checked in order, so a type with both fetchIconUrl and useSportIcon set takes
     * the URL path.
     */
    private fun handleIcon(event: ParticipatingEvent) = when {
        event.type.fetchIconUrl -> {
            flagManager.getFlagUrl(event.iconCode, object : FlagListener {
                override fun onFlagSuccess(flagUrl: String) {
                    view.bindIconFromUrl(flagUrl, imageUtils)
                }

                override fun onFlagFail() {
                    view.bindIconFromRes(SportsHelper.getInstance().sportDrawableLight(event.iconCode))
                }
            })
        }
        event.type.useSportIcon -> view.bindIconFromRes(
            SportsHelper.getInstance().sportDrawableLight(event.iconCode)
        )

        else -> view.bindIconFromRes(event.type.iconDrawableId)
    }
}
