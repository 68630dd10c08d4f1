package io.melsator.sdk.repository.auth

import io.melsator.common.session.Session
import okhttp3.Interceptor
import okhttp3.Response

/** Signs the SDK's requests with the session's token; requests go unsigned while nobody is signed in. */
class AuthInterceptor(private val session: Session) : Interceptor {

    /** The value of the authorization header, or null without a token. */
    val authorization: String?
        get() = session.token?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }

    override fun intercept(chain: Interceptor.Chain): Response {
        val value = authorization ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header(AUTHORIZATION, value).build())
    }

    companion object {
        const val AUTHORIZATION = "authorization"
    }
}
