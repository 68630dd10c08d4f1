/*
 * Basketball play-by-play tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.basketball.playbyplay

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class BasketballPlayByPlayFragment : StatisticsTabFragment(StatisticsTabType.PLAY_BY_PLAY)
