/*
 * A chat contact stored as a Room entity keyed by chatUserId, with the fields of its access rights
 * embedded as columns of the same table.
 */
package io.melsator.sdk.model.tinodecontact

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.melsator.sdk.model.messaging.Access
import java.util.Date

@Entity
data class TinodeContact(
    @PrimaryKey
    val chatUserId: String,
    val externalId: String?,
    val bypassId: String?,
    val chatName: String?,
    val online: Boolean,
    val photoData: String?,
    val privateData: String?,
    val lastSeenTime: Date?,
    @Embedded
    val access: Access?,
)
