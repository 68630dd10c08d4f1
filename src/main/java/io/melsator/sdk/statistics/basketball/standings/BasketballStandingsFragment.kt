/*
 * Basketball standings tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.basketball.standings

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class BasketballStandingsFragment : StatisticsTabFragment(StatisticsTabType.STANDINGS)
