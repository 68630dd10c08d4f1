/*
 * Sets up the responsible-gaming views on a casino game page and ties the reality-check helper to
 * the page lifecycle. After construction it posts a setup step to the root view. That step
 * attaches the self-exclusion layout and shows or hides the legal container. It may also start the
 * elapsed timer and renders the timers composable. As a lifecycle observer it maps create, start,
 * stop and destroy to presence setup, polling start, polling stop and listener removal on
 * CasinoRealityCheckHelper. Instances come from the assisted factory, which supplies the live flag
 * and binding while the other dependencies are injected.
 */
package casino.helpers

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleOwner

import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import com.jaltalin.navigation.arch.VisibilityEvent

import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.services.responsible_gaming.casino_game_page.ResponsibleGamingCasinoPage
import common.services.responsible_gaming.self_exclusion.ui.Layout
import common.services.responsible_gaming.self_exclusion.ui.attachSelfExclusionLayoutIfEnabled
import common.views.sessiontimers.data.SessionTimersDataHolder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.databinding.LayoutGamePlayLegalViewsBinding

class CasinoGamePageLegalHelper @AssistedInject constructor(
    private val realityCheckHelper: CasinoRealityCheckHelper,
    private val sessionTimersDataHolder: SessionTimersDataHolder,
    @Assisted
    private val mIsLive: Boolean,
    @Assisted
    private val binding: LayoutGamePlayLegalViewsBinding
) : KaizenLifecycleObserver {

    /**
     * Passed to removeRealityCheckHelperValuesListener on ON_DESTROY; this class does not assign
     * it.
     */
    private var realityCheckHelperValuesListener: CasinoRealityCheckHelper.CasinoRealityCheckHelperValuesListener? = null

    private val panicButtonContainer
        get() = binding.panicButtonContainer

    @AssistedFactory
    interface CasinoGamePageLegalHelperFactory {
        fun create(mIsLive: Boolean, binding: LayoutGamePlayLegalViewsBinding): CasinoGamePageLegalHelper
    }

    init {
        // Posting defers setup to a later pass of the view's message queue, so it does not run
        // inside the constructor.
        binding.root.post { initializeLegalStuff() }
    }

    private fun initializeLegalStuff() {
        // This runs before the visibility check, which reads the panic button container's
        // visibility.
        panicButtonContainer.attachSelfExclusionLayoutIfEnabled(panicButtonContainer.context, Layout.UI.CasinoGamePage)

        setParentContainerVisibility()

        val settings = realityCheckHelper.realityCheckSettingsDto
        // A null settings object, or one without displayElapsedRunningTimer, leaves the timer
        // unstarted.
        if (settings != null && settings.displayElapsedRunningTimer) {
            realityCheckHelper.startSlotsFakeTimer()
        }

        // The composable receives the same helper and data holder instances this class uses, plus
        // the live flag.
        binding.timersWithProfitAndLoss.setContent {
            ResponsibleGamingCasinoPage(
                casinoRealityCheckHelper = realityCheckHelper,
                sessionTimersDataHolder = sessionTimersDataHolder,
                isLive = mIsLive
            )
        }
    }

    private fun setParentContainerVisibility() {
        binding.root.apply {
            // Any one of three conditions shows the root: a visible panic button, present
            // reality-check settings, or enabled session timers; only when all three fail is it
            // hidden.
            if (panicButtonContainer.visibility == View.VISIBLE || realityCheckHelper.realityCheckSettingsDto != null || sessionTimersDataHolder.isEnabled) {
                show()
            } else {
                hide()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            ON_CREATE -> {
                // Presence is set up only if reality-check settings exist when the page is
                // created.
                if (realityCheckHelper.realityCheckSettingsDto != null) {
                    realityCheckHelper.setupPresenceManager()
                }
            }

            // Polling is paired with the visible lifecycle: it starts on ON_START and stops on
            // ON_STOP.
            ON_START -> realityCheckHelper.startPresencePollingIfEnabled()
            ON_STOP -> realityCheckHelper.stopPresencePolling()
            ON_DESTROY -> realityCheckHelper.removeRealityCheckHelperValuesListener(realityCheckHelperValuesListener)
            else -> { /* no op */ }
        }
    }

    /**
     * Visibility events are ignored.
     */
    override fun onVisibilityStateChanged(source: LifecycleOwner, event: VisibilityEvent) {}
}
