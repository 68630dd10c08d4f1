/*
 * Click callback carrying a participant's type, id, page URL and name, none of which may be null.
 */
package gr.valdelor.sportsbook.interfaces

import common.constants.Enums

interface OnParticipantClickedListener {
    fun participantClicked(
        participantType: Enums.ParticipantType,
        participantId: String,
        participantPageUrl: String,
        participantName: String
    )
}
