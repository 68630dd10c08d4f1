package io.melsator.common.data.database

import android.content.Context
import androidx.room.Room

private const val DATABASE_NAME = "stream_layer.db"

/**
 * Opens the SDK's database; the steps that are not auto-migrated (12 to 13) are added by hand.
 */
internal fun buildAppDatabase(context: Context): AppDatabase =
    Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
        .addMigrations(MIGRATION_12_13)
        .build()
