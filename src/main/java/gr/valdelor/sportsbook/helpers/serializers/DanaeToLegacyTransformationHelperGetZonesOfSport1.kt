package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Sport
import gr.valdelor.sportsbook.models.danae.Zone

internal class DanaeToLegacyTransformationHelperGetZonesOfSport1(val data: LiveOverviewDto) : Function1<Sport, Pair<Sport, List<Zone>>> {
  /**
   * A null zoneIdList gives an empty list; zone order follows data.zones iteration, not
   * zoneIdList.
   */
  override fun invoke(sport: Sport): Pair<Sport, List<Zone>> {
    // Keeps only the zones whose id is listed in the sport's zone id list
    return sport to data.zones.mapNotNull { entry ->
      if (sport.zoneIdList?.contains(entry.value.id) == true) entry.value else null
    }
  }
}
