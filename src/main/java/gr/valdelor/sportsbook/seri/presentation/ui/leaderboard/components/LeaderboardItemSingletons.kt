/*
 * Holds a composable lambda whose empty body draws nothing when invoked.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.runtime.Composable

internal val leaderboardItemLambda: @Composable () -> Unit = {}
