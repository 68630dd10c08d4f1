/*
 * Names three promotion in-game subtypes as plain constants with no attached data.
 */
package io.melsator.sdk.model.analytics

public enum class TopicSubType {
  PROMOTION_INGAME_IAB11,
  PROMOTION_INGAME_IAB21,
  PROMOTION_INGAME_IAB61,
}
