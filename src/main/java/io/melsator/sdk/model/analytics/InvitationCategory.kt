package io.melsator.sdk.model.analytics

/**
 * UNSET is declared first, so it holds ordinal 0.
 */
public enum class InvitationCategory {
  UNSET,
}
