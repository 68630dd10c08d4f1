/*
 * Baseball's statistics tabs; each class only fixes the tab type that the StatisticsTabFragment
 * base loads and reports.
 */
package io.melsator.sdk.statistics.baseball

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class BaseballBoxScoreFragment : StatisticsTabFragment(StatisticsTabType.BOX_SCORE)

class BaseballPlayByPlayFragment : StatisticsTabFragment(StatisticsTabType.PLAY_BY_PLAY)

class BaseballScoresFragment : StatisticsTabFragment(StatisticsTabType.SCORES)

class BaseballStandingsFragment : StatisticsTabFragment(StatisticsTabType.STANDINGS)
