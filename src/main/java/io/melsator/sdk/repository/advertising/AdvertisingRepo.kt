/*
 * Contract for advertising data: fetchAdvertising returns a Result, optionally scoped to an event
 * id, and two lookups return plain lists filtered by overlay type or by name.
 */
package io.melsator.sdk.repository.advertising

import io.melsator.sdk.model.advertising.AdvertisingData
import io.melsator.sdk.model.sdksettings.SdkOverlayUIType

interface AdvertisingRepo {

    suspend fun fetchAdvertising(eventId: Long? = null): Result<List<AdvertisingData>>

    suspend fun getAdvertising(type: SdkOverlayUIType, eventId: Long? = null): List<AdvertisingData>

    suspend fun getAdvertisingByName(name: String, eventId: Long? = null): List<AdvertisingData>
}
