/*
 * Holds one selection of a multi-bet in nullable fields. The first seven fields come from a shared
 * selection contract, and the rest are private behind getters that turn null into an empty string,
 * zero or false. Only `selected` can change after construction, and equals compares it along with
 * every other field, so toggling it changes whether two instances are equal.
 */
package gr.valdelor.sportsbook.models

import common.constants.OpenClassTesting
import common.models.BaseModelDto

@OpenClassTesting
data class MultibetSelectionDto(
    override val i: String? = null,
    override val d: String? = null,
    override val r: Double? = null,
    override val rf: String? = null,
    override val fd: String? = null,
    override val or: Double? = null,
    override val sd: String? = null,


    private val eplr: String? = null, // encodedPayloadReplacement
    private val e: String? = null,
    private val gid: String? = null,
    private val m: String? = null,
    private val rs: String? = null,
    private val tt: Long? = null,
    private val rd: String? = null,
    private val ld: String? = null,



    var selected: Boolean? = null,
) : BaseModelDto(), BaseSelectionDto {

    val eventName get() = e.orEmpty()

    val marketName get() = m.orEmpty()

    val reasoning get() = rs.orEmpty()

    /**
     * A missing start time reads as 0L, which callers see the same as a real zero timestamp.
     */
    val startTime get() = tt ?: 0L

    val encodedPayloadReplacement get() = eplr.orEmpty()

    val isSelected get() = selected ?: false

    val regionDescription get() = rd.orEmpty()

    val leagueDescription get() = ld.orEmpty()

    override fun initModelMap() = initModelMap(this)

    // Only instances of exactly this class are equal
    override fun equals(other: Any?): Boolean {
        // A null other gives a null class here, so the method returns false, and subclass
        // instances are rejected as well.
        if (MultibetSelectionDto::class.java != other?.javaClass) return false
        other as MultibetSelectionDto
        if (i != other.i) return false
        if (d != other.d) return false
        if (r != other.r) return false
        if (rf != other.rf) return false
        if (fd != other.fd) return false
        if (or != other.or) return false
        if (sd != other.sd) return false
        if (eplr != other.eplr) return false
        if (e != other.e) return false
        if (gid != other.gid) return false
        if (m != other.m) return false
        if (rs != other.rs) return false
        if (tt != other.tt) return false
        if (rd != other.rd) return false
        if (ld != other.ld) return false
        return selected == other.selected
    }
}
