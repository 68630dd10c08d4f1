/*
 * Hockey summary tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.hockey.summary

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class HockeySummaryFragment : StatisticsTabFragment(StatisticsTabType.SUMMARY)
