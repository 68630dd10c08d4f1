/*
 * Hockey scores tab; the base class loads and shows its rows.
 */
package io.melsator.sdk.statistics.hockey.scores

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class HockeyScoresFragment : StatisticsTabFragment(StatisticsTabType.SCORES)
