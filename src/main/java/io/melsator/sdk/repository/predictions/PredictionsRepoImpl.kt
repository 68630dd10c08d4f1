package io.melsator.sdk.repository.predictions

import android.text.format.DateUtils

private const val UNSET_EVENT_ID = -1L

/**
 * 30 × 1000 = 30000 ms.
 */
private const val INITIAL_DELAY = 30L * DateUtils.SECOND_IN_MILLIS

/**
 * 5 × 1000 = 5000 ms.
 */
private const val PREDICTIONS_BANNER_DELAY = 5L * DateUtils.SECOND_IN_MILLIS

private const val PICK_HISTORY_DELAY = 5L * DateUtils.SECOND_IN_MILLIS

private const val RESTORE_SUBSCRIPTION_TIMEOUT = 5L * DateUtils.SECOND_IN_MILLIS

private const val HISTORY_PAGE_SIZE = 30

private const val TAG = "PredictionsRepoImpl"
