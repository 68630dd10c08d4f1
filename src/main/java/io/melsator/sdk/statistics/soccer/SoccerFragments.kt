/*
 * Soccer's statistics tabs. The pregame and live summaries both pass SUMMARY, so for one event
 * they send the same request and show the same rows.
 */
package io.melsator.sdk.statistics.soccer

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class SoccerLineUpsFragment : StatisticsTabFragment(StatisticsTabType.LINE_UPS)

class SoccerPregameSummaryFragment : StatisticsTabFragment(StatisticsTabType.SUMMARY)

class SoccerStandingFragment : StatisticsTabFragment(StatisticsTabType.STANDINGS)

class SoccerSummaryFragment : StatisticsTabFragment(StatisticsTabType.SUMMARY)

class SoccerTimelineFragment : StatisticsTabFragment(StatisticsTabType.TIMELINE)
