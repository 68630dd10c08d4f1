/*
 * Hockey play-by-play tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.hockey.playbyplay

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class HockeyPlayByPlayFragment : StatisticsTabFragment(StatisticsTabType.PLAY_BY_PLAY)
