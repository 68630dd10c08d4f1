package gr.valdelor.sportsbook.seri.presentation.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.volley.VolleyError

import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.RewardsError

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import java.net.HttpURLConnection

abstract class SeriAbstractViewModel : ViewModel() {

    /**
     * [RewardsError] notifying the ui about an Server Error. If the value is null the
     * ui should be notified about a Connection error.
     */
    private val _error: MutableSharedFlow<RewardsError?> = MutableSharedFlow()
    /**
     * Both flows use the default MutableSharedFlow with no replay or buffer, so emit waits for
     * active collectors and a value emitted with none is dropped.
     */
    val error: SharedFlow<RewardsError?> = _error.asSharedFlow()

    /**
     * If a call is unsuccessful, but the error is a 401(Unauthorized) [error] won't notify the ui
     * because it will cause dialog creation. Instead the ui should be notified through [unauthorized]
     */
    private val _unauthorized: MutableSharedFlow<Unit> = MutableSharedFlow()
    val unauthorized = _unauthorized.asSharedFlow()

    fun chooseErrorToDisplay(serverErrorException: ServerErrorException) {
        viewModelScope.launch {
            val rewardsError = serverErrorException.error

            // A missing parsed error is either a 401, which takes the unauthorized path, or is
            // reported as a connectivity error.
            if (rewardsError == null) {
                if(isUnauthorizedResponse(serverErrorException))
                    _unauthorized.emit(Unit)
                else
                    _error.emit(null)
            } else if (rewardsError is RewardsError) {
                _error.emit(rewardsError)
            }
        }
    }

    /**
     * Runs [call] once, after waiting [repeatMillis], in the view model scope.
     */
    fun rescheduleNextCall(
        repeatMillis: Long,
        call: () -> Unit
    ): Job {
        // The returned Job lets the caller cancel before the delay ends; clearing the view model
        // cancels it too.
        return viewModelScope.launch {
            delay(repeatMillis)
            call.invoke()
        }
    }

    /**
     * True when the cause of the exception is a Volley error with HTTP status 401.
     */
    private fun isUnauthorizedResponse(serverErrorException: ServerErrorException): Boolean {
        val error = serverErrorException.cause
        // A null networkResponse means no HTTP status was received, so it never counts as 401.
        return (error is VolleyError && error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED)
    }
}
