/*
 * Requires the zone of every selection in a bet to satisfy the rule's operator against each
 * comma-separated zone token. The tokens are prepared at construction, and isValid folds all
 * part-by-token comparisons into one boolean with AND. An unsupported operator returns false
 * before that result is used.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class SelectionsZoneRule(
    val value: String?,
    val operator: String?
) : BetslipValidatable {

    private val values: Array<String>? = value?.split(Regex(","))?.toTypedArray()

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // Null or empty values are rejected here and never reach the operator branches.
        if (value.isNullOrEmpty()) return false

        // True remains the answer when the bet has no parts, and it is flipped permanently by the
        // first failing comparison.
        var accumulator = true

        when (operator) {
            "LessThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.zoneId < value.toInt()
                    }
                }
            }
            "GreaterThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.zoneId > value.toInt()
                    }
                }
            }
            "GreaterOrEqualThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.zoneId >= value.toInt()
                    }
                }
            }
            "LessOrEqualThan" -> {
                // With "4,9" and zone 6, 6 <= 9 holds but 6 <= 4 fails, so the zone must not
                // exceed the smallest token.
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.zoneId <= value.toInt()
                    }
                }
            }
            "Equals" -> {
                // A part passes when its zone id, written as text, equals any token exactly; a
                // zone absent from the list fails the whole bet.
                values?.let { parsedValues ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && parsedValues.contains(model.model.zoneId.toString())
                    }
                }
            }
            // Missing or unsupported operators never validate
            else -> return false
        }

        return accumulator
    }

}
