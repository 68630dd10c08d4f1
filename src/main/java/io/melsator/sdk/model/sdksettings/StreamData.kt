package io.melsator.sdk.model.sdksettings

import com.melsator.sdkSettings.client.GetStreamResponse

/** A video stream of the organization, by id. */
data class StreamData(
    val id: String,
    val name: String,
)

internal fun GetStreamResponse.toDomain() = StreamData(id = data.id, name = data.attributes.name)
