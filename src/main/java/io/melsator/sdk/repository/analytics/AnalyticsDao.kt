/*
 * An empty Room DAO for analytics; it declares no queries or methods.
 */
package io.melsator.sdk.repository.analytics

import androidx.room.Dao

@Dao
interface AnalyticsDao
