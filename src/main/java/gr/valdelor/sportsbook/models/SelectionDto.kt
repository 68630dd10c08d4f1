/*
 * Holds one betting selection as a parcelable data class whose fields have short nullable names,
 * all defaulting to null. Two secondary constructors fill only a subset of fields: either the id
 * and bet reference, or those plus suspension, price, selection name and market name. The getters
 * turn null into false, zero or an empty string, so callers get a plain value but cannot tell a
 * missing field from a real zero. Equality and hashing are written by hand over all eighteen
 * fields and agree with each other field for field.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcelable
import common.models.BaseModelDto
import kotlinx.android.parcel.Parcelize

/**
 * The seven override fields implement inherited members, while each private field is read only
 * through a getter below.
 */
@Parcelize
data class SelectionDto(
    override val i: String? = null,

    override val d: String? = null,

    override val r: Double? = null,

    override val rf: String? = null,

    override val fd: String? = null,

    override val or: Double? = null,

    override val sd: String? = null,

    private val ss: String? = null,

    private val s: Boolean? = null,

    private val v: Float? = null,

    private val rd: Int? = null,

    private val n: Int? = null,

    private val hs: Int? = null,

    private val `as`: Int? = null,

    private val sn: Int? = null,
    private val marketName: String? = null,
    private val mce: Boolean? = null,
    private val ds: List<PromoMarketDetailsDto>? = null

) : BaseModelDto(), BaseSelectionDto, Parcelable {
    /**
     * Sets only i from selectionId and rf from betRef, and every other field keeps its null
     * default, so isSuspended() returns false and getHandicap() returns 0f.
     */
    constructor(
        selectionId: String?,
        betRef: String?
    ) : this(
        i = selectionId,
        rf = betRef
    )

    /**
     * Maps selectionId to i, selectionName to d, price to r, betRef to rf and suspended to s; the
     * remaining fields are set to null explicitly, the same as their defaults.
     */
    constructor(
        selectionId: String?,
        betRef: String?,
        suspended: Boolean?,
        price: Double?,
        selectionName: String?,
        marketName: String?
    ) : this(
        i = selectionId,
        d = selectionName,
        r = price,
        rf = betRef,
        fd = null,
        or = null,
        sd = null,
        ss = null,
        s = suspended,
        v = null,
        rd = null,
        n = null,
        hs = null,
        `as` = null,
        sn = null,
        marketName = marketName,
        mce = null,
        ds = null
    )

    fun isSuspended(): Boolean {
        return s ?: false
    }

    /**
     * A null v becomes 0f, so a missing handicap reads the same as a zero handicap.
     */
    fun getHandicap(): Float {
        return v ?: 0f
    }

    fun getRenderingLayout(): Int {
        return rd ?: 0
    }

    fun getColumnIndex(): Int {
        return n ?: 0
    }

    /**
     * A null ss becomes an empty string rather than null.
     */
    fun getScorer(): String {
        return ss ?: ""
    }

    fun getHomeScore(): Int {
        return hs ?: 0
    }

    fun getAwayScore(): Int {
        return `as` ?: 0
    }

    fun getSelectionNumber(): Int {
        return sn ?: 0
    }

    /**
     * Unlike the other getters, this one has no default, so callers must handle null.
     */
    fun getDescriptionSplitted(): List<PromoMarketDetailsDto>? {
        return ds
    }

    fun isMatchComboExcluded(): Boolean {
        return mce ?: false
    }

    /**
     * Read-only view of the private marketName, which may be null.
     */
    val market: String?
        get() = this.marketName

    /**
     * Passes this instance to the inherited initModelMap overload.
     */
    override fun initModelMap() {
        initModelMap(this)
    }

    // Only instances of exactly this class are considered equal
    override fun equals(other: Any?): Boolean {
        // Comparing exact classes, rather than using is, makes null and any subclass instance
        // unequal; there is no same-reference shortcut, so every field is checked.
        if (SelectionDto::class.java != other?.javaClass) return false

        other as SelectionDto

        if (i != other.i) return false
        if (d != other.d) return false
        if (r != other.r) return false
        if (rf != other.rf) return false
        if (fd != other.fd) return false
        if (or != other.or) return false
        if (sd != other.sd) return false
        if (ss != other.ss) return false
        if (s != other.s) return false
        if (v != other.v) return false
        if (rd != other.rd) return false
        if (n != other.n) return false
        if (hs != other.hs) return false
        if (`as` != other.`as`) return false
        if (sn != other.sn) return false
        if (mce != other.mce) return false
        if (marketName != other.marketName) return false
        // Lists compare element by element, so two ds lists match when they hold equal items in
        // the same order.
        return ds == other.ds
    }

    /**
     * Uses the same fields as equals, so equal objects hash the same; each step multiplies by 31
     * and adds the next field's hash, with null counting as 0. For example, an instance with only
     * i set hashes to i.hashCode() times 31 to the seventeenth power, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = i?.hashCode() ?: 0
        result = 31 * result + (d?.hashCode() ?: 0)
        result = 31 * result + (r?.hashCode() ?: 0)
        result = 31 * result + (rf?.hashCode() ?: 0)
        result = 31 * result + (fd?.hashCode() ?: 0)
        result = 31 * result + (or?.hashCode() ?: 0)
        result = 31 * result + (sd?.hashCode() ?: 0)
        result = 31 * result + (ss?.hashCode() ?: 0)
        result = 31 * result + (s?.hashCode() ?: 0)
        result = 31 * result + (v?.hashCode() ?: 0)
        // Int fields are added directly, which gives the same value as their hashCode.
        result = 31 * result + (rd ?: 0)
        result = 31 * result + (n ?: 0)
        result = 31 * result + (hs ?: 0)
        result = 31 * result + (`as` ?: 0)
        result = 31 * result + (sn ?: 0)
        result = 31 * result + (marketName?.hashCode() ?: 0)
        result = 31 * result + (mce?.hashCode() ?: 0)
        result = 31 * result + (ds?.hashCode() ?: 0)
        return result
    }
}
