/*
 * Auto-migration spec for version 3 to 4 that removes a group of sports tables holding event
 * summaries, schedules, standings, box scores and play-by-play.
 */
package io.melsator.common.data.database

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

/**
 * Each repeated DeleteTable annotation drops one table, seventeen in all. Their rows are
 * discarded, not copied anywhere, so the data cannot be recovered after upgrading.
 */
@DeleteTable(tableName = "BasketballEventSummary")
@DeleteTable(tableName = "BasketballBoxScore")
@DeleteTable(tableName = "BasketballPlayByPlay")
@DeleteTable(tableName = "BasketballTeamStanding")
@DeleteTable(tableName = "BaseballPlayByPlay")
@DeleteTable(tableName = "BaseballSummary")
@DeleteTable(tableName = "BaseballTeamStanding")
@DeleteTable(tableName = "HockeyTeamStanding")
@DeleteTable(tableName = "HockeyBoxScore")
@DeleteTable(tableName = "EventSummaryResponseData")
@DeleteTable(tableName = "EventSummaryHomeEventTeamCrossRef")
@DeleteTable(tableName = "EventSummaryAwayEventTeamCrossRef")
@DeleteTable(tableName = "EventSummary")
@DeleteTable(tableName = "EventTeam")
@DeleteTable(tableName = "EventScheduleData")
@DeleteTable(tableName = "EventScheduleAttributes")
@DeleteTable(tableName = "LeagueScheduleDate")
internal class MIGRATION_3_4 : AutoMigrationSpec
