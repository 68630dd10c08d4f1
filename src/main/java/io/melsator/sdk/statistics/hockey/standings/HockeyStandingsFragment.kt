/*
 * Hockey standings tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.hockey.standings

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class HockeyStandingsFragment : StatisticsTabFragment(StatisticsTabType.STANDINGS)
