package io.melsator.sdk.repository.auth

import io.melsator.common.session.Session
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.Interceptor
import okhttp3.Response

/** Signs the SDK's requests with the session's token; requests go unsigned while nobody is signed in. */
class AuthInterceptor(private val session: Session) : Interceptor {

    /** The value of the authorization header, or null without a token. */
    val authorization: String?
        get() = session.token?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }

    private val _events = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** One event each time the server refuses the session's token (HTTP 401). */
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    override fun intercept(chain: Interceptor.Chain): Response {
        val value = authorization ?: return chain.proceed(chain.request())
        val response = chain.proceed(chain.request().newBuilder().header(AUTHORIZATION, value).build())
        if (response.code == HTTP_UNAUTHORIZED) _events.tryEmit(Unit)
        return response
    }

    companion object {
        const val AUTHORIZATION = "authorization"
        private const val HTTP_UNAUTHORIZED = 401
    }
}
