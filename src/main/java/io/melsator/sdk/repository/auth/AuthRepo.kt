/*
 * Declares the SDK's internal authentication contract as suspend functions with two error styles:
 * methods marked @Throws report failure as a RuntimeException, while logout, fetchCurrentUser and
 * uploadFirebaseToken return a Result instead. currentUser exposes the user as a Flow that may
 * emit null.
 */
package io.melsator.sdk.repository.auth

import android.graphics.Bitmap

import io.melsator.sdk.model.auth.User

import kotlinx.coroutines.flow.Flow

internal interface AuthRepo {
    @Throws(RuntimeException::class)
    suspend fun authorizationBypass(schema: String, token: String)
    /**
     * On success this returns the authenticated User paired with a String.
     */
    @Throws(RuntimeException::class)
    suspend fun authorizationPhone(phoneNumber: String, code: String, forceLogin: Boolean): Pair<User, String>
    suspend fun logout(): Result<Boolean>
    suspend fun logoutSession()
    @Throws(RuntimeException::class)
    suspend fun sendCode(phoneNumber: String): Boolean
    @Throws(RuntimeException::class)
    suspend fun useAnonymousAuth()
    @Throws(RuntimeException::class)
    suspend fun updatePublicUserName(name: String): User
    @Throws(RuntimeException::class)
    suspend fun updateUserName(name: String): User
    @Throws(RuntimeException::class)
    suspend fun updateUserImage(image: Bitmap?): User
    suspend fun fetchCurrentUser(): Result<User?>
    suspend fun uploadFirebaseToken(token: String): Result<Boolean>
    val currentUser: Flow<User?>

}
