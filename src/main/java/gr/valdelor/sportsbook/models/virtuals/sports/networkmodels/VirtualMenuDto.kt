/*
 * Extends a copied SportDto with virtual-menu fields: upcoming content, a group-by key and a
 * racing flag.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import gr.valdelor.sportsbook.models.SportDto

class VirtualMenuDto(sportDto: SportDto): SportDto(sportDto) {

    var cnt: ArrayList<VirtualContentDto>? = null
    private var gb: String? = null
    /**
     * A null or empty gb falls back to "s".
     */
    val groupBy : String get() = gb?.takeIf { it.isNotEmpty() } ?: "s"
    private var rc: Boolean = false
    val isRacing : Boolean get() = rc
    val virtualUpcomingEvents: ArrayList<VirtualContentDto>? get() = this.cnt

    override fun initModelMap() {
        initModelMap(this)
    }
}
