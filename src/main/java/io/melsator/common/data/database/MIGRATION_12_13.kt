/*
 * Manual migration from 12 to 13 that discards the old SybeMexStatus table. It recreates the table
 * empty, keyed by chatId, with non-null columns.
 */
package io.melsator.common.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MIGRATION_12_13 : Migration(startVersion = 12, endVersion = 13) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Every stored status row is lost here. Without IF EXISTS, this statement fails if the
        // table is absent.
        database.execSQL(sql = "DROP TABLE SybeMexStatus")
        database.execSQL(
            sql =
            "CREATE TABLE IF NOT EXISTS SybeMexStatus (`chatId` TEXT NOT NULL, `participantStatuses` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `isParticipated` INTEGER NOT NULL, `partyType` TEXT NOT NULL, PRIMARY KEY(`chatId`))"
        )
    }
}
