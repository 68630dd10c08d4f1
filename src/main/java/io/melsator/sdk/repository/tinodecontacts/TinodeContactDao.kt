package io.melsator.sdk.repository.tinodecontacts

import androidx.room.Dao

@Dao
interface TinodeContactDao
