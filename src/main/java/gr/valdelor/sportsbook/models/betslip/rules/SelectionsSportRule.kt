/*
 * Validates the sport of every selection in a bet against a comma-separated list of sport ids,
 * using the operator given with the rule. The ids come from getARDSportId on each part's model and
 * are combined with AND across all tokens and all parts. A single failed comparison makes the
 * result false.
 */
package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

data class SelectionsSportRule(
    val value: String?,
    val operator: String?
) : BetslipValidatable {

    /**
     * Parsed once per instance; value cannot change, so values always matches it. An empty value
     * splits to one empty token, but isValid rejects that case first.
     */
    private val values: Array<String>? = value?.split(Regex(","))?.toTypedArray()

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // Null or empty values are rejected here and never reach the operator branches.
        if (value.isNullOrEmpty()) return false

        var accumulator = true

        when (operator) {
            "LessThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.getARDSportId() < value.toInt()
                    }
                }
            }
            "GreaterThan" -> {
                // With "2,6" and sport 4, 4 > 2 holds but 4 > 6 fails, so the id must exceed the
                // largest token for the bet to pass.
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.getARDSportId() > value.toInt()
                    }
                }
            }
            "GreaterOrEqualThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.getARDSportId() >= value.toInt()
                    }
                }
            }
            "LessOrEqualThan" -> {
                values?.forEach { value ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && model.model.getARDSportId() <= value.toInt()
                    }
                }
            }
            "Equals" -> {
                // Each part must appear in the list: with "1,3", parts for sports 1 and 3 pass,
                // but adding a part for sport 2 fails the bet.
                values?.let { parsedValues ->
                    bet.betParts.forEach { model ->
                        accumulator = accumulator && parsedValues.contains(model.model.getARDSportId().toString())
                    }
                }
            }
            // Missing or unsupported operators never validate
            else -> return false
        }

        return accumulator
    }

}
