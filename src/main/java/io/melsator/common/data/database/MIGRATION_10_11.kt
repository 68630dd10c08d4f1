/*
 * Auto-migration spec for version 10 to 11 that drops the enable column from AdvertisingData.
 */
package io.melsator.common.data.database

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "AdvertisingData", columnName = "enable")
internal class MIGRATION_10_11 : AutoMigrationSpec
