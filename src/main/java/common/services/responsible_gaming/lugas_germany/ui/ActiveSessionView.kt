/*
 * Shows a footer with how long the user's active session has run and a button to end it, only for
 * logged-in users when the feature flag is enabled. setup() inflates the layout and keeps the
 * flag's configuration. Attaching to a window supplies a lifecycle scope, which starts collecting
 * the session service's states and effects. Active states start the clock and show the view,
 * inactive states reset and hide it, and error effects open a dialog.
 */
package common.services.responsible_gaming.lugas_germany.ui

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selrinix.mvi.collectEffects
import com.selrinix.mvi.collectStates
import common.activities.CommonActivity
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.disappear
import common.helpers.extensions.show
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration
import common.services.responsible_gaming.lugas_germany.model.Status
import common.services.responsible_gaming.lugas_germany.use_case.ActiveSessionFeatureFlagUseCase
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.databinding.RowActiveSessionFooterBinding
import kotlin.properties.Delegates

class ActiveSessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: RowActiveSessionFooterBinding? = null
    /**
     * The flag is read once, when the view is constructed, so a later flag change does not affect
     * this instance.
     */
    private val activeSessionFeatureFlag = ActiveSessionFeatureFlagUseCase()()
    private val activeSessionService by lazy {
        (context.applicationContext as BetApplication).activeSessionService
    }

    private var configuration: ActiveSessionConfiguration? = null

    private val shouldRenderView: Boolean
        get() = when {
            // Login is checked on every read and before the flag, so a logged-out user never sees
            // the view even when the flag is enabled.
            SbCasinoUserHelper.getInstance().isLoggedIn().not() -> false
            activeSessionFeatureFlag == ActiveSessionFeatureFlagUseCase.State.Disabled -> false
            activeSessionFeatureFlag is ActiveSessionFeatureFlagUseCase.State.Enabled -> true
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * This is false when the context is not a CommonActivity, so no dialog is shown then.
     */
    private val canShowDialog: Boolean
        get() = (context as? CommonActivity)?.isFinishing?.not() ?: false

    /**
     * Collection starts only when the scope goes from null to non-null, so re-attaching never adds
     * a second collector; a null owner lookup leaves it null for the next attach.
     */
    private var lifecycleCoroutineScope: LifecycleCoroutineScope? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue == null && newValue != null) {
            subscribeToState(newValue)
            subscribeToEffects(newValue)
        }
    }

    fun setup() {
        if (shouldRenderView.not()) return
        binding = RowActiveSessionFooterBinding.inflate(LayoutInflater.from(context), this, true)
        // The cast relies on shouldRenderView having just matched Enabled.
        configuration = (activeSessionFeatureFlag as ActiveSessionFeatureFlagUseCase.State.Enabled).configuration
        // The view starts hidden until the service reports an active state.
        showInactiveLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldRenderView) {
            lifecycleCoroutineScope = findViewTreeLifecycleOwner()?.lifecycleScope
        }
    }

    internal fun subscribeToState(coroutineScope: LifecycleCoroutineScope) {
        activeSessionService.state().collectStates(coroutineScope) {
            when (it.status) {
                Status.Active -> showActiveLayout(it.timestamp)
                // Any other status leaves the view unchanged.
                Status.Inactive -> showInactiveLayout()
                else -> Unit
            }
        }
    }

    internal fun subscribeToEffects(scope: LifecycleCoroutineScope) {
        activeSessionService.effect().collectEffects(scope) {
            if (it == ActiveSessionContract.Effect.ShowError) {
                showErrorMessage()
            }
        }
    }

    private fun showActiveLayout(timestamp: Long) {
        show()
        setupSessionTime(sessionStartedMillis = timestamp)
        binding?.apply {
            description.text = configuration?.textDescription
            deactivateButton.apply {
                text = configuration?.buttonText
                setOnClickListener {
                    activeSessionService.onEvent(ActiveSessionContract.Event.OnDeactivate)
                }
            }
        }
    }

    private fun showInactiveLayout() {
        binding?.clock?.apply {
            stop()
            // Resetting base to now makes a stopped clock read zero.
            base = SystemClock.elapsedRealtime()
        }
        disappear()
    }

    private fun setupSessionTime(sessionStartedMillis: Long) {
        // Worked example: a session that started 90,000 ms ago sets base 90,000 ms before the
        // current elapsedRealtime, so the clock starts at 1:30.
        val sessionMillis = System.currentTimeMillis() - sessionStartedMillis
            binding?.clock?.apply {
                base = SystemClock.elapsedRealtime() - sessionMillis
                start()
            }
    }

    private fun showErrorMessage() {
        if (canShowDialog) {
            configuration?.let {
                // The title is empty, and nothing shows while configuration is null, meaning setup
                // never got past its check.
                H.showDialog(context, "", it.errorText)
            }
        }
    }

}
