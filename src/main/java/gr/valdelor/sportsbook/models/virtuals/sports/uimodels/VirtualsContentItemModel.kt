/*
 * Pairs a virtuals section with its name, subscription key and selected event id.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import common.enums.VirtualsSection

data class VirtualsContentItemModel(
    val name: String,
    val subscriptionKey: String = "",
    val contentType: VirtualsSection,
    val selectedEventId: String = ""
)
