/*
 * Declares the current user's contract: read-only state flows for user state, the next infraction
 * and a dismiss countdown. It also declares methods that set or clear user data, manage
 * infractions and timers, and handle bans.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.datasdk.model.InfractionMessage
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.network.models.UserDisabledReasonType
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow

interface UserProvider {

    /**
     * Current user's nextInfraction
     */
    val nextInfraction: CommonStateFlow<InfractionMessage?>

    /**
     * Current user's infractions data with state
     */
    val userState: CommonStateFlow<UserState>

    /**
     * Current dismiss timer state - Countdown duration for showing timer
     */
    val dismissTimerCountDown: CommonStateFlow<Int>

    fun setUserData(id: String, displayName: String, userType: UserType)

    fun removeUserData()

    fun clearInfractions()

    fun removeFirstInfraction()

    /**
     * addToFirst defaults to false when omitted, so only callers that pass true opt into the other
     * placement.
     */
    fun addInfraction(infractionMessage: InfractionMessage, addToFirst: Boolean = false)

    /**
     * Immediately retrieves the next [InfractionMessage].
     */
    fun getNextInfraction()

    fun stopAutoDismissInfraction()

    fun startUserTimedOutJob(bannedUntilTimestamp: Long, remainingSeconds: Long)

    fun setUserBanned()

    fun setUserValid()

    /**
     * Every parameter has a default, so this can be called with no arguments. isBan is a nullable
     * Boolean that defaults to false, not null, unlike the other nullable parameters, which
     * default to null.
     */
    fun handleBanError(
        userDisabledType: UserDisabledReasonType? = null,
        reason: InfractionReason? = null,
        bannedUntilTimestamp: Long? = null,
        remainingSeconds: Long? = null,
        refreshingToken: Boolean = false,
        isBan: Boolean? = false,
    )

    fun destroy()
}
