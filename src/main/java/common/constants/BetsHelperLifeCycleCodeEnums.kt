/*
 * Names each lifecycle event of the bets helper. Each entry pairs a category string with a
 * one-entry map whose key is the shared position placeholder and whose value tells where the event
 * was raised. The category strings are written out as literals that match the constants in
 * BetsHelperLifeCycleCodes. If either side changes, the other must change too for comparisons to
 * keep matching.
 */
package common.constants

/**
 * The map's single key is always POSITION_PLACEHOLDER, for example START_1 gives {"Position" to
 * "BetsBaseFragmentManual"}.
 */
enum class BetsHelperLifeCycleCodeEnums(
    val type: String,
    val position: Map<String, String>
) {
    /**
     * START_1 to START_10 share the START_REPEATING_TASK text and differ only in their position
     * value.
     */
    START_1("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsBaseFragmentManual")),
    START_2("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetslipHandleAcceptedPlacement")),
    START_3("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperPushcashoutStartPolling")),
    START_4("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperPushcashoutStartPush")),
    START_5("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperRestartRefreshRepeatingTask")),
    START_6("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperPlaceUpdate")),
    /**
     * START_6 and START_7 carry the same position value, so only the enum name tells them apart.
     */
    START_7("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperPlaceUpdate")),
    START_8("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperClosedBetUpdate")),
    START_9("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperOnRetry")),
    START_10("Start Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperOnConnectionClosed")),
    /**
     * STOP_1 to STOP_4 share the STOP_REPEATING_TASK text.
     */
    STOP_1("Stop Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperRefreshBetsTask")),
    STOP_2("Stop Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperSetPushCustomerHelper")),
    STOP_3("Stop Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperDoCashout")),
    STOP_4("Stop Repeating Task", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "BetsHelperOnConnected")),
    /**
     * The three request entries share the REQUEST_TASK text, and their positions mark the start,
     * success and error stages of one request.
     */
    REQUEST_START("Open Bets Request", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "RequestStarted")),
    REQUEST_SUCCESS("Open Bets Request", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "RequestSuccess")),
    REQUEST_ERROR("Open Bets Request", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "RequestError")),
    /**
     * The two notify entries share the NOTIFY_DATASET text.
     */
    BETS_NULL("Notify Open Bets", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "OpenBetsNull")),
    NO_CONNECTIVITY("Notify Open Bets", mapOf(BetsHelperLifeCycleCodes.POSITION_PLACEHOLDER to "NoConnectivity")),
}
