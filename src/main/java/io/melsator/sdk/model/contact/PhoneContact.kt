/*
 * Caches a device contact keyed by phone number; name may be absent.
 */
package io.melsator.sdk.model.contact

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PhoneContact(
    @PrimaryKey
    val phoneNumber: String,
    val name: String?,
)
