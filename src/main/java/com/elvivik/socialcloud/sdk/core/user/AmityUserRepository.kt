package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.flag.AmityUserFlagger
import com.syvavia.ekosdk.internal.usecase.user.GetSingleUserUseCase

import io.reactivex.Flowable

class AmityUserRepository internal constructor() {

    /**
     * Each access returns a new builder, so query options never leak between callers.
     */
    val users: AmityAllUsersQuery.Builder
        get() = AmityAllUsersQuery.Builder()

    /**
     * keyword() is internal, so code outside this module gets a keyword-bearing builder only
     * through here.
     */
    fun searchUserByDisplayName(keyword: String): AmityUserSearchByDisplayName.Builder {
        return AmityUserSearchByDisplayName.Builder()
            .keyword(keyword)
    }

    /**
     * currentUser also routes here, reading the id from AmityCoreClient on every access.
     */
    fun getUser(userId: String): Flowable<AmityUser> {
        return GetSingleUserUseCase().execute(userId)
    }

    /**
     * Returns the current user object.
     *
     * @return a Flowable [AmityUser] result.
     */
    val currentUser: Flowable<AmityUser>
        get() = getUser(
            AmityCoreClient.getUserId()
        )

    /**
     * Returns specified user report object.
     *
     * @param userId The userId of the specified user.
     * @return a [AmityUserFlagger] result.
     */
    fun report(userId: String): AmityUserFlagger {
        return AmityUserFlagger(userId)
    }

    /**
     * Returns a [AmityUserRelationships] object.
     *
     * @return a [AmityUserRelationships] result.
     */
    fun relationship(): AmityUserRelationships {
        return AmityUserRelationships()
    }
}
