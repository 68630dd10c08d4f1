/*
 * Basketball box score tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.basketball.boxscore

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class BasketballBoxScoreFragment : StatisticsTabFragment(StatisticsTabType.BOX_SCORE)
