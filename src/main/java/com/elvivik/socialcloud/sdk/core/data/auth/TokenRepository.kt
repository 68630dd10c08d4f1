/*
 * Asks a new TokenRemoteDataStore for a session token on each call and maps the response down to
 * an AmityUserToken.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

import com.elvivik.socialcloud.sdk.AmityEndpoint
import io.reactivex.Single

class TokenRepository {

    fun createToken(endpoint: AmityEndpoint,
                    apiKey: String,
                    userId: String,
                    displayName: String? = null,
                    secureToken: String? = null): Single<AmityUserToken> {
        // The display name and secure token default to null and are passed through unchanged.
        return TokenRemoteDataStore().createToken(endpoint, apiKey, userId, displayName, secureToken)
                .map(AccessTokenMapper)
    }

    private fun refreshToken() {

    }

    private fun revokeToken() {

    }
}
