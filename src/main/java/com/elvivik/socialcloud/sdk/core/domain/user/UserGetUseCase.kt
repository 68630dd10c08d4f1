package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUser

/**
 * The result is nullable, so callers must handle a missing user. A new repository is built on each
 * call.
 */
class UserGetUseCase {
    /**
     * Fetches a user object with the specified Id.
     */
    fun execute(userId: String): AmityUser? =
        UserRepository().getUser(userId)
}
