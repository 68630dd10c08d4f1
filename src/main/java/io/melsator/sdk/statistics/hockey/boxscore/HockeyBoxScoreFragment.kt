/*
 * Hockey box score tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.hockey.boxscore

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class HockeyBoxScoreFragment : StatisticsTabFragment(StatisticsTabType.BOX_SCORE)
