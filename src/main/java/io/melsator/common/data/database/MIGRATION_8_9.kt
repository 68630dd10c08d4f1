/*
 * Auto-migration spec for version 8 to 9 that renames Notification's _type column to type.
 */
package io.melsator.common.data.database

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

@RenameColumn(tableName = "Notification", fromColumnName = "_type", toColumnName = "type")
internal class MIGRATION_8_9 : AutoMigrationSpec
