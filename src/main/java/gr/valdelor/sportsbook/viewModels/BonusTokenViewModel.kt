/*
 * Holds one bonus token shown on the bet slip: its type, id, amount, name, expiration, rule texts,
 * linked events and the bet ids it applies to. Two tokens count as equal when type, id and amount
 * match, and equals, hashCode and equalsContent all use those same three fields. The wrapped
 * BaseModelDto is only stored and returned through getModel and setModel.
 */
package gr.valdelor.sportsbook.viewModels

import common.enums.BetslipBonusTokenType
import common.helpers.H
import common.models.BaseModelDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel

open class BonusTokenViewModel : BaseViewModel(), KaizenComparableModel  {
    var type = BetslipBonusTokenType.NO_BONUS

    var id = 0

    var amount = 0f

    var name: String? = null

    var expiration: Long = 0

    /**
     * A null or empty list is swapped for a one-element list holding the value returned for
     * R.string.freebet___no_rules, so after any assignment the list is non-empty; before the first
     * assignment it is still null.
     */
    var conditions: ArrayList<String>? = null
        set(value) {
            field = if (value.isNullOrEmpty()) {
                arrayListOf(H.getString(R.string.freebet___no_rules))
            } else value
        }

    var events: List<FullBetEvent> = ArrayList()

    var betIds: List<String> = ArrayList()

    private var model: BaseModelDto? = null

    override fun getModel(): BaseModelDto? = model

    override fun setModel(model: BaseModelDto?) {
        this.model = model
    }

    fun setBonusTokenType(bonusTokenType: BetslipBonusTokenType) {
        type = bonusTokenType
    }

    /**
     * Matches by substring, not equality: with betIds ["12"], the betId "A12B" gives true. An
     * empty betIds list always gives false.
     */
    fun isBetAvailable(betId: String): Boolean {
        return betIds.any {
            betId.contains(it)
        }
    }

    override fun equalsContent(obj: KaizenComparableModel): Boolean {
        // Uses "is", so a subclass instance can match here, while equals below requires the exact
        // same runtime class.
        return obj is BonusTokenViewModel
                && obj.amount == amount
                && obj.id == id
                && obj.type == this.type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BonusTokenViewModel

        if (type != other.type) return false
        if (id != other.id) return false
        return amount == other.amount
    }

    /**
     * Hashes the same three fields that equals compares, so equal tokens get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id
        result = 31 * result + amount.hashCode()
        return result
    }

    class FullBetEvent {
        var id: String? = null
        var name: String? = null
    }
}
