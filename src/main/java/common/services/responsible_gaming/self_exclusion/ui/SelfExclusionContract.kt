/*
 * Defines the MVI contract for the self-exclusion screen. State holds the overall status and the
 * exclusion data for each product. Events are what the view sends up, and Effects are sent back
 * for one-off dialogs, messages and navigation. Each Product carries a numeric id. Event and
 * Effect subtypes that need no data are singleton objects.
 */
package common.services.responsible_gaming.self_exclusion.ui

import com.selrinix.mvi.UiEffect
import com.selrinix.mvi.UiEvent
import com.selrinix.mvi.UiState

class SelfExclusionContract {

    data class State(
        val selfExclusionStatus: Status = Status.Disabled,
        val excludedProducts: Map<Product, ProductData> = emptyMap()
    ) : UiState

    /**
     * Holds the details for one product and is stored in State keyed by Product. Both fields
     * default to null, and excludedText is mutable while endDate is not.
     */
    data class ProductData(
        val endDate: String? = null,
        var excludedText : String? = null
    )

    enum class Status {
        Enabled, Disabled
    }

    enum class Product(val id: Int) {
        Casino(1),
        SportsBook(2)
    }

    sealed class Event : UiEvent {
        class OnEnableSelfExclusion(val product: Product) : Event()
        class OnEnableSelfExclusionConfirmed(val product: Product) : Event()
        class OnNavigateToPlayerProtection(val url: String) : Event()
        object OnNavigateToSupport : Event()
        object OnForceLogout : Event()
    }

    sealed class Effect : UiEffect {
        class ShowSuccessWithForceLogout(val message: String) : Effect()
        class ShowError(val message: String? = null) : Effect()
        class ShowSuccess(val message: String) : Effect()
        class ShowSuccessWithUrl(val message: String, val moreUrl: String) : Effect()
        class ShowSuccessWithNewUI(
            val title: String,
            val message: String,
            val placeholder: String,
            val url: String
        ) : Effect()

        class ShowPreConfirmation(val title: String, val message: String) : Effect()
        class NavigateToMyAccountPlayerProtection(val url: String) : Effect()
        object NavigateToSupport : Effect()
    }
}
