package casino.presenters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoLobbyItem
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

class CasinoProviderViewModel @AssistedInject constructor(
    @Assisted private val tabId: Int,
    @Assisted("tabTitle") private val tabTitle: String,
) : ViewModel(), CasinoFavouritesHelper.FavouritesAvailabilityListener, CasinoFavouritesHelper.FavouriteGamesListener, KaizenLifecycleObserver {

    private var lobbyItems: List<CasinoLobbyItem> = emptyList()

    private var topOffers: List<BetAdUnifiedOfferDto> = emptyList()

    @AssistedFactory
    interface CasinoProviderViewModelFactory {

        // Dagger matches assisted parameters by type and identifier, so the "tabTitle" qualifier
        // here must match the constructor's.
        fun create(
            tabId: Int,
            @Assisted("tabTitle") tabTitle: String,
        ): CasinoProviderViewModel
    }

    private companion object

    /**
     * Carries the tab arguments so ViewModelProvider can build this ViewModel, which has no
     * no-argument constructor.
     */
    class Factory(
        private val viewModelFactory: CasinoProviderViewModelFactory,
        private val tabId: Int,
        private val tabTitle: String,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that CasinoProviderViewModel can be assigned to passes,
            // including ViewModel itself; unrelated classes are rejected.
            if (!modelClass.isAssignableFrom(CasinoProviderViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return viewModelFactory.create(tabId, tabTitle) as T
        }
    }

    sealed class ListState {

        object Initializing : ListState()

        data class Normal(val lobbyItems: List<CasinoLobbyItem>, val reset: Boolean) : ListState()

        data class NoResults(val errorMsg: String) : ListState()
    }

    sealed class PromotionState {

        object InitializingStories : PromotionState()

        object InitializingOffers : PromotionState()

        object NoStories : PromotionState()

        object NoOffers : PromotionState()

        object NoPromotions : PromotionState()

        data class NormalStories(val storyGroupThumbnails: List<DiffUtilModel>) : PromotionState()

        data class NormalOffers(val topOffers: List<BetAdUnifiedOfferDto>) : PromotionState()
    }

    sealed class GameClickOrigin(val position: Int) {

        class Story(position: Int) : GameClickOrigin(position)

        class TopWinners(position: Int) : GameClickOrigin(position)

        class VideoThemedComponent(position: Int) : GameClickOrigin(position)

        class ProviderJackpot(val categoryName: String, val slug: String, position: Int) :
            GameClickOrigin(
                position,
            )

        /**
         * Category clicks carry no list position, so they always report -1; code reading position
         * must handle that value.
         */
        class Category(val casinoCategory: CasinoCategory) : GameClickOrigin(-1)
    }

    sealed class GameProviderClickOrigin(val position: Int) {

        class TopWinners(position: Int) : GameProviderClickOrigin(position)

        class GameProvidersSection(position: Int) : GameProviderClickOrigin(position)
    }

    private enum class PromotionalShortcuts(val value: Int, val resourceId: Int) {
        TOURNAMENTS_HOMEPAGE(1, R.drawable.ic_tournament),
        FAVOURITES_PAGE(2, R.drawable.ic_star_favourite_selected),
        LOYALTY(3, R.drawable.ic_loyalty_entry),
        ALL_CATEGORIES(4, R.drawable.ic_casino_search_more_games),
        FOR_YOU(5, R.drawable.ic_games_for_you_heart),
        ;

        companion object {
            /**
             * Built once from all entries; each value must stay unique, or a later entry would
             * replace an earlier one in the map.
             */
            private val map = values().associateBy(PromotionalShortcuts::value)

            /**
             * Returns null for any value with no matching shortcut, so callers must handle unknown
             * types.
             */
            fun fromInt(type: Int): PromotionalShortcuts? {
                return map[type]
            }
        }
    }
}
