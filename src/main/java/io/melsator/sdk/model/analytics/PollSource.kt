/*
 * Lists the poll source values, with UNSET alongside the named history sources.
 */
package io.melsator.sdk.model.analytics

public enum class PollSource {
  UNSET,
  INAPP,
  PICK_HISTORY,
  INSIGHT_HISTORY,
  TWEETS_HISTORY,
  PROMOTION_HISTORY,
}
