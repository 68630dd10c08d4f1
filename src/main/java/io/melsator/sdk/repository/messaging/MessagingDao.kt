package io.melsator.sdk.repository.messaging

import androidx.room.Dao

@Dao
interface MessagingDao
