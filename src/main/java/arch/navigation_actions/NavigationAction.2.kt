package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.panel.PanelData
import casino.enums.CasinoCategoryType
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import kotlinx.android.parcel.Parcelize

/**
 * Each subclass overrides both properties, so reads return the subclass's own values rather than
 * these defaults. Parcelize writes each subclass's constructor fields.
 */
@Parcelize
sealed class NavigationAction(open val requiresLogin: Boolean = false, open val panelData: PanelData? = null) : Parcelable {

    /**
     * requiresLogin is not passed to the superclass; the overriding property alone carries it.
     */
    @Parcelize
    data class CasinoCategory(val tabId: Int = -1,
                              val slug: String = "",
                              val isLive: Boolean = false,
                              val path: String = "",
                              val categoryType: CasinoCategoryType = CasinoCategoryType.DEFAULT,
                              val preselectedGameProvider: GameProvider? = null,
                              override val requiresLogin: Boolean = false,
                              override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * Unlike the other actions, a game requires login unless the caller passes false.
     */
    @Parcelize
    data class CasinoGame(val casinoGameViewModel: CasinoGameViewModel,
                          val path: String = "",
                          override val requiresLogin: Boolean = true,
                          override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    @Parcelize
    data class CasinoLobby(val tabId: Int = -1,
                            val isLive: Boolean = false,
                            val path: String = "",
                            override val requiresLogin: Boolean = false,
                            val userIsEligibleForBiometricsLogin: Boolean = false,
                            override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

}
