/*
 * Auto-migration spec for version 4 to 5 that renames Topic's isWPTopic column to type.
 */
package io.melsator.common.data.database

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

@RenameColumn(tableName = "Topic", fromColumnName = "isWPTopic", toColumnName = "type")
internal class MIGRATION_4_5 : AutoMigrationSpec
