/*
 * Auto-migration spec for version 7 to 8 that drops tinodeUserId from PhoneContact.
 */
package io.melsator.common.data.database

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "PhoneContact", columnName = "tinodeUserId")
internal class MIGRATION_7_8 : AutoMigrationSpec
