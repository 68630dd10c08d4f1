/*
 * Passes the injected collaborators to a new ChatViewModel whenever ViewModelProvider asks for
 * one. The provider calls create only when its store has no instance for the key, so screens that
 * use the same store share one model.
 */
package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import javax.inject.Inject

/**
 * Builds the ChatViewModel that the live event and chat screens share through their activity.
 */
class ChatViewModelFactory @Inject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val amityChatChannelRepository: AmityChannelRepository,
    private val amityCoreClient: AmityCoreClient,
    private val analyticsEngine: AnalyticsEngine,
    private val betsHelper: BetsHelper,
    private val betslip: BetSlip,
    private val localConfiguration: LocalConfiguration
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read, so any requested class gets a ChatViewModel. The cast to T is
     * unchecked here, so a mismatch surfaces only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatViewModel(
            networkServiceController,
            amityChatChannelRepository,
            amityCoreClient,
            analyticsEngine,
            betsHelper,
            betslip,
            localConfiguration
        ) as T
}
