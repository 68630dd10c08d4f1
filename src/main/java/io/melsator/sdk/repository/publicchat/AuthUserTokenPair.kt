package io.melsator.sdk.repository.publicchat

import io.melsator.sdk.model.auth.User

/**
 * Combines the current auth user and the current token into a single pair.
 */
internal class AuthUserTokenPair {
    /**
     * Null user or token passes through unchanged; nothing is checked here.
     */
    suspend operator fun invoke(user: User?, token: String?): Pair<User?, String?> = Pair(user, token)
}
