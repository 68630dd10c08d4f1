/*
 * Checks a bet against a league condition. The comma-separated value is split once at
 * construction, and isValid compares each selection's league id with every listed token using the
 * chosen operator. The bet passes only when every comparison holds, and an empty value or an
 * unknown operator fails it.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class SelectionsLeagueRule(
    val value: String?,
    val operator: String?
) : BetslipValidatable {

    /**
     * Tokens are not trimmed, so "5, 10" yields " 10", and toInt throws on that token whenever it
     * is evaluated.
     */
    private val values: Array<String>? = value?.split(Regex(","))?.toTypedArray()

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        if (value.isNullOrEmpty()) return false

        // Starts true, so a bet with no parts passes any supported operator. Once a comparison
        // fails, && skips the later toInt calls.
        var accumulator = true

        when (operator) {
            "LessThan" -> {
                // Each token must hold for each part, so the strictest token decides. With "5,10"
                // and league 7, the check 7 < 5 is false and the bet fails.
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.leagueId < value.toInt()
                    }
                }
            }
            "GreaterThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.leagueId > value.toInt()
                    }
                }
            }
            "GreaterOrEqualThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.leagueId >= value.toInt()
                    }
                }
            }
            "LessOrEqualThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.leagueId <= value.toInt()
                    }
                }
            }
            "Equals" -> {
                values?.let { parsedValues ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && parsedValues.contains(model.model.leagueId.toString())
                    }
                }
            }
            // Missing or unsupported operators never validate
            else -> return false
        }

        return accumulator
    }

}
