package gr.valdelor.sportsbook.models.danae

import common.constants.OpenClassTesting

/**
 * Entity maps are keyed by Long id, and every field is reassignable.
 */
@OpenClassTesting
data class LiveOverviewDto(
	var events: Map<Long, EventIf>,
	var leagues: Map<Long, League>,
	var markets: Map<Long, Market>,
	var selections: Map<Long, Selection>,
	var sports: Sports,
	var version: Long,
	var zones: Map<Long, Zone>
)
