package ag.obraria.virtualstadium.datasdk.model

/**
 * OddsType as configured by user, defaults to EU
 */
enum class OddsType {
    US,
    UK,
    /**
     * Used as the default by Odds.formatOdds when no type is passed.
     */
    EU
}
