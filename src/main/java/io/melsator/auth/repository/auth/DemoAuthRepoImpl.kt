/*
 * Wraps the SDK's auth repository for the demo app, turning each SDK User into a MelsaTorDemo.User
 * and each call's outcome into a Result. Most calls catch any exception with runCatching, while
 * logout maps the SDK's own result to Unit.
 */
package io.melsator.auth.repository.auth

import android.graphics.Bitmap
import io.melsator.sdk.MelsaTorDemo
import io.melsator.sdk.model.auth.User
import io.melsator.sdk.repository.auth.AuthRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The demo app's auth calls, made through the SDK's AuthRepo; a thrown exception ends as a failed
 * Result.
 */
internal class DemoAuthRepoImpl(
    private val authRepo: AuthRepo,
) : DemoAuthRepo {

    /**
     * Keeps only the first element of the pair that authorizationPhone returns, and passes false
     * as its third argument.
     */
    override suspend fun login(phoneNumber: String, code: String): Result<MelsaTorDemo.User> =
        runCatching { authRepo.authorizationPhone(phoneNumber, code, false).first.toDemo() }

    override suspend fun sendCode(phoneNumber: String): Result<Boolean> =
        runCatching { authRepo.sendCode(phoneNumber) }

    override suspend fun logout(): Result<Unit> = authRepo.logout().map { }

    override suspend fun updateUserImage(image: Bitmap?): Result<MelsaTorDemo.User> =
        runCatching { authRepo.updateUserImage(image).toDemo() }

    override suspend fun updateUserName(name: String): Result<MelsaTorDemo.User> =
        runCatching { authRepo.updateUserName(name).toDemo() }

    override suspend fun updatePublicUserName(name: String): Result<MelsaTorDemo.User> =
        runCatching { authRepo.updatePublicUserName(name).toDemo() }

    /**
     * Emits a converted user for each non-null currentUser value; null values are skipped, so this
     * flow emits nothing when there is no user.
     */
    override val userChangeListener: Flow<MelsaTorDemo.User>
        get() = authRepo.currentUser.filterNotNull().map { it.toDemo() }

    private fun User.toDemo() = MelsaTorDemo.User(
        id = id,
        name = name,
        publicName = publicName,
        avatar = avatar,
        isAnonymous = isAnonymous
    )
}
