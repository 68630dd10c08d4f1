/*
 * Serves the SDK's settings over gRPC: organization settings, per-client settings, stream info and
 * invite links. Each call runs on the IO dispatcher and returns a Result, with failures logged
 * rather than thrown. Successful organization and client settings responses are written into the
 * shared Session, which getOrganizationSettings reads as its cache and falls back to. Every
 * client-setting setter goes through one private helper that builds an update message, sends it
 * and stores the returned settings. Invite-link generation retries the same request with fixed
 * pauses.
 */
package io.melsator.sdk.repository.sdksettings

import com.melsator.sdkSettings.client.ClientGrpc
import com.melsator.sdkSettings.client.DeepLinkData
import com.melsator.sdkSettings.client.GenerateDeepLinkRequest
import com.melsator.sdkSettings.client.GetOrganizationRequest
import com.melsator.sdkSettings.client.GetRequest
import com.melsator.sdkSettings.client.GetStreamRequest
import com.melsator.sdkSettings.client.GroupType
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.session.Session
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.SLRInviteData
import io.melsator.sdk.model.sdksettings.ClientSettings
import io.melsator.sdk.model.sdksettings.InviteLink
import io.melsator.sdk.model.sdksettings.OrganizationSettings
import io.melsator.sdk.model.sdksettings.StreamData
import io.melsator.sdk.model.sdksettings.VisibleStatus
import io.melsator.sdk.model.sdksettings.toDomain
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SdkSettingsRepoImpl(
    private val grpcService: GrpcService,
    private val session: Session,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider
) : SdkSettingsRepo {

    override suspend fun getOrganizationSettings(fetch: Boolean): Result<OrganizationSettings> =
        withContext(dispatcherProvider.io) {
            val cachedSettings = session.organizationSettings
            // The network is skipped only when fetch is false and a cached value exists. With
            // fetch true, or with an empty cache, the request is always sent.
            if (!fetch && cachedSettings != null) {
                return@withContext Result.success(cachedSettings)
            }

            return@withContext runCatching {
                GetOrganizationRequest.newBuilder().build()
                    .let { grpcService.managedChannel.unaryRpc(ClientGrpc.getGetOrganizationMethod(), it) }
                    .data
                    .let { it.attributes.toDomain(it.id) }
                    .also { session.organizationSettings = it }
            }
                .onFailure { SLRLog.e("ResultExtensions", it.message, it) }
                .let { result ->
                    // fall back to the cached settings when the request fails
                    if (result.isFailure && cachedSettings != null) {
                        // Example: fetch=true with a cached value and a throwing RPC gives the
                        // caller success with the old settings, and the error is only logged. With
                        // no cached value, the failure is returned instead.
                        Result.success(cachedSettings)
                    } else {
                        result
                    }
                }
        }

    override suspend fun fetchClientSettings(): Result<ClientSettings> =
        withContext(dispatcherProvider.io) {
            // Unlike organization settings, there is no cache read and no fallback. Every call
            // hits the server, and a failure leaves session.clientSettings unchanged.
            return@withContext runCatching {
                GetRequest.newBuilder().build()
                    .let { grpcService.managedChannel.unaryRpc(ClientGrpc.getGetMethod(), it) }
                    .data.attributes.toDomain()
                    .also {
                        session.clientSettings = it
                    }
            }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }
        }

    /**
     * builderFunc is run on a fresh, empty builder and must return the built message. Each setter
     * below passes a lambda that calls one update extension on that builder.
     */
    private suspend fun updateClientSettings(
        builderFunc: com.melsator.sdkSettings.client.ClientSettings.Builder.() -> com.melsator.sdkSettings.client.ClientSettings
    ): Result<ClientSettings> =
        withContext(dispatcherProvider.io) {
            runCatching {
                com.melsator.sdkSettings.client.ClientSettings.newBuilder().builderFunc()
                    .let { grpcService.managedChannel.unaryRpc(ClientGrpc.getUpdateMethod(), it) }
                    .data.attributes.toDomain()
                    .also {
                        // The session stores the settings the server sends back, not the value
                        // that was requested, so it reflects the server's accepted state.
                        session.clientSettings = it
                    }
            }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }
        }

    override suspend fun setMessagesNotify(notify: Boolean): Result<ClientSettings> =
        updateClientSettings { messagesNotifyUpdate(notify) }

    override suspend fun setFriendsNotify(notify: Boolean): Result<ClientSettings> =
        updateClientSettings { friendsNotifyUpdate(notify) }

    override suspend fun setCallsSound(callsSound: Boolean): Result<ClientSettings> =
        updateClientSettings { callsSoundUpdate(callsSound) }

    override suspend fun setFriendsSound(friendsSound: Boolean): Result<ClientSettings> =
        updateClientSettings { friendsSoundUpdate(friendsSound) }

    override suspend fun setMessagesSound(messagesSound: Boolean): Result<ClientSettings> =
        updateClientSettings { messagesSoundUpdate(messagesSound) }

    override suspend fun setVisibleStatus(visibleStatus: VisibleStatus): Result<ClientSettings> =
        updateClientSettings { visibleStatusUpdate(visibleStatus) }

    override suspend fun getStreamInfo(id: Long): Result<StreamData> =
        withContext(dispatcherProvider.io) {
            return@withContext runCatching {
                // The id is sent as a decimal string. The whole response is mapped to StreamData,
                // rather than the data.attributes path used elsewhere, and nothing is cached.
                GetStreamRequest.newBuilder().setId(id.toString()).build()
                    .let { grpcService.managedChannel.unaryRpc(ClientGrpc.getGetStreamMethod(), it) }
                    .toDomain()
            }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }
        }

    override suspend fun getInviteLink(
        eventId: Long?, externalEventId: String?, groupId: String?,
        externalGroupId: String?, groupType: SLRInviteData.GroupType?, gamification: Boolean?
    ): Result<InviteLink> = withContext(dispatcherProvider.io) {
        // Only non-null arguments are set, and null ones leave the field at its protobuf default.
        // Example: passing only groupId="g1" produces data with just the group id set.
        val deepLinkData = DeepLinkData.newBuilder()
            .apply { eventId?.let { setEventId(it.toString()) } }
            .apply { externalEventId?.let { setExternalEventId(it) } }
            .apply { groupId?.let { setGroupId(it) } }
            .apply { externalGroupId?.let { setExternalGroupId(it) } }
            .apply {
                groupType?.let {
                    // The when is exhaustive over both SDK group types, so adding a constant to
                    // SLRInviteData.GroupType will not compile until it is mapped here.
                    setGroupType(
                        when (it) {
                            SLRInviteData.GroupType.CHAT -> GroupType.GROUP_TYPE_CHAT
                            SLRInviteData.GroupType.WATCH_PARTY -> GroupType.GROUP_TYPE_WP
                        }
                    )
                }
            }
            .apply { gamification?.let { setGamification(it) } }
        // The request is built once and reused unchanged for every attempt.
        val request = GenerateDeepLinkRequest.newBuilder().setData(deepLinkData).build()

        // up to three attempts, pausing between them; the last failure is returned
        val attempts = 3
        var lastResult: Result<InviteLink>? = null
        repeat(attempts) { attempt ->
            val result = runCatching {
                grpcService.managedChannel.unaryRpc(
                    ClientGrpc.getGenerateDeepLinkMethod(),
                    request
                ).data.attributes.toDomain()
            }.onFailure { e ->
                SLRLog.e("ResultExtensions", e.message, e)
            }
            lastResult = result
            // The first success returns at once, which ends the repeat loop early.
            if (result.isSuccess) {
                return@withContext result
            }
            // No pause follows the final attempt. Three failures therefore add 2 × 3000 ms = 6 s
            // of waiting on top of the call times.
            if (attempt != attempts - 1) {
                delay(3000)
            }
        }
        // lastResult is set on every iteration, so the RuntimeException is reached only if
        // attempts were zero.
        return@withContext lastResult
            ?: Result.failure(RuntimeException("Can not generate link after $attempts attempts"))
    }

    /**
     * Follows the same update-and-cache path as the other setters.
     */
    override suspend fun setFriendsNotifySound(value: Boolean): Result<ClientSettings> =
        updateClientSettings { friendsNotifySoundUpdate(value) }

    override suspend fun setMessagesNotifySound(value: Boolean): Result<ClientSettings> =
        updateClientSettings { messagesNotifySoundUpdate(value) }
}
