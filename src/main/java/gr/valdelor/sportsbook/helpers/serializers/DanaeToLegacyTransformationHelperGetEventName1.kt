/*
 * Maps a participant to its name, or to an empty string when the name is null.
 */
package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.danae.Participant

internal object DanaeToLegacyTransformationHelperGetEventName1 : Function1<Participant, CharSequence> {
  override fun invoke(participant: Participant): CharSequence {
    return participant.name ?: ""
  }
}
