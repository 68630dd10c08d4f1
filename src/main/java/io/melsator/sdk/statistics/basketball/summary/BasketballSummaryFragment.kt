/*
 * Basketball summary tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.basketball.summary

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class BasketballSummaryFragment : StatisticsTabFragment(StatisticsTabType.SUMMARY)
