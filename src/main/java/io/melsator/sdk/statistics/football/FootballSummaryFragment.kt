/*
 * Football summary tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.football

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class FootballSummaryFragment : StatisticsTabFragment(StatisticsTabType.SUMMARY)
