/*
 * Navigation action that targets one product area with an optional data string; the init block
 * writes type code 23 onto the base Action through setType.
 */
package gr.valdelor.sportsbook.models.actions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ProductNavigationAction @JvmOverloads constructor(
    val productComponent: ProductComponent,
    val data: String? = null
) : Action() {

    init {
        setType(TYPE_NAVIGATE_PRODUCT)
    }

    /**
     * Always true, whatever productComponent or data hold.
     */
    val isSportsBookAction: Boolean
        get() = true

    enum class ProductComponent {
        FANTASY,
        VIRTUALS_HOMEPAGE,
        LIVE_OVERVIEW,
        PREEVENT_OVERVIEW,
        SHOW_EVENT,
        SPECIAL_COMPETITION,
        SPORT_CALLER,
        VIRTUAL_SPORTS,
        INSTANT_GAMES
    }

    private companion object {
        const val TYPE_NAVIGATE_PRODUCT = 23
    }
}
