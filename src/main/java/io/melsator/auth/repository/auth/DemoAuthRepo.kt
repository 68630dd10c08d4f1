/*
 * Declares suspending account operations (sending a phone code, logging in with it, logging out
 * and editing the profile), each wrapped in Result, plus a Flow of user changes.
 */
package io.melsator.auth.repository.auth

import android.graphics.Bitmap
import io.melsator.sdk.MelsaTorDemo
import kotlinx.coroutines.flow.Flow

interface DemoAuthRepo {
    suspend fun login(phoneNumber: String, code: String): Result<MelsaTorDemo.User>

    suspend fun sendCode(phoneNumber: String): Result<Boolean>

    suspend fun logout(): Result<Unit>

    suspend fun updateUserImage(image: Bitmap?): Result<MelsaTorDemo.User>

    suspend fun updateUserName(name: String): Result<MelsaTorDemo.User>

    suspend fun updatePublicUserName(name: String): Result<MelsaTorDemo.User>

    val userChangeListener: Flow<MelsaTorDemo.User>
}
