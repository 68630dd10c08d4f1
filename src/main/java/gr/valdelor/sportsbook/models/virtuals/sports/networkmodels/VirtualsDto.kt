/*
 * Carries the virtuals page configuration and content: click-to-watch and logged-out streaming
 * flags, layout code, menu, upcoming content, events, header, footer, market filter types and
 * offers. Each value sits in a short-named private field that is read and written through a
 * readable property or setter. Menu, sub key, events and footer getters replace null with an empty
 * list, empty string or new footer, while the flags, layout, header, filter types and offers can
 * return null. initModelMap hands the instance to the base class.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import common.models.BaseModelDto
import gr.valdelor.sportsbook.models.virtuals.instantgames.VirtualsFooterDto

class VirtualsDto : BaseModelDto() {
    private var ectw: Boolean? = null
    private var sslo: Boolean? = null
    private var vuil: Int? = null
    private var cnt: List<VirtualContentDto>? = arrayListOf()
    private var men: List<VirtualMenuDto>? = arrayListOf()
    private var ssi: String? = ""
    private var evsr: Boolean? = false
    private var e: List<VirtualEventDto>? = arrayListOf()
    private var h: VirtualHeaderDto? = VirtualHeaderDto()
    private var ft: VirtualsFooterDto? = VirtualsFooterDto()
    private var mf: List<String>? = arrayListOf()
    private var ofr: VirtualOffersDto? = VirtualOffersDto()

    var enableClickToWatch: Boolean?
        get() = ectw
        set(value) {
            ectw = value
        }

    var showStreamIfLoggedOut: Boolean?
        get() = sslo
        set(value) {
            sslo = value
        }

    var virtualUiLayout: Int?
        get() = vuil
        set(value) {
            vuil = value
        }

    var menuItems: List<VirtualMenuDto>
        get() = men ?: arrayListOf()
        set(value) {
            men = value
        }

    var subKey: String
        get() = ssi ?: ""
        set(value) {
            ssi = value
        }

    val enableVirtualSportsResults: Boolean?
        get() = evsr

    fun setEnableVirtualSportsResult(enableVirtualSportsResults: Boolean?) {
        evsr = enableVirtualSportsResults
    }

    /**
     * A null event list yields a new empty list on each read, so adding to that result does not
     * change the stored field.
     */
    val event: List<VirtualEventDto>
        get() = e ?: arrayListOf()

    fun setEvent(event: List<VirtualEventDto>?) {
        e = event
    }

    val header: VirtualHeaderDto?
        get() = h

    fun setHeader(header: VirtualHeaderDto) {
        h = header
    }

    val footer: VirtualsFooterDto
        get() = ft ?: VirtualsFooterDto()

    val marketTypesForFilter: List<String>?
        get() = mf

    fun setMarketTypesForFilter(marketTypes: List<String>) {
        mf = marketTypes
    }

    var offers: VirtualOffersDto?
        get() = ofr
        set(value) {
            ofr = value
        }

    /**
     * Returns the stored content list when set, otherwise a fresh empty list that is not kept in
     * the field.
     */
    fun getUpcomingEvents(): ArrayList<VirtualContentDto> {
        return if (cnt != null) cnt as ArrayList<VirtualContentDto> else arrayListOf()
    }

    fun setUpcomingEvents(list: List<VirtualContentDto>) {
        cnt = list
    }

    override fun initModelMap() {
        super.initModelMap(this)
    }
}
