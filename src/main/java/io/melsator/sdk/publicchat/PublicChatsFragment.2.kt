package io.melsator.sdk.publicchat

import io.getstream.chat.android.models.Channel
import io.melsator.sdk.model.sdksettings.GetStreamChannel
import io.melsator.sdk.model.sdksettings.GetStreamChannelType

/**
 * Produces "type:id" with the enum name lowercased.
 */
fun getChannelCid(channelId: String, type: GetStreamChannelType) =
    "${type.name.lowercase()}:$channelId"

/**
 * Returns null when no enum name, lowercased, equals the channel type.
 */
fun Channel.toDomain(): GetStreamChannel? {
    for (value in GetStreamChannelType.values()) {
        if (type == value.name.lowercase()) {
            return GetStreamChannel(id, value)
        }
    }

    return null
}
