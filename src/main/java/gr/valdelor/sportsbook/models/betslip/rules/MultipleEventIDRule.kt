package gr.valdelor.sportsbook.models.betslip.rules

import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate

class MultipleEventIDRule(
    val value: String?,
    val operator: String?
) : BetslipValidatable {

    override fun isValid(bet: BetslipBetToValidate): Boolean {
        // A null or empty value rejects every bet.
        val eventID = value?.takeIf { it.isNotEmpty() } ?: return false
        // Only "Equals" is handled; any other operator, null included, rejects the bet.
        return when (operator) {
            "Equals" -> {
                // Valid as soon as one leg matches; an empty bet counts as valid
                var matches = true
                for (part in bet.betParts) {
                    // value is parsed with String.toInt, so a non-numeric value throws
                    // NumberFormatException.
                    matches = part.model.eventId.toInt() == eventID.toInt()
                    if (matches) return true
                }
                matches
            }

            else -> false
        }
    }
}
