/*
 * Collects a user ID plus an optional display name and auth token through Builder, then submit
 * hands all three to LoginUserUsecase and returns its Completable.
 */
package com.elvivik.socialcloud.sdk.core.authen

import com.syvavia.ekosdk.internal.usecase.user.LoginUserUsecase
import io.reactivex.Completable

class UserRegistration private constructor(private val userId: String, private val displayName: String?,
                                           private val authToken: String?) {

    /**
     * A new LoginUserUsecase is made on each call, and any builder field left unset is passed as
     * null.
     */
    fun submit(): Completable = LoginUserUsecase()
            .execute(userId, displayName, authToken)

    class Builder(private val userId: String) {
        private var displayName: String? = null
        private var authToken: String? = null


        fun displayName(displayName: String) = apply { this.displayName = displayName }

        fun authToken(authToken: String) = apply { this.authToken = authToken }

        fun build() : UserRegistration {
            return UserRegistration(userId, displayName, authToken)
        }
    }
}
