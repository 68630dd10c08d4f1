/*
 * Scores tab with no sport of its own; the base loads it.
 */
package io.melsator.sdk.statistics.common

import io.melsator.sdk.statistics.StatisticsTabFragment
import io.melsator.sdk.statistics.StatisticsTabType

class ScoresFragment : StatisticsTabFragment(StatisticsTabType.SCORES)
