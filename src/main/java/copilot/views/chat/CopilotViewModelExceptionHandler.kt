/*
 * Forwards exceptions left uncaught in coroutines to the view model's handleException.
 */
package copilot.views.chat

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Registered under the handler key, so coroutine contexts find it as their exception handler.
 */
class CopilotViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: CopilotViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleException(exception)
    }
}
