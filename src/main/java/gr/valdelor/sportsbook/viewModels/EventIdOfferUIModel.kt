/*
 * Display model for an event offer, built from its DTO and compared through DiffUtilModel when
 * list contents change.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.annotation.DrawableRes

import gr.valdelor.sportsbook.enums.BetOfferTypes
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.EventIdOfferDto

data class EventIdOfferUIModel(val name: String, @DrawableRes val drawableRes: Int?, val description: String) : DiffUtilModel{

    /**
     * The icon is the one BetOfferTypes returns for the offer type, or null when that lookup gives
     * null.
     */
    constructor(eventIdOfferDto: EventIdOfferDto) : this(
            eventIdOfferDto.getOfferName(),
            BetOfferTypes[eventIdOfferDto.getOfferType()]?.icon,
            eventIdOfferDto.getDescription()
    )

    override fun equalsContent(obj: DiffUtilModel): Boolean = when (obj) {
        !is EventIdOfferUIModel -> false
        else -> obj == this
    }

    /**
     * Items count as the same when their names match. equalsContent then compares every field to
     * decide whether a rebind is needed.
     */
    override fun equalsItem(obj: DiffUtilModel) = when (obj) {
        !is EventIdOfferUIModel -> false
        else -> obj.name == name
    }
}
