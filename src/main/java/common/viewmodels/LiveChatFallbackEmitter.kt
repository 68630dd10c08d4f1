/*
 * Emits start-activity for the fallback intent, then a pending-transition override, in that order.
 */
package common.viewmodels

import android.content.Intent

internal suspend fun emitLiveChatFallback(viewModel: MyAccountViewModel, intent: Intent) {
    viewModel._actions.emit(Actions.StartActivity(intent))
    viewModel._actions.emit(Actions.OverridePendingTransition)
}
