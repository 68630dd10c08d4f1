/*
 * Checks that the market type of every selection in a bet satisfies an operator against a
 * comma-separated list of ids. The list is parsed once when the rule is built, and isValid ANDs
 * every token-by-part comparison into one result. An empty value or an unsupported operator gives
 * false.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class SelectionsMarketTypeRule(
    val value: String?,
    val operator: String?
) : BetslipValidatable {

    private val values: Array<String>? = value?.split(Regex(","))?.toTypedArray()

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        if (value.isNullOrEmpty()) return false

        // Stays true when there are no bet parts, so an empty bet passes the check.
        var accumulator = true

        when (operator) {
            "LessThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.marketTypeId < value.toInt()
                    }
                }
            }
            "GreaterThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.marketTypeId > value.toInt()
                    }
                }
            }
            "GreaterOrEqualThan" -> {
                // With "3,8" and market type 5, 5 >= 3 holds but 5 >= 8 fails, so the bet is
                // rejected; in effect the id must reach the largest token.
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.marketTypeId >= value.toInt()
                    }
                }
            }
            "LessOrEqualThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.marketTypeId <= value.toInt()
                    }
                }
            }
            "Equals" -> {
                // Compares text rather than numbers: a part passes only if its id's string form
                // exactly matches one token, so "07" or " 7" never matches 7.
                values?.let { parsedValues ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && parsedValues.contains(model.model.marketTypeId.toString())
                    }
                }
            }
            // Missing or unsupported operators never validate
            else -> return false
        }

        return accumulator
    }

}
