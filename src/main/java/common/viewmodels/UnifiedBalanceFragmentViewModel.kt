/*
 * Builds the state for a balance screen and exposes it as StateFlows: a header, a clock setting,
 * chat options and an ordered list of balance rows. It also exposes a SharedFlow of one-shot
 * events that tell the screen which help channel to open. setupBalanceState reads the user helper
 * and server configuration for the product at productPosition and republishes the whole row list.
 * switchToIncognito and switchProduct store a new value and then rebuild. refreshBalance rebuilds
 * only from the user helper's refresh callback, and can also refetch chat options on
 * viewModelScope. The nested Factory passes four runtime values to the assisted factory that
 * builds the view model.
 */
package common.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHelper
import arch.states.NetworkState
import arch.states.UiState
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.models.BalanceSeamlesBonusDto
import common.models.ChatOptionsDto
import common.models.balance.BalanceBonusModel
import common.models.balance.BalanceHeaderModel
import common.models.balance.BalanceInfoModel
import common.models.balance.BalanceKycModel
import common.models.balance.BalancePlayerProtectionModel
import common.models.balance.BalanceTabModel
import common.models.balance.ChatOptionsModel
import common.models.balance.RealTimeClockModel
import common.unifiedchat.UnifiedChatHelperIf
import common.views.kyc.viewmodels.KycViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject
import kotlin.math.round
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UnifiedBalanceFragmentViewModel @AssistedInject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val localConfiguration: LocalConfiguration,
    private val kycModel: KycViewModel,
    private val navigationHelper: NavigationHelper,
    private val chatHelper: UnifiedChatHelperIf,
    @Assisted("productPosition") private var productPosition: Int,
    @Assisted("isIncognito") private var isIncognito: Boolean,
    @Assisted("hasUnreadMessages") private val hasUnreadMessages: Boolean,
    @Assisted("hasUpdate") private val hasUpdate: Boolean,
) : ViewModel() {

    /**
     * The initial header uses an empty name when there is no user. The unread flag comes from the
     * constructor argument, while the count text comes from the helper.
     */
    private val _headerState = MutableStateFlow(
        BalanceHeaderModel(
            sbCasinoUserHelper.getUser()?.userName.orEmpty(),
            hasUpdate,
            hasUnreadMessages,
            sbCasinoUserHelper.getNumOfUnreadMessage().toString()
        )
    )
    val headerState: StateFlow<BalanceHeaderModel> = _headerState

    /**
     * realTimeClock is passed as null when the server configuration is absent.
     */
    private val _realTimeClockState =
        MutableStateFlow(RealTimeClockModel(localConfiguration.serverConfiguration?.realTimeClock))
    val realTimeClockState: StateFlow<RealTimeClockModel> = _realTimeClockState

    private val _chatOptionState = MutableStateFlow(ChatOptionsModel())
    val chatOptionState: StateFlow<ChatOptionsModel> = _chatOptionState

    /**
     * This stays Loading until setupBalanceState first runs, and nothing in this class calls it
     * during construction.
     */
    private val _balanceState = MutableStateFlow<UiState<List<DiffUtilModel>>>(UiState.Loading())
    val balanceState: StateFlow<UiState<List<DiffUtilModel>>> = _balanceState

    /**
     * With no replay or buffer, emit waits for current collectors, and an event sent while nothing
     * collects is dropped.
     */
    private val _launchSuncoChat = MutableSharedFlow<Pair<Boolean, String>>()
    val launchSuncoChat: SharedFlow<Pair<Boolean, String>> = _launchSuncoChat

    /**
     * Index order maps productPosition to a product: 0 is sportsbook and 1 is casino. Positions
     * outside that range fall back to sportsbook wherever this list is read.
     */
    private val tabsNames = listOf("sportsbook", "casino")
    /**
     * This is the baseline that updateUnreadMessages compares against, taken once at construction.
     */
    private var currentMessages = sbCasinoUserHelper.getNumOfUnreadMessage()

    /**
     * Compares against the last count seen. For example, 3 unread messages give the
     * header a true flag and the text "3".
     */
    fun updateUnreadMessages() {
        val newMessages = sbCasinoUserHelper.getNumOfUnreadMessage()
        // When the count is unchanged, nothing is emitted. After a change, the flag is derived
        // from the count rather than from the constructor's hasUnreadMessages.
        if (currentMessages != newMessages) {
            currentMessages = newMessages
            _headerState.value = BalanceHeaderModel(
                sbCasinoUserHelper.getUser()?.userName.orEmpty(),
                hasUpdate,
                newMessages > 0,
                newMessages.toString()
            )
        }
    }

    fun fetchChatOption() {
        viewModelScope.launch {
            // Only a Success result updates chat options, so an error or any other state keeps the
            // previous ChatOptionsModel.
            when (val state = networkServiceController.fetchChatOptions()) {
                is NetworkState.Success -> handleSuccessChatOptions(state.data)
                is NetworkState.Error -> {
                }
                else -> {}
            }
        }
    }

    fun setupBalanceState() {
        // Observers receive an empty Success list before the rebuilt list replaces it.
        _balanceState.value = UiState.Success(listOf())
        val balanceItems = mutableListOf<DiffUtilModel>()
        // The order of these calls fixes the row order: KYC, tabs, balance info, bonus, then
        // player protection. Any row whose condition fails is left out.
        handleKyc(balanceItems)
        handleBalanceInfo(balanceItems, isIncognito, productPosition)
        handleBalanceBonus(balanceItems, isIncognito, productPosition)
        handleBalancePlayerProtection(balanceItems)
        _balanceState.value = UiState.Success(balanceItems)
    }

    fun switchToIncognito(isIncognito: Boolean) {
        // Later rebuilds also use the stored value, including the one triggered by refreshBalance.
        this.isIncognito = isIncognito
        setupBalanceState()
    }

    fun switchProduct(productPosition: Int) {
        this.productPosition = productPosition
        setupBalanceState()
    }

    fun sendAction(navigationAction: NavigationAction) {
        navigationHelper.sendNavigationAction(navigationAction)
    }

    fun refreshBalance(shouldRefreshChatOptions: Boolean) {
        if (shouldRefreshChatOptions) {
            fetchChatOption()
        }

        // The rebuild runs only inside the first callback given to the helper; the second argument
        // is null.
        sbCasinoUserHelper.refreshBalance({
            setupBalanceState()
        }, null)
    }

    fun handleHelpCenterAction(url: String) {
        // The in-app chat event is chosen only when live chat is enabled and initialized and the
        // new help center is disabled. In every other case the url is emitted with a false flag.
        if (chatHelper.isLiveChatEnabled && chatHelper.isInitialized && !chatHelper.isNewHelpCenterEnabled) {
            // If the app user is logged out but the chat helper still reports a login, the chat is
            // logged out first. The event is emitted only from the logout callback, so no event
            // follows if that callback never runs.
            if (!sbCasinoUserHelper.isLoggedIn() && chatHelper.isLoggedIn) {
                chatHelper.logout {
                    launchChatOptions(true, "")
                }
            } else {
                launchChatOptions(true, "")
            }
        } else {
            launchChatOptions(false, url)
        }
    }

    /**
     * Each call launches its own coroutine, so the emit never blocks the caller.
     */
    private fun launchChatOptions(showSuncoChat: Boolean, url: String) {
        viewModelScope.launch {
            _launchSuncoChat.emit(Pair(showSuncoChat, url))
        }
    }

    private fun handleBalancePlayerProtection(balanceItems: MutableList<DiffUtilModel>) {
        // This row is added on every rebuild with its flag fixed to true, and it is always the
        // last row.
        val balancePlayerProtection = BalancePlayerProtectionModel(true)
        balanceItems.add(balancePlayerProtection)
    }

    private fun handleBalanceBonus(balanceItems: MutableList<DiffUtilModel>, isIncognito: Boolean, productPosition: Int) {
        val productName = tabsNames.getOrNull(productPosition) ?: tabsNames.first()
        // A null balance, or one that is not a BalanceSeamlesBonusDto, adds no bonus row.
        val balance = sbCasinoUserHelper.getBalanceOfProduct(productName) as? BalanceSeamlesBonusDto
        balance?.let {
            if (userHasBonus(balance)) {
                val bonusSupportsLock: Boolean = balance.bonusSupportsLock()
                val bonusLocked: Boolean = balance.isBonusLocked
                val totalDisplayBonusBalanceFormatted = balance.totalDisplayBonusBalanceFormatted
                // Percentages are scaled to fractions: 45 becomes 0.45 and 100 becomes 1.0.
                val completionPercentage = balance.completionPercentage / 100f
                val unlockPercentage: Float = balance.unlockPercentage / 100f
                val totalRequiredForUnlockFormatted = balance.totalRequiredForUnlockFormatted
                val totalRequiredForWithdrawalFormatted = balance.totalRequiredForWithdrawalFormatted
                val amountWageredFormatted: String = balance.amountWageredFormatted
                val remainingForUnlockFormatted = balance.remainingForUnlockFormatted
                val bonusRemainingAmountForWithdrawalFormatted = balance.bonusRemainingAmountForWithdrawalFormatted
                val bonusType: String = balance.bonusType.orEmpty()

                val balanceBonusModel = BalanceBonusModel(
                    bonusSupportsLock,
                    bonusLocked,
                    totalDisplayBonusBalanceFormatted,
                    totalRequiredForUnlockFormatted,
                    totalRequiredForWithdrawalFormatted,
                    amountWageredFormatted,
                    remainingForUnlockFormatted,
                    bonusRemainingAmountForWithdrawalFormatted,
                    completionPercentage,
                    unlockPercentage,
                    isIncognito,
                    bonusType
                )
                balanceItems.add(balanceBonusModel)
            }
        }
    }

    private fun userHasBonus(balance: BalanceSeamlesBonusDto): Boolean {
        // A balance counts as bonus-free only when the displayed bonus is exactly 0f and wagering
        // is not displayed. For example, 0f with wagering displayed still counts as a bonus.
        val hasNoBonus = balance.totalDisplayBonusBalance == 0f && !balance.displayWagering()
        // The result is always false when the server configuration is null, whatever the balance
        // holds.
        return localConfiguration.serverConfiguration?.let { !hasNoBonus } ?: false
    }

    private fun handleBalanceInfo(balanceItems: MutableList<DiffUtilModel>, isIncognito: Boolean, productPosition: Int) {
        // This is false both when the configuration is absent and when its flag is false.
        val isDoubleBalanceEnabled = localConfiguration.serverConfiguration?.run { isDoubleBalanceCasinoSportsbook } == true
        val productName: String = tabsNames.getOrNull(productPosition) ?: tabsNames[0]

        // The tab row depends only on the double-balance flag. It can appear even when the info
        // row below is skipped.
        handleTabs(balanceItems, tabsNames, isDoubleBalanceEnabled)

        localConfiguration.serverConfiguration?.let {
            // The info row is added only when the configuration exists and seamlessBonusBalance is
            // true.
            if (it.seamlessBonusBalance) {
                val balance: BalanceSeamlesBonusDto? =
                    sbCasinoUserHelper.getBalanceOfProduct(productName) as? BalanceSeamlesBonusDto

                // A missing balance shows "-" for each amount and 0 open bets.
                val balanceFormatted = balance?.totalDisplayBalanceFormatted ?: "-"
                val bettingBalanceFormatted = balance?.bettingBalanceFormatted ?: "-"
                var withdrawalBalanceFormatted = balance?.withdrawBalanceFormatted ?: "-"
                val openBetsBalanceFormatted = balance?.openBetsBalanceFormatted ?: "-"
                val isWithdrawalEnabled = !sbCasinoUserHelper.isUserBlockedForInteraccountTransfers()
                // The withdrawal amount is shown only with double balance enabled and the user not
                // blocked from transfers between accounts.
                val showWithdrawal = isDoubleBalanceEnabled && isWithdrawalEnabled
                val showOpenBets: Boolean = (balance?.openBetsCount ?: 0) > 0
                val openBetsCount = balance?.openBetsCount ?: 0
                // When withdrawal rules are enabled, the rule-based available amount replaces the
                // plain withdrawal amount. If that amount is null, "-" is shown.
                if (balance?.isWithdrawalRulesEnabled == true)
                    withdrawalBalanceFormatted =
                        balance.withdrawalRulesAvailableForWithdrawalFormatted ?: "-"

                // round on a Float returns a Float, so 37.6f yields "38.0% " with a trailing
                // space. A missing balance yields "0.0% ".
                val playerPercentage =
                    "${round(balance?.withdrawalRuleWageredPercentage ?: 0f)}% "
                // A missing balance is formatted as an amount of 0f.
                val remainingWageringAmount = ConfigurableCurrencyFormatter.getFormattedAmount(balance?.remainingAmountToBeWagered ?: 0f)
                val displayGreyWarningText = balance?.displayWithdrawalRuleTooltip == true

                val balanceInfo = BalanceInfoModel(
                    balanceFormatted,
                    bettingBalanceFormatted,
                    withdrawalBalanceFormatted,
                    "($openBetsCount)",
                    showOpenBets,
                    openBetsBalanceFormatted,
                    productName,
                    isDoubleBalanceEnabled,
                    showWithdrawal,
                    isIncognito,
                    productPosition,
                    playerPercentage,
                    remainingWageringAmount,
                    displayGreyWarningText
                )

                balanceItems.add(balanceInfo)
            }
        }
    }

    private fun handleTabs(balanceItems: MutableList<DiffUtilModel>, tabsNames: List<String>, isDoubleBalanceEnabled: Boolean) {
        if (isDoubleBalanceEnabled) {
            balanceItems.add(BalanceTabModel(tabsNames))
        }
    }

    private fun handleKyc(balanceItems: MutableList<DiffUtilModel>) {
        // The row needs a non-null kyc on the user, but its texts come from kycModel, not from
        // that kyc value.
        sbCasinoUserHelper.getUser()?.kyc?.let {
            val balanceKycModel = BalanceKycModel(kycModel.timeIndication, kycModel.mainMessage, kycModel.actionMessage, kycModel.myAccountPath)
            balanceItems.add(balanceKycModel)
        }
    }

    private fun handleSuccessChatOptions(chatOptionsDto: ChatOptionsDto?) {
        // A null payload leaves the current chat state unchanged.
        if (chatOptionsDto == null) return

        val showHelpCenter: Boolean = chatOptionsDto.isHelpCenterEnabled
        val faqUrl: String? = chatOptionsDto.frequentlyAskedQuestions
        val hasFaq = !faqUrl.isNullOrEmpty()
        // Live chat alone is enough to set this flag, even with no help center and no FAQ.
        val hasHelpCenterOrFaqOrChat: Boolean = showHelpCenter || hasFaq || chatHelper.isLiveChatEnabled

        // The help center takes precedence over the FAQ. For example, help center disabled with a
        // non-empty FAQ url gives that url, and neither gives an empty string.
        val helpCenterFaqUrl = when {
            showHelpCenter -> chatOptionsDto.helpCenter
            hasFaq -> faqUrl.toString()
            else -> ""
        }

        // unreadCount is read twice, once for the flag and once for the value.
        val showUnreadMessages: Boolean = chatHelper.unreadCount > 0
        val unreadMessages: Int = chatHelper.unreadCount

        val chatOptionsModel = ChatOptionsModel(
            hasHelpCenterOrFaqOrChat,
            helpCenterFaqUrl,
            showUnreadMessages,
            unreadMessages
        )

        _chatOptionState.value = chatOptionsModel
    }

    @AssistedFactory
    interface UnifiedBalanceFragmentViewModelFactory {
        fun create(
            @Assisted("productPosition") productPosition: Int,
            @Assisted("isIncognito") isIncognito: Boolean,
            @Assisted("hasUnreadMessages") hasUnreadMessages: Boolean,
            @Assisted("hasUpdate") hasUpdate: Boolean
        ): UnifiedBalanceFragmentViewModel
    }

    /**
     * This holds the four runtime values and forwards them unchanged each time the provider asks
     * for an instance.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: UnifiedBalanceFragmentViewModelFactory,
        private val productPosition: Int,
        private val isIncognito: Boolean,
        private val hasUnreadMessages: Boolean,
        private val hasUpdate: Boolean,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets
            // this view model.
            if (modelClass.isAssignableFrom(UnifiedBalanceFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(productPosition, isIncognito, hasUnreadMessages, hasUpdate) as T
            }
            // Any class that this view model cannot be assigned to is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
