/*
 * Opt-in state, where isSettled is true only for a final answer: OPTED_IN or NOT_OPTED_IN.
 */
package loyalty.domain.model

enum class LoyaltyOptInStatus {
    UNDEFINED,
    NOT_OPTED_IN,
    IN_PROGRESS,
    OPTED_IN;

    fun isOptedIn(): Boolean {
        return this == OPTED_IN
    }

    fun isSettled(): Boolean {
        return this == OPTED_IN || this == NOT_OPTED_IN
    }
}
