// Part of the watch-party servers' stand-in (see WatchPartyStandIn): sign-in (by texted code, by
// partner token, anonymous) and the signed-in user's profile.
package watchparty

import com.melsator.users.AnonymousRequest
import com.melsator.users.AuthGrpc
import com.melsator.users.AuthMeta
import com.melsator.users.AuthResponse
import com.melsator.users.BypassAuthResponse
import com.melsator.users.BypassRequest
import com.melsator.users.LoginPhoneRequest
import com.melsator.users.LogoutRequest
import com.melsator.users.LogoutResponse
import com.melsator.users.MeRequest
import com.melsator.users.SendCodeRequest
import com.melsator.users.SendCodeResponse
import com.melsator.users.SetPushTokenRequest
import com.melsator.users.SetPushTokenResponse
import com.melsator.users.UpdateError
import com.melsator.users.UpdateRequest
import com.melsator.users.UpdateResponse
import com.melsator.users.User
import com.melsator.users.UserResponse
import io.grpc.Status
import io.grpc.stub.StreamObserver

internal class AuthService(private val state: WatchPartyState) : AuthGrpc.AuthImplBase() {

    override fun sendCode(request: SendCodeRequest, response: StreamObserver<SendCodeResponse>) = answer(response) {
        // A number is written with its calling code: "+", then 8 to 15 digits.
        if (!request.phoneNumber.matches(Regex("\\+[1-9][0-9]{7,14}"))) {
            throw Status.INVALID_ARGUMENT.withDescription("Invalid phone number").asRuntimeException()
        }
        state.sendCode(request.phoneNumber)
        SendCodeResponse.newBuilder().setSent(true).build()
    }

    override fun loginPhone(request: LoginPhoneRequest, response: StreamObserver<AuthResponse>) = answer(response) {
        val sent = state.sentCodes[request.phoneNumber]
        if (sent == null || sent != request.code) {
            throw Status.UNAUTHENTICATED.withDescription("Wrong code").asRuntimeException()
        }
        state.sentCodes.remove(request.phoneNumber)
        val user = state.userNamed(request.phoneNumber)
        AuthResponse.newBuilder().setData(user.toProto()).setMeta(meta(user)).build()
    }

    override fun bypass(request: BypassRequest, response: StreamObserver<BypassAuthResponse>) = answer(response) {
        val customer = PartnerToken.verify(request.token)?.takeIf { request.schema == PartnerToken.SCHEMA }
            ?: throw Status.UNAUTHENTICATED.withDescription("Invalid partner token").asRuntimeException()
        // A partner's customer is known by the partner's name for him, and publicly by his username.
        val (customerId, name, username) = customer
        val user = state.userNamed("${PartnerToken.SCHEMA}/$customerId", name)
        if (user.publicName.isEmpty()) user.publicName = username.filter { it.isLetterOrDigit() }
        BypassAuthResponse.newBuilder().setData(user.toProto()).setMeta(meta(user)).build()
    }

    override fun anonymous(request: AnonymousRequest, response: StreamObserver<AuthResponse>) = answer(response) {
        val user = state.userNamed("sla/" + state.newId(""))
        AuthResponse.newBuilder().setData(user.toProto()).setMeta(meta(user)).build()
    }

    override fun logout(request: LogoutRequest, response: StreamObserver<LogoutResponse>) = answer(response) {
        state.requireCaller()
        state.endSession()
        LogoutResponse.newBuilder().setSuccess(true).build()
    }

    override fun me(request: MeRequest, response: StreamObserver<UserResponse>) = answer(response) {
        UserResponse.newBuilder().setData(state.requireCaller().toProto()).build()
    }

    override fun update(request: UpdateRequest, response: StreamObserver<UpdateResponse>) = answer(response) {
        val user = state.requireCaller()
        val error = when {
            !request.hasPublicName() -> null
            !request.publicName.matches(Regex("[A-Za-z0-9]+")) -> UpdateError.UPDATE_ERROR_PUBLIC_NAME_ALPHANUMERIC_REQUIRED
            state.users.values.any { it !== user && it.publicName.equals(request.publicName, ignoreCase = true) } ->
                UpdateError.UPDATE_ERROR_PUBLIC_NAME_HAS_BEEN_TAKEN
            else -> null
        }
        if (error == null) {
            if (request.hasName()) user.name = request.name
            if (request.hasPublicName()) user.publicName = request.publicName
            if (request.removeAvatar) user.avatar = ""
            if (request.hasAvatar()) user.avatar = "https://www.vendor.example/avatars/${user.id}.jpg"
        }
        UpdateResponse.newBuilder().setData(user.toProto()).setError(error ?: UpdateError.UPDATE_ERROR_UNSET).build()
    }

    override fun setPushToken(request: SetPushTokenRequest, response: StreamObserver<SetPushTokenResponse>) = answer(response) {
        state.pushTokens[state.requireCaller().id] = request.token
        SetPushTokenResponse.newBuilder().setSuccess(request.token.isNotEmpty()).build()
    }

    private fun meta(user: WatchPartyState.User) =
        AuthMeta.newBuilder().setJwt(state.newSession(user)).setGetstream("stream-" + user.id).build()
}

internal fun WatchPartyState.User.toProto(): User = User.newBuilder().setId(id).setAttributes(
    User.Attributes.newBuilder().setUsername(username).setName(name).setPublicName(publicName).setAvatar(avatar)
).build()

/** Answers a unary call with what block computes, or with the error it throws. */
internal fun <T> answer(response: StreamObserver<T>, block: () -> T) {
    val result = runCatching(block)
    result.onSuccess { response.onNext(it); response.onCompleted() }
        .onFailure { response.onError(if (it is io.grpc.StatusRuntimeException) it else Status.INTERNAL.withCause(it).withDescription(it.message).asRuntimeException()) }
}
