/*
 * Renames and reorders a sport in the live overview, and overrides the base version check to
 * return false.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class SportChange(
  val id: Long,
  val name: String,
  val displayOrder: Int
): PayLoad() {

  override fun checkVersion() = false

  override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
    super.handleMessage(message, liveOverviewDto)
    val sportChangePayload = message.payload as SportChange
    // The Long id is narrowed to Int and translated to a legacy sport id that keys the lookup. If
    // no sport is found, nothing is changed.
    liveOverviewDto.sports.byId[DanaeToLegacyTransformationHelper.fromAriadneId(sportChangePayload.id.toInt()).legacySportId]?.let {
      it.name = sportChangePayload.name
      it.displayOrder = sportChangePayload.displayOrder
    }
  }

}
