package common.models.sportsbook

/**
 * The push cash-out block of the server configuration. It is carried from one configuration to
 * the next; no screen reads its settings yet.
 */
class PushCashoutConfigurationDto
