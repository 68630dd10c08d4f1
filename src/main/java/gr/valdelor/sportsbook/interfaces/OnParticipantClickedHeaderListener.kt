/*
 * Header variant of the participant click callback, taking the same four arguments as
 * OnParticipantClickedListener.
 */
package gr.valdelor.sportsbook.interfaces

import common.constants.Enums

interface OnParticipantClickedHeaderListener {
    fun eventHeaderParticipantClicked(
        participantType: Enums.ParticipantType,
        participantId: String,
        participantPageUrl: String,
        participantName: String
    )
}
