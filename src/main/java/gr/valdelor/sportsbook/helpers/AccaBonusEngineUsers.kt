package gr.valdelor.sportsbook.helpers

/**
 * Each enum value represents a different application area of the Acca bonus.
 */
enum class AccaBonusEngineUsers {
    /** The Acca Bonus area in the betslip screen */
    BETSLIP,

    /** The Acca Bonus area in the receipt popup */
    RECEIPT,

    /** The Acca Bonus area in the user's bets screen */
    MYBETS;

    /**
     * The when must cover every value, so a new area without a mapping fails to compile.
     */
    fun toJsEngineUser(): CustomCalculationJavascript.JsEngineUsers {
        return when (this) {
            BETSLIP -> CustomCalculationJavascript.JsEngineUsers.ACCA_BETSLIP
            RECEIPT -> CustomCalculationJavascript.JsEngineUsers.ACCA_RECEIPT
            MYBETS -> CustomCalculationJavascript.JsEngineUsers.ACCA_MYBETS
        }
    }
}
