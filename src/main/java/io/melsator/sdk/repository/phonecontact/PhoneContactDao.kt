/*
 * Room DAO interface for phone contacts; it declares no queries or updates.
 */
package io.melsator.sdk.repository.phonecontact

import androidx.room.Dao

@Dao
interface PhoneContactDao
