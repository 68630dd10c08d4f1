/*
 * Stats click callback that passes the clicked Android View together with participant details,
 * market type and stats URL.
 */
package gr.valdelor.sportsbook.interfaces

import android.view.View

import common.constants.Enums

interface OnStatsClickedListener {
    fun statsClicked(
        view: View,
        participantId: String,
        participantType: Enums.ParticipantType,
        marketType: String,
        statsUrl: String,
        participantName: String
        )
}
