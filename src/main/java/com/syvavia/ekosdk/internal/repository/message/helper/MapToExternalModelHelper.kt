package com.syvavia.ekosdk.internal.repository.message.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.EkoMessageEntity

/**
 * MessageRepositoryHelper.mapToExternalModel as the Function that a DataSource.Factory maps its
 * items with.
 */
internal class MapToExternalModelHelper : Function<EkoMessageEntity, AmityMessage> {
    override fun apply(input: EkoMessageEntity): AmityMessage = MessageRepositoryHelper().mapToExternalModel(input)
}
