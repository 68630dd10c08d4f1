/*
 * Names topic types as plain enum constants with no data or behaviour attached.
 */
package io.melsator.sdk.model.analytics

public enum class TopicType {
  CALL,
  FANTASY,
  CHAT,
  POLLS,
  POLLS_POLL,
  POLLS_TRIVIA,
  POLLS_PREDICTION,
  POLLS_INSIGHT,
  POLLS_TWITTER,
  POLLS_PROMOTION,
  PUBLIC_CHAT,
  MESSAGE,
}
