package com.elvivik.socialcloud.sdk.chat.data.channel.reader

import com.syvavia.ekosdk.EkoChannelReadStatus
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Which channels the user is reading on this device. A channel being read has its arriving
 * messages counted as read.
 */
internal class ChannelReaderLocalDataStore {

    fun startReading(channelId: String) = setReadStatus(channelId, EkoChannelReadStatus.READING)

    fun stopReading(channelId: String) = setReadStatus(channelId, EkoChannelReadStatus.NOT_READING)

    fun getReadingChannelIds(): List<String> =
        UserDatabase.get().channelExtraDao().getIdsByReadStatus(EkoChannelReadStatus.READING)

    private fun setReadStatus(channelId: String, readStatus: EkoChannelReadStatus) {
        val channelExtraDao = UserDatabase.get().channelExtraDao()
        channelExtraDao.insertOrUpdate(channelId)
        channelExtraDao.updateReadStatus(channelId, readStatus)
    }
}
