/*
 * Holds in-memory bet state that several threads read and write. It keeps maps keyed by bet id for
 * unsettled bets, favourite bets, bonus types and the event ids of each bet, a map from an event
 * key to its cashout bets, and a growing list of cashout updates. Every accessor is @Synchronized
 * on the instance, so each single call is atomic, but a check followed by an add in a separate
 * call is not. Most collection getters return copies, so callers can iterate them without holding
 * the lock.
 */
package gr.valdelor.sportsbook.helpers.serializers

import common.models.CashoutUpdateDto
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslipBonus.BetslipBonusType

class BetsHelperData {

    @Volatile
    var unSettledBets: BetsDto? = null

    @Volatile
    var cashOutBet: BetDto? = null

    /**
     * Keyed by betId, so adding a bet whose id is already present replaces the earlier entry.
     */
    private val unsettledBetsMap = HashMap<String, BetDto>()
    /**
     * Insertion-ordered, so getFavouriteBets lists bets in the order they were first added;
     * re-adding an existing id updates the value but keeps its position.
     */
    private val favoriteBetsMap = LinkedHashMap<String, BetDto>()
    /**
     * Stores the caller's list as given, mapped from betId to its event ids.
     */
    private val eventsPerBetHashMap = LinkedHashMap<String, List<String>>()

    // Cashout updates
    private var cashoutAvailableForEventMap = HashMap<String, ArrayList<BetDto>>()
    /**
     * Duplicates are kept, and updates pile up until clearCashoutUpdateList is called.
     */
    private val cashoutUpdateList = ArrayList<CashoutUpdateDto>()

    // Bonus
    private val betslipBonusTypeMap = LinkedHashMap<String, BetslipBonusType>()

    /**
     * Bonus
     */
    @Synchronized
    fun containsBonusBetsKey(key: String): Boolean = betslipBonusTypeMap.containsKey(key)

    /**
     * putAll overwrites the bonus type of any bet id that is already present.
     */
    @Synchronized
    fun addBonusBets(bets: Map<String, BetslipBonusType>) =
        betslipBonusTypeMap.putAll(bets)

    @Synchronized
    fun addBonusBets(betId: String, type: BetslipBonusType) {
        betslipBonusTypeMap[betId] = type
    }

    @Synchronized
    fun getBonusBet(betId: String): BetslipBonusType? =
        betslipBonusTypeMap[betId]

    /**
     * Events per bet
     */
    @Synchronized
    fun getEventsPerBet(): Map<String, List<String>> = eventsPerBetHashMap.toMap()

    @Synchronized
    fun isEventsPerBetsEmpty(): Boolean = eventsPerBetHashMap.isEmpty()

    @Synchronized
    fun clearEventsPerBet() = eventsPerBetHashMap.clear()

    @Synchronized
    fun addEventsPerBet(betId: String, liveEventsIds: List<String>) {
        eventsPerBetHashMap[betId] = liveEventsIds
    }

    @Synchronized
    fun removeEventPerBet(betId: String) {
        eventsPerBetHashMap.remove(betId)
    }

    /**
     * Unsettled Bets
     */
    @Synchronized
    fun getUnsettledBet(betId: String): BetDto? = unsettledBetsMap[betId]

    @Synchronized
    fun addUnSettledBet(bet: BetDto) {
        unsettledBetsMap[bet.betId] = bet
    }

    @Synchronized
    fun containsUnsettledBetKey(key: String): Boolean = unsettledBetsMap.containsKey(key)

    /**
     * Favorite Bets
     */
    @Synchronized
    fun addFavouriteBet(bet: BetDto) {
        favoriteBetsMap[bet.betId] = bet
    }

    @Synchronized
    fun clearFavoriteBets() = favoriteBetsMap.clear()

    /**
     * toList takes a snapshot, so later adds or removes do not affect a list already returned.
     */
    @Synchronized
    fun getFavouriteBets(): Collection<BetDto> = favoriteBetsMap.values.toList()

    @Synchronized
    fun removeFavouriteBet(key: String) {
        favoriteBetsMap.remove(key)
    }

    /**
     * Cashout Updates
     */
    @Synchronized
    fun isCashoutUpdateListEmpty(): Boolean = cashoutUpdateList.isEmpty()

    @Synchronized
    fun getCashoutUpdateList(): List<CashoutUpdateDto> = cashoutUpdateList.toList()

    @Synchronized
    fun clearCashoutUpdateList() = cashoutUpdateList.clear()

    @Synchronized
    fun addCashoutUpdate(cashoutUpdateDto: CashoutUpdateDto) {
        cashoutUpdateList.add(cashoutUpdateDto)
    }

    /**
     * Cashout Available For Event
     */
    @Synchronized
    fun clearCashoutsAvailableForEvent() = cashoutAvailableForEventMap.clear()

    /**
     * Only non-null keys are ever stored, so a null key always yields false here.
     */
    @Synchronized
    fun containsCashoutAvailableForEventKey(key: String?) = cashoutAvailableForEventMap.containsKey(key)

    /**
     * The list passed in is stored as is, not copied.
     */
    @Synchronized
    fun addCashoutAvailableForEvent(key: String, betListForEvent: ArrayList<BetDto>) {
        cashoutAvailableForEventMap[key] = betListForEvent
    }

    /**
     * Returns the stored list instance itself rather than a copy, and returns null for a null or
     * unknown eventId.
     */
    @Synchronized
    fun getCashoutAvailableForEvent(eventId: String?) = cashoutAvailableForEventMap[eventId]
}
