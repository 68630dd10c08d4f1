/*
 * Holds a live overview snapshot as mutable Long-keyed maps plus sports and a version; every
 * property is a var, so callers can change it in place.
 */
package gr.valdelor.sportsbook.models.danae

import common.constants.OpenClassTesting

@OpenClassTesting
data class LiveOverviewDto(
	var events: MutableMap<Long, EventIf>,
	var leagues: MutableMap<Long, League>,
	var markets: MutableMap<Long, Market>,
	var selections: MutableMap<Long, Selection>,
	var sports: Sports,
	var version: Long,
	var zones: MutableMap<Long, Zone>
)
