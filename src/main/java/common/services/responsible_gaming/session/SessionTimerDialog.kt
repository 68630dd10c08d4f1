/*
 * Shows a session-timer dialog, but only when the context is present and not finishing and the app
 * is not in the background. The session configuration decides the dialog type: either a
 * full-screen custom view or a standard alert. With the new layout and profit and loss disabled,
 * the full-screen view is shown at once. The other paths first fetch timer info in a coroutine on
 * the main dispatcher, then pick a dialog from the result. Whatever gets built is stored in a
 * single field, so dismiss only reaches the most recent dialog.
 */
package common.services.responsible_gaming.session

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import common.helpers.BackgroundManager
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.coroutines.DispatcherProvider
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService
import common.services.responsible_gaming.createAndShowAlertDialog
import common.services.responsible_gaming.isNullOrFinishing
import common.services.responsible_gaming.session.use_case.GetSessionTimerInfoUseCase
import common.services.responsible_gaming.session.use_case.GetSessionTimerInfoUseCase.State
import common.views.session_timer.SessionTimerDialogView
import gr.valdelor.sportsbook.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SessionTimerDialog @Inject constructor(
    private val getSessionTimerInfoUseCase: GetSessionTimerInfoUseCase,
    private val dateFormatHelper: DateFormatHelper,
    private val responsibleGamingSessionTimerService: ResponsibleGamingSessionTimerService,
    private val backgroundManager: BackgroundManager,
    dispatcherProvider: DispatcherProvider,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later show calls can
     * still launch.
     */
    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * Each show overwrites this reference, so only the latest dialog can be closed through
     * dismiss.
     */
    private var dialog: AlertDialog? = null

    fun show(
        context: Context?,
        sessionState: SessionState,
        negativeAction: () -> Unit,
    ) {
        // The context and background check runs only here, before any asynchronous fetch starts.
        if (context.isNullOrFinishing() || backgroundManager.isBackground) return

        if (sessionState.configuration.shouldUseNewLayout) {
            handleDialogWithNewLayout(sessionState, context, negativeAction)
        } else {
            showLegacyDialog(sessionState, context, negativeAction)
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private fun handleDialogWithNewLayout(
        sessionState: SessionState,
        activity: Context?,
        negativeAction: () -> Unit,
    ) {
        // With profit and loss enabled, the dialog waits for fetched info; otherwise it is built
        // straight away without info.
        if (sessionState.configuration.isProfitAndLossEnabled) {
            showDialogWithProfitAndLossEnabled(sessionState, activity, negativeAction)
        } else {
            showDialogWithProfileAndLossDisabled(sessionState, activity, negativeAction)
        }
    }

    private fun showDialogWithProfileAndLossDisabled(
        sessionState: SessionState,
        activity: Context?,
        negativeAction: () -> Unit,
    ) {
        // Shown synchronously with null timer info, and no fetch is made.
        dialog = activity.showCustomFullScreenDialog(sessionState, null, negativeAction)
    }

    private fun showDialogWithProfitAndLossEnabled(
        sessionState: SessionState,
        activity: Context?,
        negativeAction: () -> Unit,
    ) {
        mainScope.launch {
            // This call suspends, so the context may be finishing by the time a dialog is built;
            // showCustomFullScreenDialog rechecks it.
            val state = getSessionTimerInfoUseCase.invoke()

            // On NoMessage, the standard alert with its generated text is shown instead of the
            // full-screen view.
            dialog = when (state) {
                State.NoMessage -> showDefaultAlertDialog(activity, null, sessionState, negativeAction)
                is State.Success -> activity.showCustomFullScreenDialog(sessionState, state.sessionTimerInfo, negativeAction)
            }
        }
    }

    @Deprecated("This can be removed when all operators will drop support for the legacy dialog")
    private fun showLegacyDialog(
        sessionState: SessionState,
        activity: Context?,
        negativeAction: () -> Unit,
    ) {
        mainScope.launch {
            val state = getSessionTimerInfoUseCase.invoke()

            // The legacy path always uses the standard alert; Success only supplies the message,
            // which is still replaced if H.hasString rejects it.
            dialog = when (state) {
                State.NoMessage -> showDefaultAlertDialog(activity, null, sessionState, negativeAction)
                is State.Success -> showDefaultAlertDialog(
                    activity = activity,
                    message = state.sessionTimerInfo.textMessage,
                    sessionState = sessionState,
                    negativeAction = negativeAction
                )
            }
        }
    }

    private fun showDefaultAlertDialog(
        activity: Context?,
        message: String?,
        sessionState: SessionState,
        negativeAction: () -> Unit,
    ): AlertDialog? {
        var messageToDisplay = message
        // A null message, or one that H.hasString rejects, is replaced by the expiry string
        // resource with the login timestamp inserted as a short date and time.
        if (!H.hasString(message)) {
            messageToDisplay = String.format(H.getString(R.string.session_timer___expire_message), dateFormatHelper.getShortDateShortTime(sessionState.userLoggedInTimestamp))
        }

        // shouldShowLogoutAction picks the positive label and decides whether the negative button
        // appears; when it is false, the negative text is blank and not shown. The positive path
        // starts a new session.
        return createAndShowAlertDialog(
            activity,
            message = messageToDisplay,
            positiveActionText = H.getString(
                if (sessionState.configuration.shouldShowLogoutAction) R.string.session_timer___positive_button
                else R.string.generic___ok_caps
            ),
            negativeActionText = if (sessionState.configuration.shouldShowLogoutAction) H.getString(R.string.session_timer___negative_button) else "",
            negativeAction = negativeAction,
            showNegative = sessionState.configuration.shouldShowLogoutAction,
            responsibleGamingAction = { responsibleGamingSessionTimerService.userStartedNewSession(sessionState) }
        )
    }

    private fun Context?.showCustomFullScreenDialog(
        sessionState: SessionState,
        sessionTimerInfo: SessionTimerInfo?,
        negativeAction: () -> Unit,
    ): AlertDialog? {
        // Rechecks the context because this can run after the suspended fetch; a null result is
        // stored in the dialog field.
        return if (!isNullOrFinishing()) {
            val dialog = AlertDialog.Builder(this!!, R.style.FullScreenAlertDialogStyle).create()
            val view = SessionTimerDialogView(this)
            // The first callback starts a new session and the second runs the caller's negative
            // action; both dismiss the dialog first.
            view.setup(
                sessionState,
                sessionState.userLoggedInTimestamp,
                dateFormatHelper.getLocalizedFullDateShortTime(sessionState.userLoggedInTimestamp, false),
                sessionTimerInfo,
                {
                    dialog.dismiss()
                    responsibleGamingSessionTimerService.userStartedNewSession(sessionState)
                },
                {
                    dialog.dismiss()
                    negativeAction()
                }
            )

            dialog.apply {
                // Back press and outside touches cannot close it, so only the view's callbacks or
                // dismiss do.
                setCancelable(false)
                setView(view)
                show()
            }
        } else {
            null
        }
    }
}
