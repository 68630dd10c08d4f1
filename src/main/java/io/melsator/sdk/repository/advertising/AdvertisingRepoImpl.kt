/*
 * Loads advertising through a unary gRPC call and keeps it in memory so later lookups need no
 * network. fetchAdvertising stores the converted list in the per-event map, or in the organization
 * reference when no event id is given. getAdvertising and getAdvertisingByName read from those
 * caches and keep only enabled entries. Both lookups return empty lists until a fetch has filled a
 * cache.
 */
package io.melsator.sdk.repository.advertising

import com.melsator.sdkSettings.client.ClientGrpc
import com.melsator.sdkSettings.client.GetOrganizationAdvertisingRequest
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.model.advertising.AdvertisingData
import io.melsator.sdk.model.advertising.toDomain
import io.melsator.sdk.model.sdksettings.SdkOverlayType
import io.melsator.sdk.model.sdksettings.SdkOverlayUIType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.withContext

internal class AdvertisingRepoImpl(
    private val grpcService: GrpcService,
    private val coroutineDispatcher: SLRCoroutineDispatcherProvider,
) : AdvertisingRepo {

    // Cache per event id; organization-level advertising is kept in orgAdvCache
    private val advCache = ConcurrentHashMap<Long, List<AdvertisingData>>()
    /**
     * Starts empty and is replaced whole on each organization fetch, never merged.
     */
    private val orgAdvCache = AtomicReference<List<AdvertisingData>>(emptyList())

    override suspend fun fetchAdvertising(eventId: Long?): Result<List<AdvertisingData>> =
        withContext(coroutineDispatcher.io) {
            runCatching {
                val requestBuilder = GetOrganizationAdvertisingRequest.newBuilder()
                // The event id is sent as a string; when it is null the field is left unset.
                eventId?.let { requestBuilder.setEventId(it.toString()) }
                val request = requestBuilder.build()
                val response = unaryRpc(
                    channel = grpcService.managedChannel,
                    method = ClientGrpc.getGetOrganizationAdvertisingMethod(),
                    request = request,
                )
                val result = response.data.toDomain()
                // Each fetch overwrites the earlier list for its key; fetching event 7 twice keeps
                // only the second response under advCache[7].
                if (eventId == null) {
                    orgAdvCache.set(result)
                } else {
                    advCache[eventId] = result
                }
                result
            }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }
        }

    override suspend fun getAdvertising(type: SdkOverlayUIType, eventId: Long?): List<AdvertisingData> = runCatching {
        // An event id with no cached entry falls back to the organization list; eventId 5, never
        // fetched, reads orgAdvCache.
        val sourceList = if (eventId != null) advCache[eventId] ?: orgAdvCache.get() else orgAdvCache.get()
        sourceList.filter { adv ->
            adv.overlayType == type.toSdkOverlayType() && adv.isEnable
        }
    }.getOrNull() ?: emptyList()


    /**
     * Same event-to-organization fallback as getAdvertising, but matches the exact overlayName and
     * has no runCatching wrapper.
     */
    override suspend fun getAdvertisingByName(
        name: String,
        eventId: Long?
    ): List<AdvertisingData> = (eventId?.let { advCache[it] } ?: orgAdvCache.get())
        .filter { it.overlayName == name && it.isEnable }

    /**
     * Any UI type not listed here maps to null.
     */
    private fun SdkOverlayUIType.toSdkOverlayType(): SdkOverlayType? {
        return when (this) {
            SdkOverlayUIType.Messaging -> SdkOverlayType.Messaging
            SdkOverlayUIType.Statistics -> SdkOverlayType.Statistics
            SdkOverlayUIType.Betting -> SdkOverlayType.Betting
            SdkOverlayUIType.Twitter -> SdkOverlayType.Twitter
            SdkOverlayUIType.Merchandise -> SdkOverlayType.Merchandise
            SdkOverlayUIType.Contests -> SdkOverlayType.Contests
            // SybeMex is stored under the VoiceChat overlay type.
            SdkOverlayUIType.SybeMex -> SdkOverlayType.VoiceChat
            SdkOverlayUIType.Tickets -> SdkOverlayType.Tickets
            // Leaderboard and Onboarding both map to Games, so either one returns the same
            // entries.
            SdkOverlayUIType.Leaderboard, SdkOverlayUIType.Onboarding -> SdkOverlayType.Games
            SdkOverlayUIType.PublicChat -> SdkOverlayType.PublicChat
            SdkOverlayUIType.Highlights -> SdkOverlayType.Highlights
            else -> null
        }
    }
}
