/*
 * Golf summary tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.golf

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class GolfSummaryFragment : StatisticsTabFragment(StatisticsTabType.SUMMARY)
