/*
 * Extends EventDto with extra virtual-event fields and always reports itself as virtual. Its model
 * map is built first by the parent and then from this instance.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import gr.valdelor.sportsbook.models.events.EventDto

class VirtualEventDto : EventDto() {
	var sk : String = ""
	var tr : Int = -1
	var sum : String = ""
	var sg : String = ""

	val silkGroup get() = sg

	override fun initModelMap() {
		super.initModelMap()
		initModelMap(this)
	}

	override fun isVirtual(): Boolean {
		return true
	}
}
