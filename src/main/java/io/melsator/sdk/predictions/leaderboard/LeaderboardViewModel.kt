package io.melsator.sdk.predictions.leaderboard

/**
 * Page size for this file: 20 entries per page.
 */
private const val PAGE_SIZE = 20
