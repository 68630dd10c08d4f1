/*
 * Runs each auth service call on the I/O dispatcher and keeps the session in step with its result.
 * The sign-in paths (bypass, phone code, anonymous) map the reply to a user, JWT and stream token
 * and store all three with setLoggedIn only after the call returns. Profile edits funnel through
 * update, which throws UpdateUserException for known public-name errors and otherwise stores the
 * returned user. Logout, current-user fetch and push-token upload log failures and return them in
 * a Result instead of throwing.
 */
package io.melsator.sdk.repository.auth

import android.graphics.Bitmap
import com.google.protobuf.ByteString
import com.melsator.users.AnonymousRequest
import com.melsator.users.AuthGrpc
import com.melsator.users.BypassRequest
import com.melsator.users.LoginPhoneRequest
import com.melsator.users.LogoutRequest
import com.melsator.users.MeRequest
import com.melsator.users.SendCodeRequest
import com.melsator.users.SetPushTokenRequest
import com.melsator.users.UpdateError
import com.melsator.users.UpdateRequest
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.session.Session
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.model.auth.UpdateUserException
import io.melsator.sdk.model.auth.User
import io.melsator.sdk.model.auth.toDomain
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
 */
private const val AVATAR_QUALITY = 90

/**
 * Signs in through the auth service and keeps the signed-in user and tokens in the session.
 */
internal class AuthRepoImpl(
    private val grpcService: GrpcService,
    private val session: Session,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider,
) : AuthRepo {

    /**
     * Taken straight from the session; this class never emits to it and only changes the session.
     */
    override val currentUser: Flow<User?> = session.userChangeListener

    override suspend fun authorizationBypass(schema: String, token: String) {
        val (user, jwt, streamToken) = withContext(dispatcherProvider.io) {
            unaryRpc(
                grpcService.managedChannel,
                AuthGrpc.getBypassMethod(),
                BypassRequest.newBuilder().setSchema(schema).setToken(token).build()
            ).toDomain()
        }
        // Reached only after the call succeeded, so a failed sign-in leaves the session as it was.
        session.setLoggedIn(user, jwt, streamToken)
    }

    /**
     * Returns the user and JWT; the stream token is kept only in the session.
     */
    override suspend fun authorizationPhone(phoneNumber: String, code: String, forceLogin: Boolean): Pair<User, String> {
        val (user, jwt, streamToken) = withContext(dispatcherProvider.io) {
            unaryRpc(
                grpcService.managedChannel,
                AuthGrpc.getLoginPhoneMethod(),
                LoginPhoneRequest.newBuilder()
                    .setPhoneNumber(phoneNumber)
                    .setCode(code)
                    .setForceLogin(forceLogin)
                    .build()
            ).toDomain()
        }
        session.setLoggedIn(user, jwt, streamToken)
        return user to jwt
    }

    /** The session is ended on this device even when the server cannot be told. */
    override suspend fun logout(): Result<Boolean> = runCatching {
        withContext(dispatcherProvider.io) {
            // The Result holds the server's success flag; the also after onFailure then clears the
            // local session whether this call succeeded or threw.
            unaryRpc(grpcService.managedChannel, AuthGrpc.getLogoutMethod(), LogoutRequest.getDefaultInstance())
                .success
        }
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }
        .also { logoutSession() }

    override suspend fun logoutSession() {
        // Local only: the server is not told.
        session.logout()
    }

    /**
     * Unlike the Result-returning methods, a failed call throws to the caller.
     */
    override suspend fun sendCode(phoneNumber: String): Boolean = withContext(dispatcherProvider.io) {
        unaryRpc(
            grpcService.managedChannel,
            AuthGrpc.getSendCodeMethod(),
            SendCodeRequest.newBuilder().setPhoneNumber(phoneNumber).build()
        ).sent
    }

    override suspend fun useAnonymousAuth() {
        val (user, jwt, streamToken) = withContext(dispatcherProvider.io) {
            unaryRpc(grpcService.managedChannel, AuthGrpc.getAnonymousMethod(), AnonymousRequest.getDefaultInstance())
                .toDomain()
        }
        session.setLoggedIn(user, jwt, streamToken)
    }

    /**
     * Each update request sets one field only and goes through update for error mapping and the
     * session write.
     */
    override suspend fun updatePublicUserName(name: String): User =
        update(UpdateRequest.newBuilder().setPublicName(name).build())

    override suspend fun updateUserName(name: String): User =
        update(UpdateRequest.newBuilder().setName(name).build())

    /** A null image removes the avatar; another is sent as a JPEG. */
    override suspend fun updateUserImage(image: Bitmap?): User {
        val request = UpdateRequest.newBuilder().apply {
            if (image == null) {
                setRemoveAvatar(true)
            } else {
                // Compression runs on the default dispatcher, apart from the I/O dispatcher used
                // for the call itself.
                val bytes = withContext(dispatcherProvider.default) {
                    ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, AVATAR_QUALITY, it) }
                        .toByteArray()
                }
                // copyFrom copies the bytes into the request.
                setAvatar(ByteString.copyFrom(bytes))
            }
        }.build()
        return update(request)
    }

    override suspend fun fetchCurrentUser(): Result<User?> = runCatching {
        // Without a session the result is success with null, and no call is made.
        if (!session.isLoggedIn) return@runCatching null
        withContext(dispatcherProvider.io) {
            // session.user is replaced only when the call succeeds; a failure leaves the stored
            // user unchanged.
            unaryRpc(grpcService.managedChannel, AuthGrpc.getMeMethod(), MeRequest.getDefaultInstance())
                .data.toDomain()
        }.also { session.user = it }
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }

    override suspend fun uploadFirebaseToken(token: String): Result<Boolean> = runCatching {
        withContext(dispatcherProvider.io) {
            unaryRpc(
                grpcService.managedChannel,
                AuthGrpc.getSetPushTokenMethod(),
                SetPushTokenRequest.newBuilder().setToken(token).build()
            ).success
        }
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }

    private suspend fun update(request: UpdateRequest): User {
        val response = withContext(dispatcherProvider.io) {
            unaryRpc(grpcService.managedChannel, AuthGrpc.getUpdateMethod(), request)
        }
        // Only the three public-name errors are mapped; any other value, including no error, is
        // treated as success.
        val error = when (response.error) {
            UpdateError.UPDATE_ERROR_PUBLIC_NAME_ALPHANUMERIC_REQUIRED ->
                UpdateUserException.Type.PUBLIC_NAME_ALPHANUMERIC_REQUIRED
            UpdateError.UPDATE_ERROR_PUBLIC_NAME_IS_NOT_AVAILABLE -> UpdateUserException.Type.PUBLIC_NAME_IS_NOT_AVAILABLE
            UpdateError.UPDATE_ERROR_PUBLIC_NAME_HAS_BEEN_TAKEN -> UpdateUserException.Type.PUBLIC_NAME_HAS_BEEN_TAKEN
            else -> null
        }
        // Thrown before the session is touched, so a rejected name leaves the stored user
        // unchanged.
        if (error != null) throw UpdateUserException(error)
        return response.data.toDomain().also { session.user = it }
    }
}
