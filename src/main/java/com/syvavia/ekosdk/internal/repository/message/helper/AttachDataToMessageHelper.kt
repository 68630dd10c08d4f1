package com.syvavia.ekosdk.internal.repository.message.helper

import androidx.arch.core.util.Function
import com.syvavia.ekosdk.internal.EkoMessageEntity

/**
 * MessageRepositoryHelper.attachDataToEkoMessage as the Function that a DataSource.Factory maps
 * its items with.
 */
internal class AttachDataToMessageHelper : Function<EkoMessageEntity, EkoMessageEntity> {
    override fun apply(input: EkoMessageEntity): EkoMessageEntity = MessageRepositoryHelper().attachDataToEkoMessage(input)
}
