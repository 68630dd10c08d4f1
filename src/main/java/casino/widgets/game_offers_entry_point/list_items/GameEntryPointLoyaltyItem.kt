/*
 * Holds one loyalty entry in the game-offers entry point list, taking expiry from the loyalty
 * model and opt-in from the item's own status. DiffUtil calls treat every loyalty item as the same
 * entry and use data-class equality for content.
 */
package casino.widgets.game_offers_entry_point.list_items

import casino.viewModels.LoyaltyWidgetModel

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPhaseType

data class GameEntryPointLoyaltyItem(
    val id: String = "",
    var position: Int = -1,
    val priorityIndex: Int = Int.MAX_VALUE,
    var animateOptInChanges: Boolean = false,
    var optInStatus: LoyaltyOptInStatus = LoyaltyOptInStatus.UNDEFINED,
    var loyaltyModel: LoyaltyWidgetModel = LoyaltyWidgetModel()
) : BaseGameEntryPointItem {

    override val expirationDate: Long get() = loyaltyModel.endTime

    override val isOptedIn: Boolean get() = optInStatus.isOptedIn()

    override val priority: Int get() = priorityIndex

    /**
     * The timer shows only when the user is opted in and the phase is recurring.
     */
    fun shouldShowTimer(): Boolean =
        optInStatus.isOptedIn() && loyaltyModel.phaseType == LoyaltyPhaseType.RECURRING

    /**
     * Data-class equality covers every constructor property, including position and
     * animateOptInChanges, so a change to either counts as changed content.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean =
        (obj as? GameEntryPointLoyaltyItem)?.equals(this) == true

    /**
     * Any other loyalty item matches, whatever its id.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean =
        obj is GameEntryPointLoyaltyItem
}
