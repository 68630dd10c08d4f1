/*
 * Auto-migration spec for version 13 to 14 that deletes the WaveMessage table.
 */
package io.melsator.common.data.database

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(tableName = "WaveMessage")
internal class MIGRATION_13_14 : AutoMigrationSpec
