/*
 * Room DAO for the chat_settings table that adds a bulk delete and a single-row stream by setting
 * id to the shared EkoObjectDao base.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.ChatSettingsEntity
import io.reactivex.Flowable

@Dao
internal abstract class ChatSettingsDao : EkoObjectDao<ChatSettingsEntity>() {

    @Query("DELETE from chat_settings")
    abstract override fun deleteAll()

    /**
     * Room's Flowable emits again on every change to chat_settings, and emits nothing while no row
     * has this settingId.
     */
    @Query("select * from chat_settings where settingId = :settingId")
    abstract fun getChatSettings(settingId: String): Flowable<ChatSettingsEntity>
}
