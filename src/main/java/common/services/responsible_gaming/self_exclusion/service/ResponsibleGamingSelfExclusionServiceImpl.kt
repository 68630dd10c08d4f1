/*
 * Runs the self-exclusion feature as an MVI service: it publishes the user's exclusion status as
 * State and sends one-shot UI actions as Effects. initialize must be called first. It watches
 * login state, checks the feature flag and stores its configuration, which handleEvent later reads
 * to decide whether a pre-confirmation step comes before enabling. Enabling posts the request,
 * re-reads the status and picks a success or error effect. While the user is excluded, a timer
 * reloads the status when the next update is due; a not-excluded result or a logout cancels it.
 */
package common.services.responsible_gaming.self_exclusion.service

import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.DispatcherProvider
import common.interfaces.UserHelperIf
import common.services.responsible_gaming.ResponsibleGamingMVI
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetPreConfirmationInfoUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetSelfExclusionStatusUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract.Effect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract.Event
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract.Product
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract.ProductData
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract.State
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract.Status
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ResponsibleGamingSelfExclusionServiceImpl(
    dispatcherProvider: DispatcherProvider,
    private val getSelfExclusionStatusUseCase: GetSelfExclusionStatusUseCase,
    private val postEnableSelfExclusionUseCase: PostEnableSelfExclusionUseCase,
    private val getPreConfirmationInfoUseCase: GetPreConfirmationInfoUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    internal val selfExclusionFeatureFlagUseCase: SelfExclusionFeatureFlagUseCase,
) : ResponsibleGamingMVI<Event, State, Effect>(dispatcherProvider, State()), ResponsibleGamingSelfExclusionService {

    /**
     * Shared by loadStatus, setUserSelfExcluded and cancelTimerAndLogout; each timer firing calls
     * loadStatus, which reschedules it while the user stays excluded.
     */
    private val exclusionUpdateTimer = ExclusionUpdateTimer()
    /**
     * Stays null until a login emission finds the flag enabled; while it is null, enabling skips
     * the pre-confirmation step.
     */
    internal var configuration: SelfExclusionConfiguration? = null

    override fun initialize() {
        mainScope.launch {
            // Re-evaluate the self-exclusion status whenever the user logs in
            sbCasinoUserHelper.isLoggedInSf().collectLatest { isLoggedIn ->
                if (!isLoggedIn) return@collectLatest

                // Because collectLatest is used, a new login emission cancels a flag check or
                // status load that is still running.
                when (val featureFlag = selfExclusionFeatureFlagUseCase.invoke()) {
                    is SelfExclusionFeatureFlagUseCase.State.Enabled -> {
                        configuration = featureFlag.configuration
                        loadStatus()
                    }

                    // Leaves any configuration stored on an earlier login in place.
                    SelfExclusionFeatureFlagUseCase.State.Disabled ->
                        return@collectLatest
                }
            }
        }
    }

    /**
     * Maps the fetched status onto State: NotExcluded stops the timer and sets Disabled, and
     * Excluded sets Enabled with its products and reschedules the timer.
     */
    internal suspend fun loadStatus() {
        when (val status = getSelfExclusionStatusUseCase.invoke()) {
            GetSelfExclusionStatusUseCase.State.NotExcluded -> {
                exclusionUpdateTimer.cancel()
                setState { State(selfExclusionStatus = Status.Disabled) }
            }

            is GetSelfExclusionStatusUseCase.State.Excluded -> {
                setUserSelfExcluded(status.selfExclusionStatus.excludedProducts)
            }

            // Keeps the current state and timer as they are and emits no error effect.
            GetSelfExclusionStatusUseCase.State.Failure -> Unit
            GetSelfExclusionStatusUseCase.State.ForceLogout -> cancelTimerAndLogout()
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.OnEnableSelfExclusion -> {
                // let returns Unit, which is non-null, so the elvis branch runs only when
                // configuration is null or shouldShowPreConfirmation is false; in that case the
                // event is re-dispatched as confirmed and enabling starts at once.
                configuration?.takeIf { it.shouldShowPreConfirmation }?.let {
                    loadPreConfirmationInfo()
                } ?: handleEvent(Event.OnEnableSelfExclusionConfirmed(event.product))
            }

            is Event.OnEnableSelfExclusionConfirmed -> enableSelfExclusion(event.product)

            is Event.OnNavigateToPlayerProtection -> {
                setEffect { Effect.NavigateToMyAccountPlayerProtection(event.url) }
            }

            Event.OnNavigateToSupport -> {
                setEffect { Effect.NavigateToSupport }
            }

            Event.OnForceLogout -> cancelTimerAndLogout()
        }
    }

    private fun enableSelfExclusion(product: Product) {
        mainScope.launch {
            // Failure and ForceLogout only emit effects and do not reload the status; ForceLogout
            // does not log out here, because logout happens on the OnForceLogout event.
            when (val selfExclusionStatus = postEnableSelfExclusionUseCase(product)) {
                is PostEnableSelfExclusionUseCase.State.Failure -> {
                    setEffect { Effect.ShowError(selfExclusionStatus.message) }
                }

                is PostEnableSelfExclusionUseCase.State.ForceLogout -> {
                    setEffect { Effect.ShowSuccessWithForceLogout(selfExclusionStatus.message) }
                }

                is PostEnableSelfExclusionUseCase.State.Success -> {
                    // Re-reads the status after a successful post; any result other than Excluded
                    // leaves State untouched.
                    val status = getSelfExclusionStatusUseCase()
                    if (status is GetSelfExclusionStatusUseCase.State.Excluded) {
                        setUserSelfExcluded(
                            status.selfExclusionStatus.excludedProducts,
                        )
                    }

                    // An empty message emits no effect at all; otherwise the presence of
                    // myAccountUrl selects ShowSuccessWithUrl over ShowSuccess.
                    if (selfExclusionStatus.data.message.isNotEmpty()) {
                        if (selfExclusionStatus.data.myAccountUrl != null) {
                            setEffect {
                                Effect.ShowSuccessWithUrl(
                                    selfExclusionStatus.data.message,
                                    selfExclusionStatus.data.myAccountUrl!!,
                                )
                            }
                        } else {
                            setEffect { Effect.ShowSuccess(selfExclusionStatus.data.message) }
                        }
                    }
                }

                is PostEnableSelfExclusionUseCase.State.SuccessWithConfirmationMessage -> {
                    // Unlike the plain Success branch, this branch always emits an effect.
                    val status = getSelfExclusionStatusUseCase()
                    if (status is GetSelfExclusionStatusUseCase.State.Excluded) {
                        setUserSelfExcluded(
                            status.selfExclusionStatus.excludedProducts,
                        )
                    }

                    setEffect {
                        Effect.ShowSuccessWithNewUI(
                            selfExclusionStatus.data.title,
                            selfExclusionStatus.data.message,
                            selfExclusionStatus.data.placeholder,
                            selfExclusionStatus.data.myAccountUrl ?: "",
                        )
                    }
                }
            }
        }
    }

    private fun cancelTimerAndLogout() {
        exclusionUpdateTimer.cancel()
        // Both forced-logout paths pass the same USER_PRESSED_BUTTON reason.
        sbCasinoUserHelper.logoutWithReason(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON)
    }

    private fun loadPreConfirmationInfo() {
        mainScope.launch {
            when (val preConfirmationInfo = getPreConfirmationInfoUseCase.invoke()) {
                is GetPreConfirmationInfoUseCase.State.Failure -> {
                    // No message is passed, so the effect's default is used.
                    setEffect { Effect.ShowError() }
                }

                is GetPreConfirmationInfoUseCase.State.Success -> {
                    setEffect {
                        Effect.ShowPreConfirmation(
                            preConfirmationInfo.title,
                            preConfirmationInfo.message,
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole State instead of copying it, so any other fields return to their
     * defaults.
     */
    private fun setUserSelfExcluded(
        excludedProducts: Map<Product, ProductData>,
    ) {
        setState {
            State(
                selfExclusionStatus = Status.Enabled,
                excludedProducts = excludedProducts,
            )
        }
        // Reload the status once the scheduled exclusion update is due
        exclusionUpdateTimer.schedule(excludedProducts) {
            // The timer callback is not a coroutine, so the suspend reload is launched on
            // mainScope.
            mainScope.launch { loadStatus() }
        }
    }
}
