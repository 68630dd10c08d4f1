package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject

/**
 * The chat settings of the network, stored in one row under a fixed settingId.
 */
@Entity(tableName = "chat_settings")
internal class ChatSettingsEntity(
    @PrimaryKey
    var settingId: String = "",
    var isEnabled: Boolean = false,
    var isMentionChannelEnabled: Boolean = false
) : EkoObject() {

    override fun getId(): String = settingId
}
