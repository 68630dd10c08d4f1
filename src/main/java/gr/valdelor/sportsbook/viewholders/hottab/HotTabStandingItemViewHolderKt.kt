/*
 * Holds the dp limits, maximum width and end space, used to size rvTeams.
 */
@file:JvmName("HotTabStandingItemViewHolderKt")

package gr.valdelor.sportsbook.viewholders.hottab

const val MAX_WIDTH = 400
const val SPACE_FROM_END = 32
