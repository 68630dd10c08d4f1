/*
 * Holds the options for a live overview request; includeVirtuals, the only var, defaults to false.
 */
package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.helpers.Platform

data class LiveOverviewInvocationOptions(
	val language: Int,
	val platformType: Int = Platform.ANDROID.platformId,
	var includeVirtuals: Boolean = false
)
